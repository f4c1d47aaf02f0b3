/*
 * Wraps a VisitICDResponse list in a reply that also carries a success flag, a message code and
 * message text, all decoded together by Gson.
 */
package com.app.medexaapp.data.model.provider.visitIcds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitICDWrapper
{
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    // Stays null when the reply has no response key, which is not the same as an empty list.
    @SerializedName("response")
    @Expose
    var response: List<VisitICDResponse>? = null
}
