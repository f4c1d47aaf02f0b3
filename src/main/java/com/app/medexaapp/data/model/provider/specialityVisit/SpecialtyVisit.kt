/*
 * Wraps a SpecalityVisitResponse list in a reply that also carries a status flag, a code and
 * message text, all decoded together by Gson.
 */
package com.app.medexaapp.data.model.provider.specialityVisit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpecialtyVisit
{
    // Boxed and nullable, so a reply without this key leaves it null rather than false.
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("response")
    @Expose
    var response: List<SpecalityVisitResponse>? = null
}
