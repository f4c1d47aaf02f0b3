/*
 * Requests a visit's claims, or a patient's single page of visits, through RetrofitMangerCaller
 * and publishes each outcome on its own SingleLiveEvent. Each call runs in viewModelScope and
 * first emits Loading, then the Resource the repository returns.
 */
package com.app.medexaapp.ui.subsMedicalRecord.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.medexaapp.data.model.medicalRecord.PatVstModel
import com.app.medexaapp.data.model.medicalRecord.claims.PatClaims
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import kotlinx.coroutines.launch

class SubsMedicalRecordViewModel : ViewModel() {
    private var repository = RetrofitMangerCaller()
    val patClaimsSingleLiveData = SingleLiveEvent<Resource<PatClaims>>()
    val patVSTSingleLiveData = SingleLiveEvent<Resource<PatVstModel>>()


    fun P_GET_VST_CLAIMS(P_VST_ID: Int, P_ID: Int) {
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope runs on the main thread, and
            // observers get Loading before the result.
            patClaimsSingleLiveData.value = Resource.Loading
            patClaimsSingleLiveData.value = repository.P_GET_VST_CLAIMS(P_VST_ID, P_ID)
        }
    }



    fun getPatVisitOnePage(P_ID: Int) {
        viewModelScope.launch {
            patVSTSingleLiveData.value = Resource.Loading
            patVSTSingleLiveData.value = repository.getPatVisitOnePage(P_ID)
        }
    }

}
