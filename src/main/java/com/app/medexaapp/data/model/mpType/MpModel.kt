/*
 * Envelope Gson fills around a list of MpResponse; the JSON key response maps to mpResponse, so
 * the Kotlin name differs from the wire name, and absent keys leave null.
 */
package com.app.medexaapp.data.model.mpType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MpModel {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null
    @SerializedName("messageText")
    @Expose
    var messageText: String? = null
    @SerializedName("response")
    @Expose
    var mpResponse: java.util.ArrayList<MpResponse>? = null
    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
