/*
 * Gson reads an area row's "name" key into name, which stays null when the key is absent.
 */
package com.app.medexaapp.data.model.area

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkAreaResponse {
    @SerializedName("name")
    @Expose
    var name: String? = null
}
