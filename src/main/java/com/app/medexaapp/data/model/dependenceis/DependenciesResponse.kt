/*
 * Holds one record of a dependencies reply as Gson fills it from the JSON keys named in each
 * SerializedName, with the Kotlin property names copied from those keys. Every property starts
 * null, so a key missing from the JSON leaves null rather than a default. Numeric keys are typed
 * Double, text keys String, and some keys Any. Nothing here converts or checks values, so callers
 * get dates and ids in whatever form the server sent.
 */
package com.app.medexaapp.data.model.dependenceis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DependenciesResponse {
    /**
     * Numeric keys are read as Double, so a whole-number id such as 12 arrives as 12.0; convert
     * with toInt or toLong before comparing it with Int ids.
     */
    @SerializedName("id")
    @Expose
    var id: Double? = null

    @SerializedName("subS_ID")
    @Expose
    var subSID: Double? = null

    @SerializedName("covereD_FLG")
    @Expose
    var covereDFLG: Double? = null

    @SerializedName("relatioN_ID")
    @Expose
    var relatioNID: Double? = null

    /**
     * The name keys come in _A and _E pairs at several levels, and each property is filled on its
     * own, so one of a pair can be null while the other is set.
     */
    @SerializedName("namE4_A")
    @Expose
    var namE4A: String? = null

    @SerializedName("namE3_A")
    @Expose
    var namE3A: String? = null

    @SerializedName("namE2_A")
    @Expose
    var namE2A: String? = null

    @SerializedName("namE1_A")
    @Expose
    var namE1A: String? = null

    @SerializedName("namE_A")
    @Expose
    var namEA: String? = null

    @SerializedName("namE4_E")
    @Expose
    var namE4E: String? = null

    @SerializedName("namE3_E")
    @Expose
    var namE3E: String? = null

    @SerializedName("namE2_E")
    @Expose
    var namE2E: String? = null

    @SerializedName("namE1_E")
    @Expose
    var namE1E: String? = null

    @SerializedName("namE_E")
    @Expose
    var namEE: String? = null

    @SerializedName("desC_A")
    @Expose
    var desCA: String? = null

    @SerializedName("desC_E")
    @Expose
    var desCE: String? = null

    @SerializedName("rC_ID")
    @Expose
    var rCID: Double? = null

    @SerializedName("desC_E1")
    @Expose
    var desCE1: String? = null

    @SerializedName("desC_A1")
    @Expose
    var desCA1: String? = null

    @SerializedName("comP_ID")
    @Expose
    var comPID: Double? = null

    @SerializedName("gendeR_ID")
    @Expose
    var gendeRID: Double? = null

    @SerializedName("gendeR_E")
    @Expose
    var gendeRE: String? = null

    @SerializedName("gendeR_A")
    @Expose
    var gendeRA: String? = null

    @SerializedName("mstatuS_ID")
    @Expose
    var mstatuSID: Double? = null

    @SerializedName("mstatuS_E")
    @Expose
    var mstatuSE: String? = null

    @SerializedName("mstatuS_A")
    @Expose
    var mstatuSA: String? = null

    @SerializedName("iD1")
    @Expose
    var iD1: Double? = null

    @SerializedName("iD2")
    @Expose
    var iD2: Double? = null

    /**
     * Typed Any, so Gson picks the runtime type from the JSON value itself: a string gives String,
     * a number gives Double, an object gives a map and null stays null, and callers must check the
     * type before use.
     */
    @SerializedName("nationaL_NO")
    @Expose
    var nationaLNO: Any? = null

    @SerializedName("nationalitY_ID")
    @Expose
    var nationalitYID: Any? = null

    @SerializedName("nationalitY_E")
    @Expose
    var nationalitYE: String? = null

    @SerializedName("nationalitY_A")
    @Expose
    var nationalitYA: String? = null

    @SerializedName("addresS_EXP_E")
    @Expose
    var addresSEXPE: Any? = null

    @SerializedName("addresS_EXP_A")
    @Expose
    var addresSEXPA: Any? = null

    @SerializedName("cnT_ID")
    @Expose
    var cnTID: Double? = null

    @SerializedName("hoF_ID")
    @Expose
    var hoFID: Double? = null

    @SerializedName("mobilE_PHONE")
    @Expose
    var mobilEPHONE: Any? = null

    @SerializedName("emaiL1")
    @Expose
    var emaiL1: Any? = null

    /**
     * The date stays as the raw JSON string, and no format is parsed or validated here.
     */
    @SerializedName("birtH_DATE")
    @Expose
    var birtHDATE: String? = null

    @SerializedName("flG_VIP")
    @Expose
    var flGVIP: Any? = null

    @SerializedName("emP_NO")
    @Expose
    var emPNO: Any? = null

    @SerializedName("deviceID")
    @Expose
    var deviceID: String? = null

    @SerializedName("flG_INACTIVE")
    @Expose
    var flGINACTIVE: Any? = null

    @SerializedName("regioN_ID")
    @Expose
    var regioNID: Any? = null

    /**
     * Boolean? keeps three states: true, false, and null when the key is absent.
     */
    @SerializedName("isAdmin")
    @Expose
    var isAdmin: Boolean? = null

    @SerializedName("isEnabled")
    @Expose
    var isEnabled: Boolean? = null

    @SerializedName("degreE_ID")
    @Expose
    var degreEID: Double? = null

    @SerializedName("enD_DATE")
    @Expose
    var enDDATE: String? = null

    @SerializedName("starT_DATE")
    @Expose
    var starTDATE: String? = null

    @SerializedName("subsImage")
    @Expose
    var subsImage: String? = null
}
