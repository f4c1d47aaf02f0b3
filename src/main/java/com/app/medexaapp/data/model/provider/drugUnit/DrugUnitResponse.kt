/*
 * Holds one unit entry from the envelope's list: an identifier and two descriptions, each a
 * nullable string from its JSON key.
 */
package com.app.medexaapp.data.model.provider.drugUnit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrugUnitResponse {
    @SerializedName("p_UNIT_ID")
    @Expose
    var pUNITID: String? = null

    @SerializedName("p_UNIT_DESC_A")
    @Expose
    var pUNITDESCA: String? = null

    @SerializedName("p_UNIT_DESC_E")
    @Expose
    var pUNITDESCE: String? = null

}
