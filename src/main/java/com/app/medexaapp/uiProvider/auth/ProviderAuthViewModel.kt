/*
 * Runs the provider login request in viewModelScope and publishes its progress through a
 * SingleLiveEvent that the login screen observes. Each call emits Loading first, then the
 * repository result.
 */
package com.app.medexaapp.uiProvider.auth

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.medexaapp.data.model.provider.auth.ProviderAuth
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import kotlinx.coroutines.launch

class ProviderAuthViewModel(application: Application) : BaseViewModel(application) {
    var model=MutableLiveData<ProviderAuth>()
    val isLoading = ObservableField(false)
    private var repository = RetrofitMangerCaller()

    fun login(username: String, password: String, token: String) {
        viewModelScope.launch {
            // Loading is posted before the suspending request, so observers see it while the
            // request is in flight.
            getLoginProviderSingleLiveData.value = Resource.Loading
            getLoginProviderSingleLiveData.value = repository.initLoginProvider(username,password,token)
        }
    }



    /**
     * Although it is declared below login, it is initialized during construction, before login can
     * be called.
     */
    val getLoginProviderSingleLiveData = SingleLiveEvent<Resource<ProviderAuth>>()


}
