/*
 * Result row holding the p_RETURN and p_VST_ICD_ID values as nullable Strings, filled by Gson.
 */
package com.app.medexaapp.data.model.provider.matchedICDID

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MatchedIcdIdResponse {
    @Expose
    @SerializedName("p_RETURN")
    var pRETURN: String? = null

    @Expose
    @SerializedName("p_VST_ICD_ID")
    var pVSTICDID: String? = null

    /** The spellings callers read these values by. */
    @get:JvmName("getPRETURNAlias") val PRETURN get() = pRETURN
    /**
     * JvmName renames both alias getters, because each alias would otherwise compile to the same
     * getter name as its lowercase-first property.
     */
    @get:JvmName("getPVSTICDIDAlias") val PVSTICDID get() = pVSTICDID
}
