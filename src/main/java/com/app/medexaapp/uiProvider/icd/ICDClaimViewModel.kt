/*
 * Loads and changes the ICD codes attached to a visit. getClaimList fetches the visit's ICD list
 * with RxJava and publishes it through model while toggling isLoading. P_ADD_VST_ICD and P_DELETE
 * run in viewModelScope coroutines and report through their own SingleLiveEvent, sending
 * Resource.Loading first and then the repository's result. All three share one
 * RetrofitMangerCaller instance.
 */
package com.app.medexaapp.uiProvider.icd

import android.app.Application
import android.app.Dialog

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.medexaapp.data.model.provider.addICD.AddICDWrapper
import com.app.medexaapp.data.model.provider.delete.DeleteWrapper
import com.app.medexaapp.data.model.provider.visitIcds.VisitICDWrapper
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

class ICDClaimViewModel(application: Application) : BaseViewModel(application) {
    var model = MutableLiveData<VisitICDWrapper>()
    var deleteWrapper = MutableLiveData<DeleteWrapper>()
    var addModel = MutableLiveData<AddICDWrapper>()

    lateinit var dialog: Dialog
    var resultDelete = 0
    val isLoading: ObservableField<Boolean> = ObservableField(false)
    private var repository: RetrofitMangerCaller = RetrofitMangerCaller()
    val addICDSingleLiveData = SingleLiveEvent<Resource<AddICDWrapper>>()
    val pDELETESingleLiveData = SingleLiveEvent<Resource<DeleteWrapper>>()


    /**
     * Work runs on the io scheduler and results come back on the main thread. The subscription is
     * kept in compositeDisposable. On error only the loading flag is cleared, so model keeps
     * whatever value it had before.
     */
    fun getClaimList(vsID: Int) {
        isLoading.set(true)
        compositeDisposable += repository.initVisitICD(vsID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({
                    model.value = it
                    isLoading.set(false)
                }, {

                    isLoading.set(false)

                })

    }

    fun P_ADD_VST_ICD(pIcdId: Int, pVisitId: String) {

        // Observers first get Loading, so they can show progress, and then the Resource returned
        // by the repository.
        viewModelScope.launch {
            addICDSingleLiveData.value = Resource.Loading
            val result = repository.P_ADD_VST_ICD(pIcdId, pVisitId)
            addICDSingleLiveData.value = result
        }

    }

    fun P_DELETE(pId: String) {
        viewModelScope.launch {
            pDELETESingleLiveData.value = Resource.Loading
            // The visit id comes from the CacheManager singleton, not from a parameter, so it must
            // be cached before a delete is requested.
            val P_OL2VISITS_ID = CacheManager.getInstance().p_OL2VISITS_ID
            val result = repository.P_DELETEICD("ICD", P_OL2VISITS_ID, pId)
            pDELETESingleLiveData.value = result
        }

    }

}
