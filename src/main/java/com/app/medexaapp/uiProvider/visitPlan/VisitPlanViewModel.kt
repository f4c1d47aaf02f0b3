/*
 * ViewModel for a visit-plan screen. Plan types are loaded through an RxJava stream into `model`.
 * Visit plans are fetched, added and deleted in coroutines that publish to one-shot `Resource`
 * events. Each of those coroutine calls first emits `Resource.Loading` and then the repository's
 * result. `isLoading` is set only by `getTypes`, and `closeDialog` ties the screen to a shared
 * dialog and a local broadcast.
 */
package com.app.medexaapp.uiProvider.visitPlan

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.medexaapp.data.model.provider.addSymptoms.AddSymptomsWrapper
import com.app.medexaapp.data.model.provider.delete.DeleteWrapper
import com.app.medexaapp.data.model.provider.getVisitPlan.VisitPlanWrapper
import com.app.medexaapp.data.model.provider.mpTypes.MPTypeWrapper
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign
import com.app.medexaapp.uiProvider.icd.IcdListBindingAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class VisitPlanViewModel(application: Application) : BaseViewModel(application) {
    lateinit var model: MutableLiveData<MPTypeWrapper>
    lateinit var modelGETVisit: MutableLiveData<VisitPlanWrapper>
    lateinit var modelAdd: MutableLiveData<AddSymptomsWrapper>
    /**
     * Bound to the loading indicator: it is set true before the types request and reset to false
     * on both success and error, so it cannot stay stuck on.
     */
    val isLoading = ObservableField<Boolean>(false)
    private var repository: RetrofitMangerCaller
    var result: String = "0"
    var resultDelete: String = "0"

    var mutableSelectedItem: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Read-only view of `mutableSelectedItem`, so observers can watch the flag while only
     * `updateVST` writes it.
     */
    val updatedVST: LiveData<Boolean> get() = mutableSelectedItem

    init {
        repository = RetrofitMangerCaller()
        model = MutableLiveData()
        modelGETVisit = MutableLiveData()
        modelAdd = MutableLiveData()
    }

    fun updateVST(item: Boolean) {
        // LiveData's `setValue` must run on the main thread, so callers from background threads
        // cannot use this.
        mutableSelectedItem.value = item
    }

    fun getTypes() {
        isLoading.set(true)
        val compositeDisposable = this.compositeDisposable
        // Work runs on the IO scheduler, and results are delivered on the main thread so
        // `model.value` can be set directly.
        val disposable = this.repository.initMPTypes("1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                model.value = result
                isLoading.set(false)
            },
                { error ->
                    isLoading.set(false)

                })
        // Keeping the disposable in the shared composite lets it be cleared along with the other
        // subscriptions held there.
        compositeDisposable += disposable
    }

    val getVisitPlanSingleLiveData = SingleLiveEvent<Resource<VisitPlanWrapper>>()

    val pAddPlanSingleLiveData = SingleLiveEvent<Resource<AddSymptomsWrapper>>()

    val pDELETESingleLiveData = SingleLiveEvent<Resource<DeleteWrapper>>()

    fun P_GET_VST_PLAN(P_VST_ID: String) {
        viewModelScope.launch {
            // `viewModelScope` runs on the main dispatcher, so observers see Loading first. The
            // suspending repository call's result then replaces it, and the coroutine is cancelled
            // when the ViewModel is cleared.
            getVisitPlanSingleLiveData.value = Resource.Loading
            getVisitPlanSingleLiveData.value = repository.P_GET_VST_PLAN(P_VST_ID)
        }
    }

    fun P_ADD_PLAN(
        P_MPTYPE_ID: String,
        P_REQUESTED_REPETITION: String,
        P_HCPC_ID: String,
        P_DRUG_ID: String,
        P_TQ_ID: String,
        P_QTY: String,
        P_NOTES: String
    ) {
        viewModelScope.launch {
            pAddPlanSingleLiveData.value = Resource.Loading
            pAddPlanSingleLiveData.value = repository.P_ADD_PLAN(
                P_MPTYPE_ID, P_REQUESTED_REPETITION, P_HCPC_ID, P_DRUG_ID, P_TQ_ID, P_QTY,
                P_NOTES
            )
        }
    }

    fun P_DELETE(
        type: String,P_ID: String
    ) {
        viewModelScope.launch {
            pDELETESingleLiveData.value = Resource.Loading
            // The visit id comes from `CacheManager` rather than a parameter, so it must already
            // be set when a delete is requested.
            pDELETESingleLiveData.value = repository.P_DELETEICD(type, CacheManager.instance.p_OL2VISITS_ID, P_ID)
        }
    }

    fun closeDialog() {
        // The `!!` throws if no dialog has been stored in `IcdListBindingAdapter`.
        IcdListBindingAdapter.dialogCustom!!.cancel()

        var localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(
            App.instance)
        var intent: Intent = Intent("dialog")
        // Receivers registered for the "dialog" action get extra "key" = "close".
        intent.putExtra("key", "close")
        localBroadcastManager.sendBroadcast(intent)
    }

}
