/*
 * Reply envelope for ICD lookups, where Gson maps the response array to IcdResponse items and
 * leaves any absent field, the list included, null.
 */
package com.app.medexaapp.data.model.provider.icd

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IcdWrapper {
    @Expose
    @SerializedName("messageCode")
    var messageCode: Int? = null

    @Expose
    @SerializedName("messageText")
    var messageText: String? = null

    @Expose
    @SerializedName("response")
    var response: List<IcdResponse>? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null
}
