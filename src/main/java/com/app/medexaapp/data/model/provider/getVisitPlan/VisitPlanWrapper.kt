/*
 * Reply envelope Gson fills from a visit-plan call: a status code, text and success flag, plus
 * rows each parsed into a VisitPlanResponse.
 */
package com.app.medexaapp.data.model.provider.getVisitPlan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitPlanWrapper {
    @Expose
    @SerializedName("messageCode")
    var messageCode: Int? = null

    @Expose
    @SerializedName("messageText")
    var messageText: String? = null

    @Expose
    @SerializedName("response")
    var response: List<VisitPlanResponse>? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null
}
