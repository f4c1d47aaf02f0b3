/*
 * User record that Gson fills by matching each SerializedName key exactly and case-sensitively, so
 * the mixed-case spellings must match the payload letter for letter. Numeric ids are typed Double,
 * dates and flags partly String, and several fields Any?, so callers convert each value by its
 * declared type rather than by what its name suggests.
 */
package com.app.medexaapp.data.model.checkUser

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckUser {
    /**
     * Gson reads JSON numbers into a Double field, so an id sent as 12 becomes 12.0 and needs
     * toInt() or toLong() before it is used as an integer key.
     */
    @SerializedName("comP_ID")
    @Expose
    var comPID: Double? = null

    @SerializedName("id")
    @Expose
    var id: Double? = null

    @SerializedName("hoF_ID")
    @Expose
    var hoFID: Double? = null

    @SerializedName("subS_ID")
    @Expose
    var subSID: Double? = null

    @SerializedName("rC_ID")
    @Expose
    var rCID: Double? = null

    @SerializedName("cnT_ID")
    @Expose
    var cnTID: Double? = null

    @SerializedName("nationalitY_ID")
    @Expose
    var nationalitYID: Double? = null

    /**
     * For an Any? target Gson picks the runtime type itself: a JSON number becomes Double, text
     * becomes String, an object becomes a map, an array becomes a list, and JSON null stays null,
     * so readers must check the type first.
     */
    @SerializedName("flG_INACTIVE")
    @Expose
    var flGINACTIVE: Any? = null

    @SerializedName("nationaL_NO")
    @Expose
    var nationaLNO: String? = null

    /**
     * The date stays as the raw JSON string and is not parsed, so any formatting or comparison
     * depends on the text as sent.
     */
    @SerializedName("birtH_DATE")
    @Expose
    var birtHDATE: String? = null

    @SerializedName("gendeR_ID")
    @Expose
    var gendeRID: Double? = null

    @SerializedName("mstatuS_ID")
    @Expose
    var mstatuSID: Double? = null

    @SerializedName("relatioN_ID")
    @Expose
    var relatioNID: Any? = null

    @SerializedName("regioN_ID")
    @Expose
    var regioNID: Any? = null

    @SerializedName("mobilE_PHONE")
    @Expose
    var mobilEPHONE: String? = null

    @SerializedName("emaiL1")
    @Expose
    var emaiL1: Any? = null

    /**
     * Each name part comes in an A and an E variant under separate keys; Gson fills each one on
     * its own and leaves any missing variant null.
     */
    @SerializedName("namE_A")
    @Expose
    var namEA: String? = null

    @SerializedName("namE_E")
    @Expose
    var namEE: String? = null

    @SerializedName("namE1_A")
    @Expose
    var namE1A: String? = null

    @SerializedName("namE1_E")
    @Expose
    var namE1E: String? = null

    @SerializedName("namE2_A")
    @Expose
    var namE2A: String? = null

    @SerializedName("namE2_E")
    @Expose
    var namE2E: String? = null

    @SerializedName("namE3_A")
    @Expose
    var namE3A: String? = null

    @SerializedName("namE3_E")
    @Expose
    var namE3E: String? = null

    @SerializedName("namE4_A")
    @Expose
    var namE4A: String? = null

    @SerializedName("namE4_E")
    @Expose
    var namE4E: String? = null

    @SerializedName("flG_VIP")
    @Expose
    var flGVIP: Any? = null

    @SerializedName("addresS_EXP_E")
    @Expose
    var addresSEXPE: Any? = null

    @SerializedName("addresS_EXP_A")
    @Expose
    var addresSEXPA: Any? = null

    @SerializedName("starT_DATE")
    @Expose
    var starTDATE: String? = null

    @SerializedName("enD_DATE")
    @Expose
    var enDDATE: String? = null

    @SerializedName("mstatuS_A")
    @Expose
    var mstatuSA: String? = null

    @SerializedName("mstatuS_E")
    @Expose
    var mstatuSE: String? = null

    @SerializedName("nationalitY_A")
    @Expose
    var nationalitYA: String? = null

    @SerializedName("nationalitY_E")
    @Expose
    var nationalitYE: String? = null

    @SerializedName("gendeR_A")
    @Expose
    var gendeRA: String? = null

    @SerializedName("gendeR_E")
    @Expose
    var gendeRE: String? = null

    /**
     * Typed Double like the ids, so a value sent as 1 arrives as 1.0.
     */
    @SerializedName("covereD_FLG")
    @Expose
    var covereDFLG: Double? = null

    @SerializedName("emP_NO")
    @Expose
    var emPNO: Any? = null

    @SerializedName("degreE_ID")
    @Expose
    var degreEID: Double? = null

    /**
     * isAdmin and isEnabled are String, not Boolean, so a check must compare against the exact
     * text in the payload; a JSON boolean here would not decode as a String.
     */
    @SerializedName("isAdmin")
    @Expose
    var isAdmin: String? = null

    @SerializedName("isEnabled")
    @Expose
    var isEnabled: String? = null

    @SerializedName("deviceID")
    @Expose
    var deviceID: String? = null
}
