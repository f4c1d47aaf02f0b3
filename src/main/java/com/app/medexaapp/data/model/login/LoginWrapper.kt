/*
 * Gson envelope for a login reply, with the same status fields as the other wrappers and
 * "response" parsed into LoginResponse items; a missing key leaves its field null.
 */
package com.app.medexaapp.data.model.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class LoginWrapper {

    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("response")
    @Expose
    var response: ArrayList<LoginResponse>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
