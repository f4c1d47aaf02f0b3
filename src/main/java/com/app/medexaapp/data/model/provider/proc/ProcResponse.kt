/*
 * Holds one item of ProcWrapper's response list as Gson decodes it, with each property bound to
 * its exact mixed-case JSON key.
 */
package com.app.medexaapp.data.model.provider.proc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProcResponse
{
    // Every property is a nullable String, so a key the reply leaves out stays null.
    @SerializedName("proC_DESC_A")
    @Expose
    var proCDESCA: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("proC_DESC_E")
    @Expose
    var proCDESCE: String? = null

    @SerializedName("mP_SYS_TYPE")
    @Expose
    var mPSYSTYPE: String? = null

    @SerializedName("mptypE_ID")
    @Expose
    var mptypEID: String? = null

    @SerializedName("mptypE_DESC_A")
    @Expose
    var mptypEDESCA: String? = null

    @SerializedName("mptypE_DESC_E")
    @Expose
    var mptypEDESCE: String? = null
}
