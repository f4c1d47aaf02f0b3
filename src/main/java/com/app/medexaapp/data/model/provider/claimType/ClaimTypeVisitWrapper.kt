/*
 * Envelope Gson fills from a claim type reply, pairing a status code, message text and success
 * flag with ClaimTypeResponse entries; absent keys stay null.
 */
package com.app.medexaapp.data.model.provider.claimType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClaimTypeVisitWrapper {
    @Expose
    @SerializedName("messageCode")
    var messageCode: Int? = null

    @Expose
    @SerializedName("messageText")
    var messageText: String? = null

    @Expose
    @SerializedName("response")
    var response: List<ClaimTypeResponse>? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null
}
