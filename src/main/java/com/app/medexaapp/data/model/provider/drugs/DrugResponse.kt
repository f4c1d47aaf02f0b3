/*
 * Holds one drug entry from the wrapper's list; the package price arrives as a string, so no
 * numeric parsing happens here.
 */
package com.app.medexaapp.data.model.provider.drugs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrugResponse {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("druG_DESC_A")
    @Expose
    var drug_DESC_A: String? = null

    @SerializedName("druG_DESC_E")
    @Expose
    var drug_DESC_E: String? = null

    @SerializedName("pkG_PRICE")
    @Expose
    var pkG_PRICE: String? = null

}
