/*
 * Reply envelope for the MP type list, where Gson maps the response array to MPTypesResponse
 * items, with a status code, text and success flag alongside, all nullable.
 */
package com.app.medexaapp.data.model.provider.mpTypes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MPTypeWrapper {

    @Expose
    @SerializedName("messageCode")
    var messageCode: Int? = null

    @Expose
    @SerializedName("messageText")
    var messageText: String? = null

    @Expose
    @SerializedName("response")
    var response: List<MPTypesResponse>? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null
}
