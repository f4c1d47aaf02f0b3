/*
 * Gson fills two nullable strings from the p_MSG and p_RETURN keys, leaving null for absent keys;
 * PMSG and PRETURN reread them on every call.
 */
package com.app.medexaapp.data.model.provider.addProc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddProcResponse {
    @Expose
    @SerializedName("p_MSG")
     var pMSG: String? = null

    @Expose
    @SerializedName("p_RETURN")
     var pRETURN: String? = null

    /** The spellings callers read these values by. */
    @get:JvmName("getPMSGAlias") val PMSG get() = pMSG
    @get:JvmName("getPRETURNAlias") val PRETURN get() = pRETURN
}
