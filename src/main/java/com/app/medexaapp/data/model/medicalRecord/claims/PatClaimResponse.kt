/*
 * Wraps the payload's table array, the list of ClaimsTable rows; it is null when the key is
 * absent.
 */
package com.app.medexaapp.data.model.medicalRecord.claims

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PatClaimResponse {
    @SerializedName("table")
    @Expose
    var table: ArrayList<ClaimsTable>? = null
}
