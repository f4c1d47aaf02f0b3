/*
 * Envelope that Gson fills from a drug default reply: a status code, a message text and a success
 * flag next to a list of DrugDefaultResponse rows.
 */
package com.app.medexaapp.data.model.drugDefault

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrugDefultWrapper {

    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("response")
    @Expose
    var response: List<DrugDefaultResponse>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
