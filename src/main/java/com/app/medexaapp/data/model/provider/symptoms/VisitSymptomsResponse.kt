/*
 * Holds one item of VisitSympotomsWrapper's response list as Gson decodes it, and every property
 * is a nullable String bound to its exact mixed-case JSON key.
 */
package com.app.medexaapp.data.model.provider.symptoms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitSymptomsResponse
{
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("vsT_ID")
    @Expose
    var vsTID: String? = null

    @SerializedName("icD_ID")
    @Expose
    var icDID: String? = null

    // Apart from notes, it uses the same keys as VisitICDResponse.
    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("desC_A")
    @Expose
    var desCA: String? = null

    @SerializedName("desC_E")
    @Expose
    var desCE: String? = null

    @SerializedName("icD_CODE")
    @Expose
    var icDCODE: String? = null
}
