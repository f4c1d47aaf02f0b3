/*
 * Holds one entry of a JSON response as nullable strings that Gson fills by key; a key missing
 * from the payload leaves its field null.
 */
package com.app.medexaapp.data.model.provider.mpVisit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MpResponseVisit {
    /**
     * Keys match case-sensitively, so this odd casing must stay exactly as written.
     */
    @SerializedName("doC_ID")
    @Expose
    var doCID: String? = null

    @SerializedName("flG_DEFAULT")
    @Expose
    var flGDEFAULT: String? = null

    @SerializedName("namE_A")
    @Expose
    var namEA: String? = null

    @SerializedName("namE_E")
    @Expose
    var namEE: String? = null

    @SerializedName("specialtY_A")
    @Expose
    var specialtYA: String? = null

    @SerializedName("specialtY_E")
    @Expose
    var specialtYE: String? = null

    @SerializedName("specialtY_ID")
    @Expose
    var specialtYID: String? = null

}
