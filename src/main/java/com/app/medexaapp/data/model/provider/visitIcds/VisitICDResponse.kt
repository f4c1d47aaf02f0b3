/*
 * Holds one item of VisitICDWrapper's response list as Gson decodes it, with each nullable String
 * bound to its exact mixed-case JSON key.
 */
package com.app.medexaapp.data.model.provider.visitIcds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitICDResponse
{
    // It has the same keys as VisitSymptomsResponse except notes.
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("vsT_ID")
    @Expose
    var vsTID: String? = null

    @SerializedName("icD_ID")
    @Expose
    var icDID: String? = null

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
