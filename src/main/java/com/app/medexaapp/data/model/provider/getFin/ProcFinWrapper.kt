/*
 * Gson envelope for the procedure financial call, holding a status code, message text, success
 * flag and a list of ProcFinResponse items. Each is null when its key is missing.
 */
package com.app.medexaapp.data.model.provider.getFin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProcFinWrapper {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("response")
    @Expose
    var response: List<ProcFinResponse>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null


}
