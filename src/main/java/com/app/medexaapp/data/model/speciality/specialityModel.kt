/*
 * Gson target for a speciality reply: code, message, success flag and a specialityResponse list,
 * each null when its key is absent.
 */
package com.app.medexaapp.data.model.speciality

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class specialityModel {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null
    @SerializedName("messageText")
    @Expose
    var messageText: String? = null
    @SerializedName("success")
    @Expose
    var success: Boolean? = null
    /**
     * Filled from the JSON key response, not from the property's own name.
     */
    @SerializedName("response")
    @Expose
    var specialityResponse: ArrayList<specialityResponse>? = null


}
