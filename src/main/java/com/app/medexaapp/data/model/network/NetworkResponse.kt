/*
 * Gson reads a network row's "name" key into name, which stays null when the key is absent.
 */
package com.app.medexaapp.data.model.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkResponse {
    @SerializedName("name")
    @Expose
    var name: String? = null
}
