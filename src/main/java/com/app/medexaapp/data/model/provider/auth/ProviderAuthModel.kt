/*
 * Gson maps eighteen p_-prefixed keys of one ProviderAuth response entry onto nullable strings,
 * each null when its key is absent. Read-only aliases below return those same fields under other
 * spellings. They have no backing fields, so Gson skips them, and each read returns the field's
 * current value.
 */
package com.app.medexaapp.data.model.provider.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProviderAuthModel {
    @Expose
    @SerializedName("p_AUTO_GENERATE")
     var pAUTOGENERATE: String? = null

    @Expose
    @SerializedName("p_DOC_ID")
     var pDOCID: String? = null

    @Expose
    @SerializedName("p_FLG_CHANGE_PW")
     var pFLGCHANGEPW: String? = null

    @Expose
    @SerializedName("p_FLG_DOCTOR")
     var pFLGDOCTOR: String? = null

    @Expose
    @SerializedName("p_FULL_MP_DESC_A")
     var pFULLMPDESCA: String? = null

    @Expose
    @SerializedName("p_FULL_MP_DESC_E")
     var pFULLMPDESCE: String? = null

    @Expose
    @SerializedName("p_MP_BRANCH_ID")
     var pMPBRANCHID: String? = null

    @Expose
    @SerializedName("p_MP_ID")
     var pMPID: String? = null

    @Expose
    @SerializedName("p_MP_PART_ID")
     var pMPPARTID: String? = null

    @Expose
    @SerializedName("p_MP_PART_TYPE")
     var pMPPARTTYPE: String? = null

    @Expose
    @SerializedName("p_MP_TYPE")
     var pMPTYPE: String? = null

    @Expose
    @SerializedName("p_RETURN")
     var pRETURN: String? = null

    @Expose
    @SerializedName("p_SYS_MP_PART_TYPE")
     var pSYSMPPARTTYPE: String? = null

    @Expose
    @SerializedName("p_SYS_MP_TYPE")
     var pSYSMPTYPE: String? = null

    @Expose
    @SerializedName("p_USER_ID")
     var pUSERID: String? = null

    @Expose
    @SerializedName("p_USER_LANG")
     var pUSERLANG: String? = null

    @Expose
    @SerializedName("p_USER_NAME_A")
     var pUSERNAMEA: String? = null

    @Expose
    @SerializedName("p_USER_NAME_E")
     var pUSERNAMEE: String? = null

    /** The spellings callers read these values by. */
    @get:JvmName("getPMPIDAlias") val PMPID get() = pMPID
    /**
     * All-lowercase aliases compile to getters such as getPmpid, which differ in case from the
     * field's getter getPMPID, so they need no JvmName.
     */
    val pmpid get() = pMPID
    /**
     * Uppercase aliases would compile to the same getter as their field, getPMPBRANCHID here, so
     * each renames its getter with an Alias suffix.
     */
    @get:JvmName("getPMPBRANCHIDAlias") val PMPBRANCHID get() = pMPBRANCHID
    @get:JvmName("getPMPPARTIDAlias") val PMPPARTID get() = pMPPARTID
    val pmppartid get() = pMPPARTID
    @get:JvmName("getPMPPARTTYPEAlias") val PMPPARTTYPE get() = pMPPARTTYPE
    @get:JvmName("getPMPTYPEAlias") val PMPTYPE get() = pMPTYPE
    val pmptype get() = pMPTYPE
    @get:JvmName("getPSYSMPPARTTYPEAlias") val PSYSMPPARTTYPE get() = pSYSMPPARTTYPE
    val psysmppartype get() = pSYSMPPARTTYPE
    @get:JvmName("getPSYSMPTYPEAlias") val PSYSMPTYPE get() = pSYSMPTYPE
    val psysmptype get() = pSYSMPTYPE
    @get:JvmName("getPUSERIDAlias") val PUSERID get() = pUSERID
    val puserid get() = pUSERID
    @get:JvmName("getPUSERNAMEEAlias") val PUSERNAMEE get() = pUSERNAMEE
    @get:JvmName("getPDOCIDAlias") val PDOCID get() = pDOCID
    val pdocid get() = pDOCID
    val pflgdoctor get() = pFLGDOCTOR
    /**
     * Not every field has an alias: pAUTOGENERATE, pFLGCHANGEPW, both FULL_MP_DESC fields,
     * pUSERLANG and pUSERNAMEA are read only by their own names.
     */
    @get:JvmName("getPRETURNAlias") val PRETURN get() = pRETURN
}
