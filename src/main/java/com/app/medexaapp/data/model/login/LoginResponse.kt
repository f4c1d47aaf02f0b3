/*
 * Gson fills subsID and deviceID from the login answer's JSON keys of the same names, and absent
 * keys stay null.
 */
package com.app.medexaapp.data.model.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("subsID")
    @Expose
    var subsID: Int? = null

    @SerializedName("deviceID")
    @Expose
    var deviceID: String? = null
}
