/*
 * Holds the look-ups of the drug tab. Two of them are Rx calls whose results go into plain
 * LiveData, and the default-data call is a coroutine whose Loading and result go out once through
 * a SingleLiveEvent.
 */
package com.app.medexaapp.uiProvider.visitPlan.drug

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.medexaapp.data.model.drugDefault.DrugDefultWrapper
import com.app.medexaapp.data.model.provider.drugUnit.DrugUnit
import com.app.medexaapp.data.model.provider.tQ.TQWrapper
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign
import kotlinx.coroutines.launch

/**
 * The drug tab's look-ups: a drug's unit, the frequency (TQ) list and a drug's default quantity and
 * frequency.
 */
class DrugViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the last unit received; each call to getDrugUnit replaces it on success.
     */
    var model: MutableLiveData<DrugUnit> = MutableLiveData()
    var tQModel: MutableLiveData<TQWrapper> = MutableLiveData()
    val getDrugDefaultSingleLiveData = SingleLiveEvent<Resource<DrugDefultWrapper>>()

    /**
     * Each view model makes its own caller instead of receiving one.
     */
    private var repository: RetrofitMangerCaller = RetrofitMangerCaller()

    fun getDrugUnit(drugID: String) {
        // The subscription joins the base class's compositeDisposable. On failure the error
        // handler does nothing, so model keeps its last value and observers get no signal.
        compositeDisposable += repository.initP_GET_DRUG_UNT(drugID)
            .subscribe({ model.value = it }, { })
    }

    fun getTQ() {
        // As with the unit, a failed call leaves tQModel unchanged.
        compositeDisposable += repository.initP_GET_TQ()
            .subscribe({ tQModel.value = it }, { })
    }

    fun P_GET_DRUG_DEFAULT_DATA(drugId: Int) {
        // Runs on viewModelScope, which uses the main dispatcher, so both values are set on the
        // main thread. Observers see Loading first and the repository's Resource after it.
        viewModelScope.launch {
            getDrugDefaultSingleLiveData.value = Resource.Loading
            getDrugDefaultSingleLiveData.value = repository.P_GET_DRUG_DEFAULT_DATA(drugId)
        }
    }
}
