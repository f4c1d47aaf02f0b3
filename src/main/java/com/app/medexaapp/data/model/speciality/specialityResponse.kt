/*
 * Gson reads a speciality row's "name" key into name, which stays null when the key is absent.
 */
package com.app.medexaapp.data.model.speciality

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class specialityResponse {
    @SerializedName("name")
    @Expose
    var name: String? = null
}
