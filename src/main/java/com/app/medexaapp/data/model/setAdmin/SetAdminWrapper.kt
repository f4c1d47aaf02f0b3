/*
 * Gson target for a set-admin reply: code, message, success flag and a SetAdminResponse list, each
 * left null when its JSON key is missing.
 */
package com.app.medexaapp.data.model.setAdmin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetAdminWrapper {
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
    var response: List<SetAdminResponse>? = null
}
