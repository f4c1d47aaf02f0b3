/*
 * One MP type entry Gson reads from JSON: an id plus two descriptions, kept as nullable Strings.
 */
package com.app.medexaapp.data.model.provider.mpTypes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MPTypesResponse {


    @Expose
    @SerializedName("desC_A")
    var desCA: String? = null

    @Expose
    @SerializedName("desC_E")
    var desCE: String? = null

    @Expose
    @SerializedName("id")
    var id: String? = null
}
