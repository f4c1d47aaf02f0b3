/*
 * Gson maps a city-list reply onto this envelope: the list under the response key, plus a success
 * flag, a numeric message code and message text, each left null when absent.
 */
package com.app.medexaapp.data.model.city

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkCityModel {
    @SerializedName("response")
    @Expose
    var cityResponse: ArrayList<NetworkCityResponse>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null
}
