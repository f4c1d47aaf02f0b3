/*
 * Fetches claim types, specialty visits and default documents with Rx. Each request runs on the io
 * scheduler, and its result lands on the main thread in its own LiveData. Each request raises a
 * shared counter before it subscribes and lowers it in both its success and error callbacks, so
 * isLoading follows the counter. Errors go to failure. Every subscription joins the base class's
 * composite disposable, so it is disposed together with the rest.
 */
package com.app.medexaapp.uiProvider.openVisit

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.app.medexaapp.data.model.provider.claimType.ClaimTypeVisitWrapper
import com.app.medexaapp.data.model.provider.mpVisit.MpVisitWrapper
import com.app.medexaapp.data.model.provider.specialityVisit.SpecialtyVisit
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One isLoading flag serves all three requests; it stays set until every running request has finished.
 */
class OpenVisitViewModel(application: Application) : BaseViewModel(application) {

    val isLoading = ObservableField(false)
    /**
     * Number of requests in flight. For example, two calls raise it to 2, the first result brings
     * it to 1 with isLoading still true, and the second brings it to 0 and clears isLoading.
     * Decrements run on the main thread through observeOn.
     */
    private var activeRequests = 0
    var model: MutableLiveData<ClaimTypeVisitWrapper> = MutableLiveData()
    var modelDOC: MutableLiveData<MpVisitWrapper> = MutableLiveData()
    var modelSpecialtyVisit: MutableLiveData<SpecialtyVisit> = MutableLiveData()
    /** The error of a failed request of the three, handed once to the screen. */
    val failure = SingleLiveEvent<Throwable>()

    private var repository: RetrofitMangerCaller = RetrofitMangerCaller()

    fun getClaimType( P_MP_TYPE:String) {
        // A pre-increment always gives at least 1 here, so this always sets isLoading to true.
        isLoading.set(++activeRequests > 0)
        // Adding the subscription to compositeDisposable lets it be disposed along with the view
        // model's other subscriptions.
        compositeDisposable += repository.initClaimTypes(P_MP_TYPE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                // A later success from this same request replaces the value that observers saw
                // before.
                model.value = it
                // Lowering the counter in both callbacks keeps it balanced; if one were left out,
                // isLoading would stay true forever.
                isLoading.set(--activeRequests > 0)
            }, {
                // On error model keeps its previous value; failure tells the screen.
                failure.value = it
                isLoading.set(--activeRequests > 0)
            })
    }
    fun getSpecialtyVisit( P_MP_TYPE:String) {
        isLoading.set(++activeRequests > 0)
        compositeDisposable += repository.initSpecialtyVisit(P_MP_TYPE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                modelSpecialtyVisit.value = it
                isLoading.set(--activeRequests > 0)
            }, {
                // Failure leaves modelSpecialtyVisit unchanged and tells the screen.
                failure.value = it
                isLoading.set(--activeRequests > 0)
            })
    }


    /**
     * Needs both the MP id and the system MP type; the result replaces modelDOC.
     */
    fun getMPDocsDefault(P_MP_ID: String, P_SYS_MP_TYPE:String) {
        isLoading.set(++activeRequests > 0)
        compositeDisposable += repository.getMPDocsDefault(P_MP_ID,P_SYS_MP_TYPE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                modelDOC.value = it
                isLoading.set(--activeRequests > 0)
            }, {
                // Failure leaves modelDOC unchanged and tells the screen.
                failure.value = it
                isLoading.set(--activeRequests > 0)
            })
    }

}
