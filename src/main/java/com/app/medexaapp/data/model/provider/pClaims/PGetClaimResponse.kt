/*
 * Carries one claim record parsed by Gson from a JSON object, each field bound to the key in its
 * @SerializedName. Fields start null and stay null when the key is absent, so readers must handle
 * null for every value. All but status are String, including IDs and dates, so callers parse them
 * if they need numbers or times. A read-only alias at the end returns oL2VISITSID under its own
 * JVM getter name, because its default getter would clash with that field's getOL2VISITSID; with
 * no backing field, Gson neither reads nor writes it.
 */
package com.app.medexaapp.data.model.provider.pClaims

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PGetClaimResponse {
    @SerializedName("clM_DATE")
    @Expose
    var clMDATE: String? = null

    @SerializedName("clM_MP_ID")
    @Expose
    var clMMPID: String? = null

    @SerializedName("clM_TYPE_DESC_A")
    @Expose
    var clM_TYPE_DESC_A: String? = null

    @SerializedName("clM_TYPE_DESC_E")
    @Expose
    var clM_TYPE_DESC_E: String? = null

    @SerializedName("clM_TYPE_ID")
    @Expose
    var clM_TYPE_ID: String? = null

    @SerializedName("doC_ID")
    @Expose
    var doC_ID: String? = null

    @SerializedName("doC_NAME_A")
    @Expose
    var doC_NAME_A: String? = null

    @SerializedName("doC_NAME_E")
    @Expose
    var doC_NAME_E: String? = null

    @SerializedName("mP_BRANCH_ID")
    @Expose
    var mPBRANCHID: String? = null

    @SerializedName("mP_PART_ID")
    @Expose
    var mPPARTID: String? = null

    @SerializedName("oL2CLAIMS_ID")
    @Expose
    var oL2CLAIMSID: String? = null

    @SerializedName("oL2VISITS_ID")
    @Expose
    var oL2VISITSID: String? = null

    @SerializedName("paT_FULL_ID")
    @Expose
    var paTFULLID: String? = null

    @SerializedName("paT_ID")
    @Expose
    var paTID: String? = null

    @SerializedName("paT_NAME_A")
    @Expose
    var paTNAMEA: String? = null

    @SerializedName("paT_NAME_E")
    @Expose
    var paTNAMEE: String? = null

    @SerializedName("patempno")
    @Expose
    var patempno: String? = null

    @SerializedName("specialtY_DESC_A")
    @Expose
    var specialtY_DESC_A: String? = null

    @SerializedName("specialtY_DESC_E")
    @Expose
    var specialtY_DESC_E: String? = null

    @SerializedName("specialtY_ID")
    @Expose
    var specialtY_ID: String? = null

    @SerializedName("statuS_DESCA")
    @Expose
    var statuSDESCA: String? = null

    @SerializedName("statuS_DESCE")
    @Expose
    var statuSDESCE: String? = null

    /**
     * Typed as Int, so Gson throws while parsing if the JSON carries a non-numeric value here,
     * unlike the string fields around it.
     */
    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("tabclaimS_ID")
    @Expose
    var tabclaimSID: String? = null

    @SerializedName("tabvisitS_ID")
    @Expose
    var tabvisitSID: String? = null

    @SerializedName("vsT_DATE")
    @Expose
    var vsTDATE: String? = null

    @SerializedName("vsT_MP_ID")
    @Expose
    var vsTMPID: String? = null

    @SerializedName("vsT_NO")
    @Expose
    var vsTNO: String? = null

    /** The spellings callers read these values by. */
    @get:JvmName("getOL2VISITSIDAlias") val OL2VISITSID get() = oL2VISITSID
}
