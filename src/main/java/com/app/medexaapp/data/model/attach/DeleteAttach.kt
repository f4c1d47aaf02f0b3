/*
 * Envelope for a delete reply: Gson maps the status code, text and success flag, and reads the
 * "response" array into deleteResponse.
 */
package com.app.medexaapp.data.model.attach

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DeleteAttach {
    /**
     * Renamed from the JSON key "response"; because the field is nullable, callers must handle a
     * missing array separately from an empty one.
     */
    @SerializedName("response")
    @Expose
    var deleteResponse: ArrayList<DeleteAttachResponse>? = null

    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
