/*
 * Gson-mapped envelope whose nullable fields take the messageCode, messageText, response and
 * success keys as they appear.
 */
package com.app.medexaapp.data.model.changeEnable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnableWrapper {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    /**
     * Declared as the List interface, so Gson chooses the concrete list class when it fills this
     * field.
     */
    @SerializedName("response")
    @Expose
    var response: List<EnableResponse>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
