/*
 * Wraps a claims reply: a message code, text and success flag around the response array, which
 * Gson turns into PGetClaimResponse items.
 */
package com.app.medexaapp.data.model.provider.pClaims

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PGetClaimsWrapper {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("response")
    @Expose
    var response: List<PGetClaimResponse>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

}
