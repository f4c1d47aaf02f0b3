/*
 * Gson reads eight keys of one AddSymptomsWrapper response entry into nullable strings, each null
 * when absent; the two aliases below have no backing field, so Gson ignores them.
 */
package com.app.medexaapp.data.model.provider.addSymptoms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddSymptomsResponse {
    /**
     * This property's getter compiles to getP_VST_NO, the same JVM name the p_VST_NO alias would
     * get, so that alias renames its getter.
     */
    @Expose
    @SerializedName("p_VST_NO")
     var P_VST_NO: String? = null

    @Expose
    @SerializedName("p_RETURN")
     var pRETURN: String? = null

    @Expose
    @SerializedName("p_CLAIMED")
     var p_CLAIMED: String? = null

    @Expose
    @SerializedName("p_COINSURANCE")
     var p_COINSURANCE: String? = null

    @Expose
    @SerializedName("p_DISC")
     var p_DISC: String? = null

    @Expose
    @SerializedName("p_NET")
     var p_NET: String? = null

    @Expose
    @SerializedName("p_REJECT")
     var p_REJECT: String? = null

    @Expose
    @SerializedName("p_SERVICE")
     var p_SERVICE: String? = null

    /** The spellings callers read these values by. */
    @get:JvmName("getp_VST_NOAlias") val p_VST_NO get() = P_VST_NO
    @get:JvmName("getPRETURNAlias") val PRETURN get() = pRETURN
}
