/*
 * Gson reads a governorate row's "name" key into name, which stays null when the key is absent.
 */
package com.app.medexaapp.data.model.governorate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkGovernorateResponse {
    @SerializedName("name")
    @Expose
    var name: String? = null
}
