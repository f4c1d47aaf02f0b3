/*
 * Envelope for a device-id check: Gson fills the status fields and a list of DeviceIdData entries,
 * each carrying its own status code and message.
 */
package com.app.medexaapp.data.model.checkDeviceId

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CheckDeviceIdWrapper {
    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    /**
     * Each element is decoded as DeviceIdData; a null value means the key was absent.
     */
    @SerializedName("response")
    @Expose
    var response: ArrayList<DeviceIdData>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
