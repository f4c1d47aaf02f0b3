/*
 * Gson fills this drug-list envelope, which has the same keys as the unit envelope; fields missing
 * from the JSON stay null.
 */
package com.app.medexaapp.data.model.provider.drugs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrugsWrapper {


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
     * Callers must handle null here, not just an empty list.
     */
    @SerializedName("response")
    @Expose
    var response: List<DrugResponse>? = null

}
