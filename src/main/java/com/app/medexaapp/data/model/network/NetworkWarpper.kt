/*
 * Holds the paged reply envelope that Gson fills from JSON: status fields, page counters and a
 * list of NetworkModel records.
 */
package com.app.medexaapp.data.model.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class NetworkWarpper {

    @SerializedName("currentPageNo")
    @Expose
    var currentPageNo: Int? = null

    @SerializedName("messageCode")
    @Expose
    var messageCode: Int? = null

    @SerializedName("messageText")
    @Expose
    var messageText: String? = null

    @SerializedName("nextPageNo")
    @Expose
    var nextPageNo: Int? = null

    /**
     * Declared as Any, so Gson's default Object handling applies here and a JSON number arrives as
     * a Double.
     */
    @SerializedName("noOfPages")
    @Expose
    var noOfPages: Any? = null

    @SerializedName("noOfRecords")
    @Expose
    var noOfRecords: Any? = null

    @SerializedName("previousPageNo")
    @Expose
    var previousPageNo: Int? = null

    @SerializedName("response")
    @Expose
    var response: ArrayList<NetworkModel>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null


}
