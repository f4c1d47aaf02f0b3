/*
 * Envelope Gson fills from a claim detail reply, pairing a status code, message text and success
 * flag with ClaimDTLResponse rows; absent keys stay null.
 */
package com.app.medexaapp.data.model.provider.claimDTL

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClaimDTLWrapper {
    @Expose
    @SerializedName("messageCode")
    var messageCode: Int? = null

    @Expose
    @SerializedName("messageText")
    var messageText: String? = null

    @Expose
    @SerializedName("response")
    var response: ArrayList<ClaimDTLResponse>? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null
}
