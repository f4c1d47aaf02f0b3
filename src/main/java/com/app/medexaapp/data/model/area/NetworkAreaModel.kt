/*
 * Gson fills these nullable fields from the JSON keys named in each SerializedName, so a key
 * absent from the payload leaves its field null.
 */
package com.app.medexaapp.data.model.area

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class NetworkAreaModel {
    /**
     * The JSON array under "response" lands in areaResponse; an empty array gives an empty list, a
     * missing key gives null.
     */
    @SerializedName("response")
    @Expose
    var areaResponse: ArrayList<NetworkAreaResponse>? = null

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
