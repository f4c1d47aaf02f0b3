/*
 * Gson reads the "msg" key of an attachment answer, leaving msg null when the key is missing.
 */
package com.app.medexaapp.data.model.attach

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AttachModel {
    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
