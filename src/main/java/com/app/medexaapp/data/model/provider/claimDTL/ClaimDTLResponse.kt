/*
 * Holds one claim detail row as Gson reads it from JSON. Each property is filled from the exact
 * mixed-case key in its SerializedName. Every value, amounts and quantities included, is a
 * nullable string, so a missing key leaves null and callers must parse before doing arithmetic.
 */
package com.app.medexaapp.data.model.provider.claimDTL

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClaimDTLResponse {
    /**
     * Expose only matters on a Gson built to skip unannotated fields; every field here carries it,
     * so such a Gson still reads them all.
     */
    @Expose
    @SerializedName("cO_INS_DESERVED_AMT")
    var cOINSDESERVEDAMT: String? = null

    @Expose
    @SerializedName("cO_INS_TOT_AMT")
    var cOINSTOTAMT: String? = null

    @Expose
    @SerializedName("clM_AMT")
    var clMAMT: String? = null

    @Expose
    @SerializedName("clM_ID")
    var clMID: String? = null

    @Expose
    @SerializedName("desC_A")
    var desCA: String? = null

    @Expose
    @SerializedName("desC_E")
    var desCE: String? = null

    @Expose
    @SerializedName("dtL_ID")
    var dtLID: String? = null

    @Expose
    @SerializedName("dtL_TYPE")
    var dtLTYPE: String? = null

    @Expose
    @SerializedName("hcpC_ID")
    var hcpCID: String? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("mP_DISC_AMT")
    var mPDISCAMT: String? = null

    @Expose
    @SerializedName("mP_NET_AMT")
    var mPNETAMT: String? = null

    @Expose
    @SerializedName("mdsN_ID")
    var mdsNID: String? = null

    @Expose
    @SerializedName("pricE_LIST_AMT")
    var pricELISTAMT: String? = null

    @Expose
    @SerializedName("pricE_LIST_REJ_AMT")
    var pricELISTREJAMT: String? = null

    @Expose
    @SerializedName("qty")
    var qty: String? = null

    @Expose
    @SerializedName("tQ_DESC_A")
    var tQDESCA: String? = null

    @Expose
    @SerializedName("tQ_DESC_E")
    var tQDESCE: String? = null

    @Expose
    @SerializedName("tQ_ID")
    var tQID: String? = null

    @Expose
    @SerializedName("tpA_MP_SERVICE_AMT")
    var tpAMPSERVICEAMT: String? = null

    @Expose
    @SerializedName("uniT_DESC_A")
    var uniTDESCA: String? = null

    @Expose
    @SerializedName("uniT_DESC_E")
    var uniTDESCE: String? = null

    @Expose
    @SerializedName("vsT_ID")
    var vsTID: String? = null

    @Expose
    @SerializedName("mR_NOTES")
    var MR_NOTES: String? = null

    @Expose
    @SerializedName("mP_REQUESTED_REPETITION")
    var MP_REQUESTED_REPETITION: String? = null

    @Expose
    @SerializedName("requesteD_REPETITION")
    var requesteDREPETITION: String? = null

    /** The spellings callers read these values by. */
    @get:JvmName("getCOINSTOTAMTAlias") val COINSTOTAMT get() = cOINSTOTAMT
    /**
     * The aliases need JvmName because the default getters of COINSTOTAMT and cOINSTOTAMT would
     * both compile to getCOINSTOTAMT, and likewise for the two repetition spellings, causing a
     * clash. Having no backing field, the aliases are never read or written by Gson.
     */
    @get:JvmName("getmP_REQUESTED_REPETITIONAlias") val mP_REQUESTED_REPETITION get() = MP_REQUESTED_REPETITION
}
