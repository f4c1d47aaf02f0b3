/*
 * Gson reads a city row's "name" key into name, which stays null when the key is absent.
 */
package com.app.medexaapp.data.model.city

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkCityResponse {
    @SerializedName("name")
    @Expose
    var name: String? = null
}
