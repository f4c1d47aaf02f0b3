/*
 * Holds the reply envelope Gson fills for this call: a status code, text, a success flag and an
 * untyped response list.
 */
package com.app.medexaapp.data.model.otp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OtpModel {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    /**
     * Elements are Any, so Gson builds generic maps, lists or primitives for them.
     */
    @SerializedName("response")
    @Expose
    var response: ArrayList<Any>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
