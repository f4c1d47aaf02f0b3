/*
 * Gson envelope for an insert-user reply: status code, text and success flag, with the "response"
 * array turned into InsertUserModel rows; missing keys leave fields null.
 */
package com.app.medexaapp.data.model.insertUser

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class InsertUserWrapper {

    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("response")
    @Expose
    var response: ArrayList<InsertUserModel>? = null
}
