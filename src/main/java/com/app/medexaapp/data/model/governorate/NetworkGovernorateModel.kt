/*
 * Envelope for a governorate reply: Gson reads the status fields and puts the JSON "response"
 * array into governorateResponse as NetworkGovernorateResponse items; absent keys leave their
 * fields null.
 */
package com.app.medexaapp.data.model.governorate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class NetworkGovernorateModel {

    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("response")
    @Expose
    var governorateResponse : ArrayList<NetworkGovernorateResponse>? = null

}
