/*
 * Gson target for a reply carrying code, message, success flag and a list of SubsResponse records,
 * each null when its JSON key is absent.
 */
package com.app.medexaapp.data.model.subsInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubsInfoWrapper {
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
    var response: List<SubsResponse>? = null
}
