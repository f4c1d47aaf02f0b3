/*
 * Loads home-screen data from a network repository into observable fields. Each of the five RxJava
 * request methods sets isLoading true, runs its call on the io scheduler, handles the result on
 * the main thread, and clears isLoading on success or error. Successful results go into a
 * MutableLiveData, except in openVisit, which drops its result. The card-text request uses a
 * coroutine instead and reports Resource states through a SingleLiveEvent. All requests share one
 * isLoading flag, so when calls overlap, the first one to finish turns the flag off.
 */
package com.app.medexaapp.ui.home

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.medexaapp.data.model.CoInsuranceWrapper
import com.app.medexaapp.data.model.QrCodeWrapper
import com.app.medexaapp.data.model.checkUser.CheckUserWrapper
import com.app.medexaapp.data.model.dependenceis.DependenciesWrapper
import com.app.medexaapp.data.model.subsInfo.SubsInfoWrapper
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : BaseViewModel(application) {

    var response = MutableLiveData<SubsInfoWrapper>()
    var model = MutableLiveData<QrCodeWrapper>()
    var modelCheckNAtionality = MutableLiveData<CheckUserWrapper>()
    var dependenciesResponse = MutableLiveData<DependenciesWrapper>()
    /**
     * Data-binding flag that all five Rx request methods set and clear.
     */
    val isLoading = ObservableField<Boolean>(false)
    private var repository = RetrofitMangerCaller()
    /**
     * Gets Resource.Loading first, then whatever repository.P_GET_CARD_TXT returns.
     */
    val P_GET_CARD_TXTSingleLiveData = SingleLiveEvent<Resource<CoInsuranceWrapper>>()


    fun getSubsInfo(subsId: String) {
        isLoading.set(true)
        // The subscription is added to the inherited compositeDisposable.
        compositeDisposable += repository.initSubsInfo(subsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                response.value = it
                isLoading.set(false)
            }, {
                // On error only the flag is cleared; response keeps its previous value, so
                // observers get no new emission.
                isLoading.set(false)
            })

    }

    fun checkNationalId(id: String, nationality: String) {
        isLoading.set(true)
        compositeDisposable += repository.initCheckNationalId(id, nationality)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                modelCheckNAtionality.value = it
                isLoading.set(false)
            }, {
                isLoading.set(false)
            }
            )
    }

    fun QRReturnPayload(mpFCM: String, subsId: String) {
        isLoading.set(true)
        compositeDisposable += repository.initQRReturnPayload(mpFCM, subsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                model.value = it
                isLoading.set(false)
            }, {
                isLoading.set(false)
            }
            )
    }

    fun openVisit(MP_FCM: String, subsId: String, deviceType: String) {
        isLoading.set(true)
        compositeDisposable += repository.initOpenVisit(MP_FCM, subsId, deviceType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                // The response value is ignored here; only the loading flag changes.
                isLoading.set(false)
            }, {
                isLoading.set(false)
            }
            )
    }

    fun getDependenciesInfo(subsId: String) {
        isLoading.set(true)
        compositeDisposable += repository.initGetDependencies(subsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                {
                    dependenciesResponse.value = it
                    isLoading.set(false)
                },
                {
                    isLoading.set(false)
                }
            )
    }

    /**
     * Exposes dependenciesResponse as read-only LiveData so observers cannot post values.
     */
    fun getDependenciesData(): LiveData<DependenciesWrapper> {
        return dependenciesResponse
    }


    fun P_GET_CARD_TXT(
        P_CNT_ID: String,
        P_HOF_ID: String,
        P_SUBS_ID: String,
        P_DEGREE_ID: String,
    ) {
        // viewModelScope dispatches on the main thread, so .value can be set directly, and the job
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            P_GET_CARD_TXTSingleLiveData.value = Resource.Loading
            val value = repository.P_GET_CARD_TXT(
                P_CNT_ID, P_HOF_ID, P_SUBS_ID, P_DEGREE_ID
            )
            // Replaces the Loading state with the Resource the repository returned.
            P_GET_CARD_TXTSingleLiveData.value = value
        }
    }


}
