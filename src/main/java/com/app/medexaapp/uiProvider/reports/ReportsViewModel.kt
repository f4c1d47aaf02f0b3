/*
 * Requests a report URL for the stored provider and publishes the outcome through a single-shot
 * live event. getUrlReport reads the provider list that Paper holds under "providerInfo", launches
 * in viewModelScope, posts Loading, and then posts whatever the RetrofitMangerCaller call returns.
 */
package com.app.medexaapp.uiProvider.reports

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.app.medexaapp.data.model.UrlWrapper
import com.app.medexaapp.data.model.provider.auth.ProviderAuthModel
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import io.paperdb.Paper
import kotlinx.coroutines.launch

class ReportsViewModel  constructor(application: Application) :
    BaseViewModel(application) {
    private var repository: RetrofitMangerCaller = RetrofitMangerCaller()
    /**
     * Observers receive two values per request: first Resource.Loading, then the repository's
     * result.
     */
    val getUrlReportSingleLiveData = SingleLiveEvent<Resource<UrlWrapper>>()

    // P_MP_ID and P_MP_PART_ID are taken from the stored provider info instead
    fun getUrlReport(
        P_REPROT_ID: String = "",
        P_FROM_DATE: String = "",
        P_TO_DATE: String = "",
        P_VST_NO: String = "",
        P_PAT_ID: String = "",
        P_MP_ID: String = "",
        P_MP_PART_ID: String = "",
        lang: String = "2"
    ) {
        // The read is asserted non-null, so provider info must be stored before the call; only the
        // first entry's ids are used, so an empty list throws at list[0].
        val list =
            Paper.book().read<List<ProviderAuthModel>>("providerInfo")!!
            viewModelScope.launch {
                getUrlReportSingleLiveData.value = Resource.Loading
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here while the suspending repository call is awaited.
                getUrlReportSingleLiveData.value = repository.getUrlReport(
                    P_REPROT_ID,
                    P_FROM_DATE,
                    P_TO_DATE,
                    P_VST_NO,
                    P_PAT_ID,
                    list[0].pmpid.toString(),
                    list[0].pmppartid.toString(),
                    lang
                )
            }
    }
}
