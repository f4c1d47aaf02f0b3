/*
 * Holds a "table" list of visit Table rows, the same shape as ResponsePatVst, filled by Gson.
 */
package com.app.medexaapp.data.model.medicalRecord

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class LocalResponsePatVst {

    @SerializedName("table")
    @Expose
    var table: ArrayList<Table>? = null

}
