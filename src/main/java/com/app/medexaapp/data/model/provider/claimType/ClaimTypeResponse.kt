/*
 * One claim type entry read by Gson: an id, the desC_A and desC_E values and a default flag, each
 * a nullable string left null when absent.
 */
package com.app.medexaapp.data.model.provider.claimType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClaimTypeResponse {
    @Expose
    @SerializedName("desC_A")
    var desCA: String? = null

    @Expose
    @SerializedName("desC_E")
    var desCE: String? = null

    @Expose
    @SerializedName("flG_DEFAULT")
    var flGDEFAULT: String? = null

    @Expose
    @SerializedName("id")
    var id: String? = null
}
