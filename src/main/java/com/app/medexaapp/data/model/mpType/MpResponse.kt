/*
 * Gson reads an mp type row's "name" key, leaving name null when it is absent.
 */
package com.app.medexaapp.data.model.mpType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MpResponse {
    @SerializedName("name")
    @Expose
    var name: String? = null
}
