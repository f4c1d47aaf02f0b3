/*
 * One row of an insert-user reply, read by Gson; the numeric id arrives as a Double.
 */
package com.app.medexaapp.data.model.insertUser

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InsertUserModel {

    @SerializedName("id")
    @Expose
    var id: Double? = null

    @SerializedName("msgDesc")
    @Expose
    var msgDesc: String? = null
}
