/*
 * Holds the reply envelope Gson fills for this call, with a status code, text, a success flag and
 * a list of AddICDResponse rows.
 */
package com.app.medexaapp.data.model.provider.addICD

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddICDWrapper {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("response")
    @Expose
    var response: List<AddICDResponse>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
