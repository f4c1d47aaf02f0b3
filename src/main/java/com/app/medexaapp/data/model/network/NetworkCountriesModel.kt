/*
 * Envelope with a success flag, messageCode and messageText, whose response key holds a list of
 * NetworkResponse items; Gson leaves any field null when its key is missing.
 */
package com.app.medexaapp.data.model.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class NetworkCountriesModel {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("response")
    @Expose
    var response: ArrayList<NetworkResponse>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
