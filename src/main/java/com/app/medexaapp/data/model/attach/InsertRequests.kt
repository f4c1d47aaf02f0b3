/*
 * Carries insert fields that Gson can map by key, and builds a JsonObject body for an insert,
 * drawing visit and claim ids from the CacheManager singleton.
 */
package com.app.medexaapp.data.model.attach

import com.app.medexaapp.manager.CacheManager
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InsertRequests {
    @SerializedName("vst_id")
    @Expose
    var vst_id: String? = null

    @SerializedName("clm_id")
    @Expose
    var clm_id: String? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("img")
    @Expose
    var img: String? = null

    @SerializedName("confirm")
    @Expose
    var confirm: String? = null

    @SerializedName("shared")
    @Expose
    var shared:String? = null

    /**
     * Of this object's own fields, only img is read; note, confirm and shared are written as the
     * fixed strings "", "0" and "0". Gson's addProperty stores a null img as JsonNull, so the key
     * stays in the body.
     */
    fun loadInsertJsonObject(): JsonObject {
        val json = JsonObject()
        json.addProperty("vst_id", CacheManager.getInstance().p_OL2VISITS_ID)
        json.addProperty("clm_id", CacheManager.getInstance().p_OL2CLAIMS_ID)
        json.addProperty("note", "")
        json.addProperty("img", img)
        json.addProperty("confirm", "0")
        json.addProperty("shared", "0")
        return json
    }
}
