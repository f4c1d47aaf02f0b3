/*
 * Reply envelope whose response array Gson turns into MatchedIcdIdResponse rows, with messageCode,
 * messageText and success beside it, and any key missing from the JSON stays null.
 */
package com.app.medexaapp.data.model.provider.matchedICDID

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PMatchedIcdIdWrapper {
    @Expose
    @SerializedName("messageCode")
    var messageCode: Int? = null

    @Expose
    @SerializedName("messageText")
    var messageText: String? = null

    @Expose
    @SerializedName("response")
    var response: List<MatchedIcdIdResponse>? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null
}
