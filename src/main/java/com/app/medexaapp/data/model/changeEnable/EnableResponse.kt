/*
 * Gson reads the "msgDesc" text of an enable-change answer, leaving it null when the key is
 * absent.
 */
package com.app.medexaapp.data.model.changeEnable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnableResponse {
    @SerializedName("msgDesc")
    @Expose
    var msgDesc: String? = null
}
