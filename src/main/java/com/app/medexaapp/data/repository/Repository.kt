/*
 * Wraps the AppService calls for provider network, visits, ICD codes, drugs, patient visits and
 * procedures, and turns each NetworkResult into its data or a thrown error. Callers pass a page
 * number and optional filters, and each method forwards them to the matching service call. Only
 * getNetworkList recovers from an error: it waits, reads a bundled JSON list through the App
 * instance's resources, filters it in memory and returns it as page one. Every other method
 * rethrows the service's error, so callers must catch it.
 */
package com.app.medexaapp.data.repository

import com.app.medexaapp.R
import com.app.medexaapp.data.appService.AppService
import com.app.medexaapp.data.appService.NetworkResult
import com.app.medexaapp.data.model.medicalRecord.PatVstModel
import com.app.medexaapp.data.model.network.NetworkListResponse
import com.app.medexaapp.data.model.network.NetworkModel
import com.app.medexaapp.data.model.provider.drugs.DrugsWrapper
import com.app.medexaapp.data.model.provider.icd.IcdWrapper
import com.app.medexaapp.data.model.provider.mpVisit.MpVisitWrapper
import com.app.medexaapp.data.model.provider.proc.ProcWrapper
import com.app.medexaapp.ui.App
import com.google.gson.Gson
import kotlinx.coroutines.delay

class Repository(
    private val service: AppService
) {

    /**
     * Arguments are renamed on the way to fetchNetworkData: goV goes to country, patCategCode to
     * governorate, portalId to city, and assIdC, altIdC, authIdC, groupIdC and lgIdCA to area,
     * status, distance, latitude and longitude, in that order.
     */
    suspend fun getNetworkList(
        page: Int,
        mpName: String?,
        mpType: String?,
        specialty: String?,
        goV: String?,
        patCategCode: String?,
        portalId: String?,
        assIdC: String?,
        altIdC: String?,
        authIdC :String?,
        groupIdC: String?,
        lgIdCA :String?
    ): NetworkListResponse {
        return when (val result = service.fetchNetworkData(
            page = page,
            like_mp_name = mpName,
            pMpType = mpType,
            specialty = specialty,
            country = goV,
            governorate = patCategCode,
            city = portalId,
            area = assIdC,
            u_mp_status = altIdC,
            distance = authIdC,
            u_lat = groupIdC,
            u_long = lgIdCA
        )) {
            is NetworkResult.Success -> result.data
            is NetworkResult.Error -> {
                // On failure, fall back to the bundled network list
                delay(2000)
                // The whole raw resource is read as text, and use closes the reader even if the
                // read throws.
                val jsonString =
                    App.instance.resources.openRawResource(R.raw.netwok).bufferedReader()
                        .use { it.readText() }
                // A parse failure here throws out of this method, unlike the service error, which
                // is absorbed.
                val data: NetworkListResponse = Gson().fromJson(
                    jsonString, NetworkListResponse::class.java
                )

                // Each of these four filters that is set is applied, and an empty one is skipped.
                // goV and the id arguments are never applied to the
                // bundled list, which is the first page only.
                val filteredList = if (
                    mpType.isNullOrEmpty() &&
                    mpName.isNullOrEmpty() &&
                    patCategCode.isNullOrEmpty() &&
                    specialty.isNullOrEmpty()
                ) {
                    // With no filters the parsed list is returned unchanged, and it is null if the
                    // JSON has no response.
                    data.response
                } else {
                    // Only the name match is a case-insensitive substring; the others must be
                    // equal. For example, mpName "ali" keeps an item named "Ali Clinic", but
                    // specialty must equal one of the two specialty fields exactly.
                    data.response?.filter { item ->
                        (mpType.isNullOrEmpty() || item.mptypEE == mpType) &&
                                (mpName.isNullOrEmpty() ||
                                        item.MPNAMEE?.contains(mpName, ignoreCase = true) == true) &&
                                (specialty.isNullOrEmpty() ||
                                        item.specialtYE == specialty || item.specialtYA == specialty) &&
                                (patCategCode.isNullOrEmpty() ||
                                        item.goVE == patCategCode || item.goVA == patCategCode)
                    }?.let { ArrayList(it) }
                }

                NetworkListResponse().apply {
                    // Any page other than 1 gets an empty list, so page 2 returns zero items and
                    // paging over the fallback stops after one page.
                    response = if (page == 1) filteredList else ArrayList()
                }
            }
        }
    }
    /**
     * Declared as a member extension, so it can only be called where a Repository is the receiver.
     */
    fun String?.isNotNullOrEmpty(): Boolean {
        return !this.isNullOrEmpty()
    }

    private fun applyFilters(
        list: List<NetworkModel>,
        mpName: String?,
        mpType: String?,
        specialty: String?,
        goV: String?,
    ): List<NetworkModel> {
        // Every argument must match here, and a null argument only matches a null field, unlike
        // the fallback filter, which skips empty ones.
        return list.filter { item ->
            item.MPNAMEE == mpName &&
                    (item.mptypEE == mpType || item.mptypEA == mpType) &&
                    (item.specialtYA == specialty || item.specialtYE == specialty) &&
                    (item.goVA == goV || item.goVE == goV)
        }
    }

    /**
     * Failures are rethrown as the service's own error, and orderCode is sent as docName.
     */
    suspend fun getMpVisitList(
        page: Int,
        mpId: Int,
        type: String?,
        orderCode: String?
    ): MpVisitWrapper = when (val result = service.fetchMpVisitData(
            page = page,
            mpID = mpId,
            sysMpType = type,
            docName = orderCode
        )) {
            is NetworkResult.Success -> result.data
            is NetworkResult.Error -> {
                throw result.error
            }
        }

    /**
     * orderCode is sent as the description search term.
     */
    suspend fun getIcdList(
        page: Int,
        type: String?,
        orderCode: String?
    ): IcdWrapper = when (val result = service.fetchIcdData(
        page = page,
        type = type,
        desc = orderCode
    )) {
        is NetworkResult.Success -> result.data
        is NetworkResult.Error -> {
            throw result.error
        }
    }

    /**
     * Returns one page of drugs for drugName, and errors propagate to the caller.
     */
    suspend fun P_GET_DRUG(
        page: Int,
        drugName: String?
    ): DrugsWrapper = when (val result = service.P_GET_DRUG(
        page = page,
        drugName = drugName
    )) {
        is NetworkResult.Success -> result.data
        is NetworkResult.Error -> {
            throw result.error
        }
    }

    /**
     * Fetches one page of visits for the patient id and rethrows any service error.
     */
    suspend fun getPatVisit (
        page: Int,
        patId: Int,
    ): PatVstModel = when (val result = service.getPatVisit(
        page = page,
        patID = patId
    )) {
        is NetworkResult.Success -> result.data
        is NetworkResult.Error -> {
            throw result.error
        }
    }

    /**
     * Arguments are shifted relative to the service's names: type goes to patID, valPlnIdC to
     * Type, cnlNumGC to desc, orderCode to search and genderId to insurance.
     */
    suspend fun getProcList (
        page: Int,
        type: String?,
        valPlnIdC: String?,
        cnlNumGC: String?,
        orderCode: String?,
        genderId: Int,
    ): ProcWrapper = when (val result = service.fetchProcData(
        page = page,
        patID = type,
        Type = valPlnIdC,
        desc = cnlNumGC,
        search = orderCode,
        insurance = genderId
    )) {
        is NetworkResult.Success -> result.data
        is NetworkResult.Error -> {
            throw result.error
        }
    }

    /**
     * procIndex is sent as the search term, and type as Type.
     */
    suspend fun getProcVPlanList (
        page: Int,
        type: String?,
        procIndex: String?,
    ): ProcWrapper = when (val result = service.fetchProcVPlanData(
        page = page,
        Type = type,
        search = procIndex,
    )) {
        is NetworkResult.Success -> result.data
        is NetworkResult.Error -> {
            throw result.error
        }
    }
}
