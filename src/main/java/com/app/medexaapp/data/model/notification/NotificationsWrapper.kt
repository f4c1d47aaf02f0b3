/*
 * Holds the reply envelope Gson fills for notifications: a status code, text, a success flag and a
 * list of NotificationsResponse items.
 */
package com.app.medexaapp.data.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsWrapper {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null
    @SerializedName("messageText")
    @Expose
    var messageText: String? = null
    @SerializedName("response")
    @Expose
    var response: ArrayList<NotificationsResponse>? = null
    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
