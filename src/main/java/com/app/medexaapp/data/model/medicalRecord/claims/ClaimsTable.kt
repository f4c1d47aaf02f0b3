/*
 * Holds one claim row as Gson reads it from JSON, with each property bound to its server key by
 * @SerializedName. Every property starts null, so a key missing from the payload stays null rather
 * than failing the parse. Rows arrive inside PatClaimResponse.table, and each row can carry its
 * own nested ClaimDTLResponse list in response.
 */
package com.app.medexaapp.data.model.medicalRecord.claims

import com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ClaimsTable {
        @SerializedName("attachs")
        @Expose
        var attachs: Double? = null

        @SerializedName("cO_INS_TOT_AMT")
        @Expose
        var cOINSTOTAMT: Double? = null

        @SerializedName("clM_AMT")
        @Expose
        var clMAMT: Double? = null

        @SerializedName("clM_DATE")
        @Expose
        var clMDATE: String? = null

        /**
         * Numeric ids are typed Double?, so a JSON 1045 reads back as 1045.0 and its toString
         * gives "1045.0"; convert with toLong() before showing or comparing it as a whole id.
         */
        @SerializedName("clM_MP_ID")
        @Expose
        var clMMPID: Double? = null

        /**
         * Typed Any?, so Gson picks the runtime type from the JSON itself: a number becomes
         * Double, text a String, an object a map; callers must check the type before use.
         */
        @SerializedName("mP_BRANCH_ID")
        @Expose
        var mPBRANCHID: Any? = null

        @SerializedName("mP_PART_ID")
        @Expose
        var mPPARTID: Any? = null

        @SerializedName("mP_TYPE_DESC_A")
        @Expose
        var mPTYPEDESCA: String? = null

        @SerializedName("mP_TYPE_DESC_E")
        @Expose
        var mPTYPEDESCE: String? = null

        @SerializedName("mptypE_ID")
        @Expose
        var mptypEID: Double? = null

        @SerializedName("oL2CLAIMS_ID")
        @Expose
        var oL2CLAIMSID: Double? = null

        @SerializedName("paT_ID")
        @Expose
        var paTID: Double? = null

        @SerializedName("paT_NAME_A")
        @Expose
        var paTNAMEA: String? = null

        @SerializedName("paT_NAME_E")
        @Expose
        var paTNAMEE: String? = null

        @SerializedName("provideR_NAME_A")
        @Expose
        var provideRNAMEA: String? = null

        @SerializedName("provideR_NAME_E")
        @Expose
        var provideRNAMEE: String? = null

        @SerializedName("response")
        @Expose
        var response: ArrayList<ClaimDTLResponse>? = null

        @SerializedName("statuS_DESCA")
        @Expose
        var statuSDESCA: String? = null

        @SerializedName("statuS_DESCE")
        @Expose
        var statuSDESCE: String? = null

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("vsT_ID")
        @Expose
        var vsTID: Double? = null
    }
