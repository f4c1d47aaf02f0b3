/*
 * One visit row that Gson builds from a "table" array: visit, doctor, provider, claim type and
 * specialty fields, with JSON numbers read as Double, plus a nested list of VisitICDResponse and a
 * PatClaims object. Gson matches keys case-sensitively, so the odd casing in each SerializedName
 * has to stay exactly as written.
 */
package com.app.medexaapp.data.model.medicalRecord

import com.app.medexaapp.data.model.medicalRecord.claims.PatClaims
import com.app.medexaapp.data.model.provider.visitIcds.VisitICDResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Table {
    @SerializedName("vsT_NO")
    @Expose
    var vsTNO: String? = null
    @SerializedName("vsT_DATE")
    @Expose
    var vsTDATE: String? = null
    @SerializedName("doC_NAME_A")
    @Expose
    var doCNAMEA: String? = null
    @SerializedName("doC_NAME_E")
    @Expose
    var doCNAMEE: String? = null
    @SerializedName("doC_ID")
    @Expose
    var doCID: Double? = null
    @SerializedName("provideR_NAME_A")
    @Expose
    var provideRNAMEA: String? = null
    @SerializedName("provideR_NAME_E")
    @Expose
    var provideRNAMEE: String? = null
    @SerializedName("oL2VISITS_ID")
    @Expose
    var oL2VISITSID: Double? = null
    @SerializedName("vsT_MP_ID")
    @Expose
    var vsTMPID: Double? = null
    @SerializedName("clM_TYPE_ID")
    @Expose
    var clMTYPEID: Double? = null
    @SerializedName("clM_TYPE_DESC_A")
    @Expose
    var clMTYPEDESCA: String? = null
    @SerializedName("clM_TYPE_DESC_E")
    @Expose
    var clMTYPEDESCE: String? = null

    @SerializedName("response")
    @Expose
    var response: ArrayList<VisitICDResponse>? = null

    /**
     * Starts as an empty PatClaims, so the field is non-null when the JSON carries no "PatClaims"
     * key.
     */
    @SerializedName("PatClaims")
    @Expose
    var patClaims: PatClaims = PatClaims()

    @SerializedName("specialtY_ID")
    @Expose
    var specialtYID: Double? = null

    @SerializedName("specialtY_DESC_A")
    @Expose
    var specialtYDESCA: String? = null

    @SerializedName("specialtY_DESC_E")
    @Expose
    var specialtYDESCE: String? = null

    /**
     * These three fields are private and have no accessor here: Gson fills them by reflection, but
     * only code inside Table can read them.
     */
    @SerializedName("mP_TYPE")
    @Expose
    private var mPTYPE: Double? = null

    @SerializedName("mP_TYPE_DESC_A")
    @Expose
    private var mPTYPEDESCA: String? = null

    @SerializedName("mP_TYPE_DESC_E")
    @Expose
    private var mPTYPEDESCE: String? = null
}
