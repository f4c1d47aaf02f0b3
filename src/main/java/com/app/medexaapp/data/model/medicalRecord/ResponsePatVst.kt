/*
 * Inner part of PatVstModel's response; Gson turns its "table" JSON array into Table rows.
 */
package com.app.medexaapp.data.model.medicalRecord

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ResponsePatVst {

    @SerializedName("table")
    @Expose
    var table: ArrayList<Table>? = null

}
