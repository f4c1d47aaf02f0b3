/*
 * Gson envelope for the dependencies reply: the records under the response key, each mapped to
 * DependenciesResponse, plus a success flag, a message code and message text, each left null when
 * absent.
 */
package com.app.medexaapp.data.model.dependenceis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DependenciesWrapper {
    @SerializedName("response")
    @Expose
    var response: ArrayList<DependenciesResponse>? = null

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
