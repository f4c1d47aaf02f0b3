/*
 * Gson envelope pairing a list of ProviderAuthModel entries with a message code, text and success
 * flag; each field stays null when its key is missing.
 */
package com.app.medexaapp.data.model.provider.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProviderAuth {
    @Expose
    @SerializedName("messageCode")
    var messageCode: Int? = null

    @Expose
    @SerializedName("messageText")
    var messageText: String? = null

    @Expose
    @SerializedName("response")
    var response: List<ProviderAuthModel>? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null
}
