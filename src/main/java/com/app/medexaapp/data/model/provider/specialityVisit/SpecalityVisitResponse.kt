/*
 * Holds one item of SpecialtyVisit's response list as Gson decodes it, with each nullable String
 * bound to its JSON key.
 */
package com.app.medexaapp.data.model.provider.specialityVisit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpecalityVisitResponse
{
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("desC_A")
    @Expose
    var desCA: String? = null

    @SerializedName("desC_E")
    @Expose
    var desCE: String? = null

    // Stays a String exactly as sent, because Gson does not turn it into a Boolean.
    @SerializedName("flG_DEFAULT")
    @Expose
    var flGDEFAULT: String? = null
}
