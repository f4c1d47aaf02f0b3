/*
 * Maps one record of a SubsInfoWrapper reply, with one nullable property per JSON key named in its
 * @SerializedName. Many values come as paired _A and _E variants, and numeric ids and flags are
 * typed Double. Fields typed Any? take whatever Gson builds for that key, which may be a String,
 * Double, Boolean, map or list. The two read-only properties at the end expose the company names
 * under other spellings without adding JSON keys.
 */
package com.app.medexaapp.data.model.subsInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubsResponse {
    /**
     * birtH_DATE and birthdate are bound to separate keys, and each is filled only when the reply
     * carries that exact key, so one may be null while the other is set.
     */
    @SerializedName("birtH_DATE")
    @Expose
    var birtHDATE: String? = null

    @SerializedName("birthdate")
    @Expose
    var birthdate: String? = null

    /**
     * Whole numbers in the JSON arrive as Double, so an id of 5 reads as 5.0. Convert with toInt
     * or toLong before comparing it with integer ids.
     */
    @SerializedName("cnT_ID")
    @Expose
    var cnTID: Double? = null

    @SerializedName("comP_ID")
    @Expose
    var comPID: Double? = null

    @SerializedName("companyImage")
    @Expose
    var companyImage: String? = null

    @SerializedName("companynamear")
    @Expose
    var companynamear: String? = null

    @SerializedName("companynameen")
    @Expose
    var companynameen: String? = null

    @SerializedName("covereD_FLG")
    @Expose
    var covereDFLG: Double? = null

    @SerializedName("degreE_ID")
    @Expose
    var degreEID: Double? = null

    @SerializedName("desC_A")
    @Expose
    var desCA: String? = null

    @SerializedName("desC_E")
    @Expose
    var desCE: String? = null

    /**
     * Typed Any?, so the runtime type follows the JSON: a string stays a String, a number becomes
     * a Double and an object becomes a map. Check it with is before casting.
     */
    @SerializedName("emaiL1")
    @Expose
    var emaiL1: Any? = null

    /**
     * enD_DATE and enddate, like starT_DATE and startdate below, are independent keys, and nothing
     * in this class keeps them in step.
     */
    @SerializedName("enD_DATE")
    @Expose
    var enDDATE: String? = null

    @SerializedName("enddate")
    @Expose
    var enddate: String? = null

    @SerializedName("gendeR_A")
    @Expose
    var gendeRA: String? = null

    @SerializedName("gendeR_E")
    @Expose
    var gendeRE: String? = null

    @SerializedName("gendeR_ID")
    @Expose
    var gendeRID: Double? = null

    @SerializedName("hoF_ID")
    @Expose
    var hoFID: Double? = null

    @SerializedName("iD1")
    @Expose
    var iD1: Double? = null

    @SerializedName("id")
    @Expose
    var id: Double? = null

    @SerializedName("insuranceCompanyImage")
    @Expose
    var insuranceCompanyImage: String? = null

    @SerializedName("insurancecompanynamear")
    @Expose
    var insurancecompanynamear: String? = null

    @SerializedName("insurancecompanynameen")
    @Expose
    var insurancecompanynameen: String? = null

    @SerializedName("mobilE_PHONE")
    @Expose
    var mobilEPHONE: String? = null

    @SerializedName("mstatuS_A")
    @Expose
    var mstatuSA: String? = null

    @SerializedName("mstatuS_E")
    @Expose
    var mstatuSE: String? = null

    @SerializedName("mstatuS_ID")
    @Expose
    var mstatuSID: Double? = null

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

    @SerializedName("namE_A")
    @Expose
    var namEA: String? = null

    @SerializedName("namE_E")
    @Expose
    var namEE: String? = null

    @SerializedName("nationaL_NO")
    @Expose
    var nationaLNO: String? = null

    @SerializedName("nationalitY_A")
    @Expose
    var nationalitYA: String? = null

    @SerializedName("nationalitY_E")
    @Expose
    var nationalitYE: String? = null

    @SerializedName("nationalitY_ID")
    @Expose
    var nationalitYID: Double? = null

    @SerializedName("rC_ID")
    @Expose
    var rCID: Double? = null

    @SerializedName("starT_DATE")
    @Expose
    var starTDATE: String? = null

    @SerializedName("startdate")
    @Expose
    var startdate: String? = null

    @SerializedName("subS_ID")
    @Expose
    var subSID: Double? = null

    @SerializedName("subsImage")
    @Expose
    var subsImage: String? = null

    /**
     * isAdmin and isEnabled hold strings, not booleans, so compare their text rather than using
     * them as conditions.
     */
    @SerializedName("isAdmin")
    @Expose
    var isAdmin: String? = null

    @SerializedName("isEnabled")
    @Expose
    var isEnabled: String? = null

    @SerializedName("flG_VIP")
    @Expose
    var flGVIP: Any? = null

    @SerializedName("relatioN_ID")
    @Expose
    var relatioNID: Any? = null

    @SerializedName("emP_NO")
    @Expose
    var emPNO: Any? = null

    @SerializedName("texT_1_A")
    @Expose
    var texT1A: Any? = null

    @SerializedName("texT_1_E")
    @Expose
    var texT1E: Any? = null

    @SerializedName("texT_2_A")
    @Expose
    var texT2A: String? = null

    @SerializedName("texT_2_E")
    @Expose
    var texT2E: Any? = null

    @SerializedName("texT_3_A")
    @Expose
    var texT3A: String? = null

    @SerializedName("texT_3_E")
    @Expose
    var texT3E: Any? = null

    @SerializedName("texT_4_A")
    @Expose
    var texT4A: Any? = null

    @SerializedName("texT_4_E")
    @Expose
    var texT4E: Any? = null

    @SerializedName("flG_INACTIVE")
    @Expose
    var flGINACTIVE: Any? = null

    @SerializedName("addresS_EXP_A")
    @Expose
    var addresSEXPA: Any? = null

    @SerializedName("addresS_EXP_E")
    @Expose
    var addresSEXPE: Any? = null

    /**
     * cnT_ID1 is its own key, distinct from cnT_ID, and Gson fills each only from the matching
     * key.
     */
    @SerializedName("cnT_ID1")
    @Expose
    var cnTID1: Double? = null

    @SerializedName("regioN_ID")
    @Expose
    var regioNID: Any? = null

    /** The spellings callers read these values by. */
    val companyNameEN get() = companynameen
    /**
     * Like companyNameEN above, this is a getter with no backing field, so Gson ignores it. Each
     * read returns whatever companynamear currently holds, null included.
     */
    val companyNameAR get() = companynamear
}
