/*
 * One status entry whose JSON keys differ from the Kotlin property names.
 */
package com.app.medexaapp.data.model.checkDeviceId

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceIdData {

    /**
     * The key statusCode fills msgCode and statusMsg fills msg.
     */
    @SerializedName("statusCode")

    @Expose
    var msgCode: Int? = null

    @SerializedName("statusMsg")

    @Expose
    var msg: String? = null

}
