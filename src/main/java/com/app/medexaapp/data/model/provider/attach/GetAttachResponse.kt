/*
 * One attachment row read by Gson: id, img and note under their own keys, plus the JSON key
 * "flG_SHARED", which @SerializedName binds to flGSHARED. Absent keys leave fields null.
 */
package com.app.medexaapp.data.model.provider.attach

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAttachResponse {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("img")
    @Expose
    var img: String? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("flG_SHARED")
    @Expose
    var flGSHARED: String? = null
}
