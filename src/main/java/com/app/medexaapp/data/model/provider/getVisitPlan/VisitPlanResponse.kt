/*
 * Holds one visit-plan row as Gson reads it from JSON, with each property tied by @SerializedName
 * to the key spelled exactly as the server sends it, mixed case included. Every value, including
 * qty and the ids, is a nullable String, so a missing key or JSON null leaves it null and callers
 * must parse numbers themselves. The uppercase OL2CLAIMSDTLID alias has no backing field, so Gson
 * skips it and it just returns oL2CLAIMSDTLID. Its getter is renamed through JvmName because both
 * properties would otherwise compile to getOL2CLAIMSDTLID.
 */
package com.app.medexaapp.data.model.provider.getVisitPlan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitPlanResponse {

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
    @SerializedName("mdsN_ID")
    var mdsNID: String? = null

    @Expose
    @SerializedName("mptypE_DESC_A")
    var mptypEDESCA: String? = null

    @Expose
    @SerializedName("mptypE_DESC_E")
    var mptypEDESCE: String? = null

    @Expose
    @SerializedName("mptype")
    var mptype: String? = null

    @Expose
    @SerializedName("notes")
    var notes: String? = null

    @Expose
    @SerializedName("oL2CLAIMSDTL_ID")
    var oL2CLAIMSDTLID: String? = null

    @Expose
    @SerializedName("qty")
    var qty: String? = null

    @Expose
    @SerializedName("requesteD_REPETITION")
    var requesteDREPETITION: String? = null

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
    @SerializedName("uniT_DESC_A")
    var uniTDESCA: String? = null

    @Expose
    @SerializedName("uniT_DESC_E")
    var uniTDESCE: String? = null

    @Expose
    @SerializedName("vsT_ID")
    var vsTID: String? = null

    /** The spellings callers read these values by. */
    @get:JvmName("getOL2CLAIMSDTLIDAlias") val OL2CLAIMSDTLID get() = oL2CLAIMSDTLID
}
