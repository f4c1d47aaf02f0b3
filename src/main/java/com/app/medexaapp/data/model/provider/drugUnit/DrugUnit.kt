/*
 * Gson fills this JSON envelope: message text and code, a success flag, and a list of unit entries
 * under the response key.
 */
package com.app.medexaapp.data.model.provider.drugUnit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrugUnit {


    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    /**
     * Stays null, not empty, when the JSON lacks this key.
     */
    @SerializedName("response")
    @Expose
    var response: List<DrugUnitResponse>? = null

}
