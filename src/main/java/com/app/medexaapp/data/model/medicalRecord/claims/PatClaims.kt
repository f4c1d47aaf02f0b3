/*
 * Top-level envelope of the claims reply: success, messageCode and messageText sit beside
 * response, which leads through PatClaimResponse.table to the ClaimsTable rows; any absent key
 * stays null.
 */
package com.app.medexaapp.data.model.medicalRecord.claims

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PatClaims {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("response")
    @Expose
    var response: PatClaimResponse? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
