/*
 * One ICD entry as Gson reads it: a code, an id and two descriptions, all nullable Strings left
 * null when their key is absent.
 */
package com.app.medexaapp.data.model.provider.icd

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IcdResponse {
    @Expose
    @SerializedName("desC_A")
    var desCA: String? = null

    @Expose
    @SerializedName("desC_E")
    var desCE: String? = null

    @Expose
    @SerializedName("icD_CODE")
    var icDCODE: String? = null

    @Expose
    @SerializedName("id")
    var id: String? = null
}
