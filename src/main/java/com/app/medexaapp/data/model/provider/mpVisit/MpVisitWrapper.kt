/*
 * Wraps a JSON reply: a message code, text and success flag around a list of MpResponseVisit
 * entries that Gson builds from the response array.
 */
package com.app.medexaapp.data.model.provider.mpVisit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MpVisitWrapper {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("response")
    @Expose
    var response: List<MpResponseVisit>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
