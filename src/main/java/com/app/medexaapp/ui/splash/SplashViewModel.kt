/*
 * Loads lookup data for the splash screen on the view-model coroutine scope. It publishes Loading
 * and then the repository's Resource result through a SingleLiveEvent, which SplashScreen observes
 * to make its version decision.
 */
package com.app.medexaapp.ui.splash

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.app.medexaapp.data.model.LookUpsResponse
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent

import kotlinx.coroutines.launch

class SplashViewModel(application: Application) : BaseViewModel(application) {
    private val repository = RetrofitMangerCaller()
    val getLookUpsSingleLiveData = SingleLiveEvent<Resource<LookUpsResponse>>()

    fun getLookUps() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
            // Observers see Loading first, then the result once repository.getLookUps returns.
            getLookUpsSingleLiveData.value = Resource.Loading
            getLookUpsSingleLiveData.value = repository.getLookUps()

        }
    }
}
