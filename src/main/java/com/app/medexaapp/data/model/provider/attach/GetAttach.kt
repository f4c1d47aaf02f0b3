/*
 * Gson envelope pairing a list of GetAttachResponse entries with a message code, text and success
 * flag; each field stays null when its key is missing.
 */
package com.app.medexaapp.data.model.provider.attach

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAttach {
    @Expose
    @SerializedName("messageCode")
     var messageCode: Int? = null

    @Expose
    @SerializedName("messageText")
     var messageText: String? = null

    @Expose
    @SerializedName("response")
     var response: List<GetAttachResponse>? = null

    @Expose
    @SerializedName("success")
     var success: Boolean? = null
}
