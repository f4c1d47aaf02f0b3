/*
 * Describes one network entry from the server: names, address parts, contacts, type and specialty,
 * validity dates, map coordinates and paging values, each bound to its JSON key by @SerializedName
 * for Gson. The class is open, so other models can extend it and reuse the same mapping. Every
 * field is String?, so Gson stores JSON numbers as their text and leaves missing keys null. The
 * getter-only properties at the end return the same values under other spellings.
 */
package com.app.medexaapp.data.model.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class NetworkModel {
    @SerializedName("addresS_EXP_A")
    @Expose
    var addresSEXPA: String? = null

    @SerializedName("addresS_EXP_E")
    @Expose
    var addresSEXPE: String? = null

    @SerializedName("areA_A")
    @Expose
    var areAA: String? = null

    @SerializedName("areA_E")
    @Expose
    var areAE: String? = null

    @SerializedName("citY_A")
    @Expose
    var citYA: String? = null

    @SerializedName("citY_E")
    @Expose
    var citYE: String? = null

    @SerializedName("countrY_A")
    @Expose
    var countrYA: String? = null

    @SerializedName("countrY_E")
    @Expose
    var countrYE: String? = null

    @SerializedName("emaiL1")
    @Expose
    var emaiL1: String? = null

    @SerializedName("enD_DATE")
    @Expose
    var enDDATE: String? = null

    @SerializedName("goV_A")
    @Expose
    var goVA: String? = null

    @SerializedName("goV_E")
    @Expose
    var goVE: String? = null

    @SerializedName("latitude")
    @Expose
    var latitude: String? = null

    @SerializedName("loC_A")
    @Expose
    var loCA: String? = null

    @SerializedName("loC_E")
    @Expose
    var loCE: String? = null

    @SerializedName("longitude")
    @Expose
    var longitude: String? = null

    @SerializedName("mP_ID")
    @Expose
    var mPID: String? = null

    @SerializedName("mP_NAME_A")
    @Expose
    var mPNAMEA: String? = null

    @SerializedName("mP_NAME_E")
    @Expose
    var mPNAMEE: String? = null

    @SerializedName("mobilE_PHONE1")
    @Expose
    var mobilEPHONE1: String? = null

    @SerializedName("mobilE_PHONE2")
    @Expose
    var mobilEPHONE2: String? = null

    @SerializedName("mptypE_A")
    @Expose
    var mptypEA: String? = null

    @SerializedName("mptypE_E")
    @Expose
    var mptypEE: String? = null

    @SerializedName("mptypE_ID")
    @Expose
    var mptypEID: String? = null

    @SerializedName("neT_ID")
    @Expose
    var neTID: String? = null

    /**
     * Paging values are fields of every entry rather than of the list, so each row of one page
     * carries its own copy.
     */
    @SerializedName("nextpage")
    @Expose
    var NEXTPAGE: String? = null

    @SerializedName("pagenumber")
    @Expose
    var pagenumber: String? = null

    @SerializedName("prevpage")
    @Expose
    var PREVPAGE: String? = null

    @SerializedName("regioN_ID")
    @Expose
    var regioNID: String? = null

    @SerializedName("rownum")
    @Expose
    var rownum: String? = null

    @SerializedName("specialtY_A")
    @Expose
    var specialtYA: String? = null

    @SerializedName("specialtY_E")
    @Expose
    var specialtYE: String? = null

    @SerializedName("specialtY_ID")
    @Expose
    var specialtYID: String? = null

    @SerializedName("starT_DATE")
    @Expose
    var starTDATE: String? = null

    @SerializedName("streeT_A")
    @Expose
    var streeTA: String? = null

    @SerializedName("streeT_E")
    @Expose
    var streeTE: String? = null

    @SerializedName("website")
    @Expose
    var website: String? = null

    @SerializedName("worK_PHONE1")
    @Expose
    var worKPHONE1: String? = null

    @SerializedName("worK_PHONE2")
    @Expose
    var worKPHONE2: String? = null

    /** The spellings callers read these values by. */
    @get:JvmName("getMPNAMEEAlias") val MPNAMEE get() = mPNAMEE
    /**
     * MPNAMEE's getter would also compile to getMPNAMEE and clash with the one for mPNAMEE, hence
     * its rename above. These three have JVM getters that differ in case from getMPNAMEE,
     * getMPNAMEA and getMPID, so they need no rename. None has a backing field, so Gson neither
     * reads nor writes them, and each call returns the field's current value.
     */
    val mpnamee get() = mPNAMEE
    val mpnamea get() = mPNAMEA
    val mpid get() = mPID
}
