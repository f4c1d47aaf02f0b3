/*
 * One notification row read by Gson, holding title, body and createDate. createDate is kept as the
 * raw string with no date parsing, and each field is null when its key is missing.
 */
package com.app.medexaapp.data.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsResponse {
    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("body")
    @Expose
    var body: String? = null

    @SerializedName("createDate")
    @Expose
    var createDate: String? = null
}
