package com.app.medexaapp.data.model.provider.delete

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteResponse {
    /**
     * Raw string as sent; null if the p_RETURN key is missing.
     */
    @Expose
    @SerializedName("p_RETURN")
    var pRETURN: String? = null

    /** The spellings callers read these values by. */
    @get:JvmName("getPRETURNAlias") val PRETURN get() = pRETURN
}
