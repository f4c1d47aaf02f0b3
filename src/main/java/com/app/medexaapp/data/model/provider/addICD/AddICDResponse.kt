/*
 * Holds one result row that Gson maps from the p_MSG and p_RETURN keys.
 */
package com.app.medexaapp.data.model.provider.addICD

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddICDResponse
{
    @SerializedName("p_MSG")
    @Expose
    var pMSG: String? = null

    @SerializedName("p_RETURN")
    @Expose
    var pRETURN: String? = null

    /** The spellings callers read these values by. */
    @get:JvmName("getPMSGAlias") val PMSG get() = pMSG
    // Without JvmName, these getters would share JVM names with the pMSG and pRETURN getters and
    // fail to compile.
    @get:JvmName("getPRETURNAlias") val PRETURN get() = pRETURN
}
