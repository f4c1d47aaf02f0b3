package com.app.medexaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson envelope for a QR code request; response items are declared as Any, so they stay untyped.
 */
class QrCodeWrapper {

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null
    @SerializedName("messageText")
    @Expose
    var messageText: String? = null
    @SerializedName("response")
    @Expose
    var response: ArrayList<Any>? = null

}
