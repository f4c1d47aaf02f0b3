/*
 * Wraps paged lookups on RetrofitRequests (provider network, provider documents, ICD codes, drugs,
 * patient visits, procedures) in suspend functions that return a NetworkResult built by
 * BaseService's createCall. Every request sends Constants.appUsername and appPassword along with
 * the caller's page number and a fixed page size. That size is 10 for the network list, 20 for
 * patient visits and 15 for the rest. Some calls also read CacheManager.instance, so its fields
 * must be set before those calls run.
 */
package com.app.medexaapp.data.appService

import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.medicalRecord.PatVstModel
import com.app.medexaapp.data.model.network.NetworkListResponse
import com.app.medexaapp.data.model.provider.drugs.DrugsWrapper
import com.app.medexaapp.data.model.provider.icd.IcdWrapper
import com.app.medexaapp.data.model.provider.mpVisit.MpVisitWrapper
import com.app.medexaapp.data.model.provider.proc.ProcWrapper
import com.app.medexaapp.data.network.RetrofitRequests
import com.app.medexaapp.manager.CacheManager

class AppService(private val api: RetrofitRequests) : BaseService() {
    // u_mp_status is accepted but not sent with the request
    suspend fun fetchNetworkData(
        page: Int, like_mp_name: String?, pMpType: String?, specialty: String?,
        country: String?, governorate: String?, city: String?, area: String?, u_mp_status: String?
        , distance: String?, u_lat: String?, u_long: String?
    ) : NetworkResult<NetworkListResponse> = createCall {
        // Arguments here are positional, so their order must match networkList's parameter list
        // exactly. subsId must be non-null and numeric, because it is unwrapped with !! and parsed
        // with toInt(). Round-tripping it through Int normalises the text, so "007" is sent as
        // "7".
        api.networkList(
            Constants.appUsername, Constants.appPassword
            , "10", page.toString()
            , like_mp_name, pMpType, specialty, country, governorate,
            "", area, city,
            CacheManager.instance.subsId!!.toInt().toString(), distance, u_lat, u_long,
            CacheManager.instance.lang.toString()
        )
    }
    suspend fun fetchMpVisitData(
        page: Int, mpID: Int, sysMpType: String?,
        docName: String?
    ): NetworkResult<MpVisitWrapper> = createCall {
        api.getMPDocs(
            appUserame = Constants.appUsername, appPassword = Constants.appPassword
            , page_size = 15, page_number = page, mp_id = mpID, SYS_MP_TYPE = sysMpType,
            doc_name = docName
        )
    }

    suspend fun fetchIcdData(page: Int, type: String?, desc: String?): NetworkResult<IcdWrapper> =
        createCall {
            api.getIcd(
                appUserame = Constants.appUsername, appPassword = Constants.appPassword,
                page_size = 15, page_number = page, icd = type, symptoms = desc
            )
        }

    /**
     * Searches drugs only by description text; passing a null drugName goes straight through as
     * P_DRUG_DESC.
     */
    suspend fun P_GET_DRUG(page: Int, drugName: String?): NetworkResult<DrugsWrapper> =
        createCall {
            api.P_GET_DRUG(
                appUserame = Constants.appUsername, appPassword = Constants.appPassword,
                P_PAGE_SIZE = 15, P_PAGE_NUMBER = page, P_DRUG_DESC = drugName
            )
        }

    suspend fun getPatVisit(page: Int, patID: Int): NetworkResult<PatVstModel> = createCall {
        api.getPatVisit(
            appUserame = Constants.appUsername, appPassword = Constants.appPassword,
            page_size = 20, page_number = page, pat_id = patID
        )
    }

    suspend fun fetchProcData(
        page: Int, patID: String?, Type: String?, desc: String?,
        search: String?, insurance: Int
    ): NetworkResult<ProcWrapper> = createCall {
        // The caller's patID fills P_SYS_MP_TYPE and Type fills P_SYS_MP_PART_TYPE. P_MP_TYPE
        // comes from the cached pMpType rather than from a parameter, and insurance is sent as
        // P_VST_PLAN.
        api.getProc(
            appUserame = Constants.appUsername, appPassword = Constants.appPassword
            , page_size = 15, page_number = page, P_SYS_MP_TYPE = patID, P_SYS_MP_PART_TYPE = Type,
            P_MP_TYPE = CacheManager.instance.pMpType, P_MP_PART_TYPE = desc, P_MPTYPE_DESC = "",
            P_PROC_DESC = search, P_VST_PLAN = insurance
        )
    }

    suspend fun fetchProcVPlanData(
        page: Int, Type: String?, search: String?
    ): NetworkResult<ProcWrapper> = createCall {
        // Unlike fetchProcData, Type goes to P_MP_TYPE here. The system type fields are blank,
        // P_MP_PART_TYPE is 0 and P_VST_PLAN is always 1, so only the page, Type and search text
        // vary.
        api.getProcVPlan(
            appUserame = Constants.appUsername, appPassword = Constants.appPassword,
            page_size = 15, page_number = page, P_SYS_MP_TYPE = "", P_SYS_MP_PART_TYPE = "",
            P_MP_TYPE = Type, P_MP_PART_TYPE = 0, P_MPTYPE_DESC = "", P_PROC_DESC = search, P_VST_PLAN = 1
        )
    }
}
