/*
 * Envelope for a user check: Gson maps the status fields and decodes each element of the
 * "response" array as a CheckUser.
 */
package com.app.medexaapp.data.model.checkUser

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CheckUserWrapper {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    /**
     * Holds every user entry returned; callers must handle null and empty before reading the first
     * element.
     */
    @SerializedName("response")
    @Expose
    var response: ArrayList<CheckUser>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
