/*
 * Gson maps one element of DrugDefultWrapper's response list into these four nullable strings,
 * matched by the exact JSON keys shown; a missing key leaves its field null.
 */
package com.app.medexaapp.data.model.drugDefault

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrugDefaultResponse {
    @SerializedName("p_QTY")
    @Expose
    var pQTY: String? = null

    @SerializedName("p_TQ")
    @Expose
    var pTQ: String? = null

    @SerializedName("p_TQ_DESCA")
    @Expose
    var pTQDESCA: String? = null

    @SerializedName("p_TQ_DESCE")
    @Expose
    var pTQDESCE: String? = null
}
