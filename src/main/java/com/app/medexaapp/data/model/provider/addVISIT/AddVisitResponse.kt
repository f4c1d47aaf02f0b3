/*
 * Gson maps five keys of one AddVISITWrapper response entry onto nullable strings, null when
 * absent, with field-free aliases that mirror them.
 */
package com.app.medexaapp.data.model.provider.addVISIT

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddVisitResponse {
    @Expose
    @SerializedName("p_MSG")
     var pMSG: String? = null

    @Expose
    @SerializedName("p_OL2CLAIMS_ID")
     var pOL2CLAIMSID: String? = null

    @Expose
    @SerializedName("p_OL2VISITS_ID")
     var pOL2VISITSID: String? = null

    @Expose
    @SerializedName("p_RETURN")
     var pRETURN: String? = null


    @Expose
    @SerializedName("p_VST_NO")
     var pVSTNO: String? = null

    /** The spellings callers read these values by. */
    @get:JvmName("getPMSGAlias") val PMSG get() = pMSG
    /**
     * Each alias renames its getter because the field property already compiles to that JVM name,
     * getPOL2CLAIMSID here.
     */
    @get:JvmName("getPOL2CLAIMSIDAlias") val POL2CLAIMSID get() = pOL2CLAIMSID
    @get:JvmName("getPOL2VISITSIDAlias") val POL2VISITSID get() = pOL2VISITSID
    @get:JvmName("getPRETURNAlias") val PRETURN get() = pRETURN
}
