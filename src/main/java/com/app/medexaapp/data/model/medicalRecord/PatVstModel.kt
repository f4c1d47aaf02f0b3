/*
 * Envelope for a patient visit reply: status fields plus a single ResponsePatVst object, not a
 * list, whose "table" array holds the Table rows.
 */
package com.app.medexaapp.data.model.medicalRecord

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PatVstModel {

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
    var response: ResponsePatVst? = null

}
