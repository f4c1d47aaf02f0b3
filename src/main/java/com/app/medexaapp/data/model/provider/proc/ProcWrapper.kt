/*
 * Wraps a ProcResponse list in a reply that also carries a success flag, a message code and
 * message text, all decoded together by Gson.
 */
package com.app.medexaapp.data.model.provider.proc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProcWrapper
{
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    // Null when the key is absent, which is not the same as an empty list.
    @SerializedName("response")
    @Expose
    var response: List<ProcResponse>? = null
}
