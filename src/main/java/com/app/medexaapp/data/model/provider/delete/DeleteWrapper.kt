/*
 * Envelope Gson fills from a delete reply, pairing a status code, message text and success flag
 * with DeleteResponse items; absent keys stay null.
 */
package com.app.medexaapp.data.model.provider.delete

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteWrapper {
    @Expose
    @SerializedName("messageCode")
    var messageCode: Int? = null

    @Expose
    @SerializedName("messageText")
    var messageText: String? = null

    @Expose
    @SerializedName("response")
    var response: List<DeleteResponse>? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null
}
