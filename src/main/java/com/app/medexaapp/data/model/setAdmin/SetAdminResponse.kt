/*
 * Gson reads the "msgDesc" text of a set-admin answer, leaving it null when the key is absent.
 */
package com.app.medexaapp.data.model.setAdmin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetAdminResponse {
    @SerializedName("msgDesc")
    @Expose
    var msgDesc: String? = null
}
