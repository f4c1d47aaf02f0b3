/*
 * Backs the claim-details screen by loading a claim's detail rows, matched ICD ids and procedure
 * pricing, and by adding or deleting procedure rows through RetrofitMangerCaller. Two call styles
 * share the class. The RxJava calls run on the io scheduler, deliver on the main thread, are held
 * in compositeDisposable, write into MutableLiveData and toggle isLoading. The coroutine calls run
 * in viewModelScope and push Resource.Loading and then the repository result into SingleLiveEvent
 * fields. A delete's outcome decides between a local broadcast with a success dialog and an error
 * toast, and both paths finish by closing the shared ICD dialog.
 */
package com.app.medexaapp.uiProvider.claimDetails.viewModel

import android.app.Application
import android.content.Intent
import android.view.Gravity

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.provider.addProc.AddProcWrapper
import com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLWrapper
import com.app.medexaapp.data.model.provider.getFin.ProcFinWrapper
import com.app.medexaapp.data.model.provider.matchedICDID.PMatchedIcdIdWrapper
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign
import com.app.medexaapp.uiProvider.claimDetails.ui.ClaimDetailsFragment
import com.app.medexaapp.uiProvider.dialog.ToastDialogSuscessFragment
import com.app.medexaapp.uiProvider.icd.IcdListBindingAdapter
import com.rejowan.cutetoast.CuteToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

class ClaimDetailsViewModel (application: Application) : BaseViewModel(application) {
    companion object {
        /**
         * Held in the companion, so every instance of this view model shares one fragment.
         * P_DELETE shows its success dialog through this fragment's childFragmentManager, so it
         * only appears when this field refers to an attached fragment.
         */
        var fragment: ClaimDetailsFragment = ClaimDetailsFragment()
    }

    /**
     * Holds the last PRETURN parsed by P_DELETE. A value of 1 means success and -1 means failure;
     * any other value produces no dialog, toast or closeDialog call.
     */
    private var resultDelete:Int=0
    private var model: MutableLiveData<ClaimDTLWrapper> = MutableLiveData()
    private var modelMatched: MutableLiveData<PMatchedIcdIdWrapper> = MutableLiveData()
    private var modelFin: MutableLiveData<ProcFinWrapper> = MutableLiveData()
    private var modelAddPROC: MutableLiveData<AddProcWrapper> = MutableLiveData()
    /**
     * Only the Rx methods set this. It goes to true before the request and back to false on both
     * success and error, while the coroutine methods report progress through Resource.Loading
     * instead.
     */
    private val isLoading = ObservableField<Boolean>(false)
    private var repository = RetrofitMangerCaller()

    /**
     * Each of these events receives two values in turn, Resource.Loading and then the repository's
     * Resource result.
     */
    val initClaimDTLSubsSingleLiveData = SingleLiveEvent<Resource<ClaimDTLWrapper>>()
    val P_GET_MATCHED_ICD_IDSingleLiveData = SingleLiveEvent<Resource<PMatchedIcdIdWrapper>>()
    val getFinPricingDetailsSingleLiveData = SingleLiveEvent<Resource<ProcFinWrapper>>()
    val getResponseAddProcSingleLiveData = SingleLiveEvent<Resource<AddProcWrapper>>()


    fun getModel(): MutableLiveData<ClaimDTLWrapper> {
        return model
    }

    /**
     * Each setter swaps the whole LiveData object. Observers attached to the previous object stop
     * receiving values, because the loaders write to whatever the field currently holds.
     */
    fun setModel(model: MutableLiveData<ClaimDTLWrapper>) {
        this.model = model
    }

    fun getModelMatched(): MutableLiveData<PMatchedIcdIdWrapper> {
        return modelMatched
    }

    fun setModelMatched(model: MutableLiveData<PMatchedIcdIdWrapper>) {
        this.modelMatched = model
    }

    fun getModelFin(): MutableLiveData<ProcFinWrapper> {
        return modelFin
    }

    fun setModelFin(model: MutableLiveData<ProcFinWrapper>) {
        this.modelFin = model
    }

    fun getModelAddPROC(): MutableLiveData<AddProcWrapper> {
        return modelAddPROC
    }

    fun setModelAddPROC(model: MutableLiveData<AddProcWrapper>) {
        this.modelAddPROC = model
    }

    fun isLoading(): ObservableField<Boolean> {
        return isLoading
    }

    fun getClaimDTL(VS_ID: Int, P_INDEX: Int) {

        isLoading.set(true)

        // On error only isLoading is reset, so model keeps its previous value.
        compositeDisposable.plusAssign(repository.initClaimDTL(VS_ID, P_INDEX)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({

                    model.value = it
                    isLoading.set(false)

                }, { isLoading.set(false) }))
    }

    fun initClaimDTLSubs(vsID: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so both assignments happen on the main
            // thread, and the request is cancelled when the view model is cleared.
            initClaimDTLSubsSingleLiveData.value = Resource.Loading
            initClaimDTLSubsSingleLiveData.value = repository.initClaimDTLSubs(vsID)

        }
    }

    fun P_GET_MATCHED_ICD_ID(P_HCPC_ID: String) {
        viewModelScope.launch {
            P_GET_MATCHED_ICD_IDSingleLiveData.value = Resource.Loading
            P_GET_MATCHED_ICD_IDSingleLiveData.value = repository.initP_GET_MATCHED_ICD_ID(P_HCPC_ID)

        }
    }

    /**
     * The four values are passed to the repository as strings, in the same order.
     */
    fun pGetProcFin(P_HCPC_ID: String,P_ICD_ID: String, P_CLAIMED_AMT: String,P_REQUESTED_REPETITION:String) {
        viewModelScope.launch {
            getFinPricingDetailsSingleLiveData.value = Resource.Loading
            getFinPricingDetailsSingleLiveData.value = repository.initP_GET_PROC_FIN(P_HCPC_ID, P_ICD_ID, P_CLAIMED_AMT, P_REQUESTED_REPETITION)

        }
    }

    /**
     * No arguments are taken here; whatever request the repository builds in initAddProc is sent.
     */
    fun addProcDTL() {
        viewModelScope.launch {
            getResponseAddProcSingleLiveData.value = Resource.Loading
            getResponseAddProcSingleLiveData.value = repository.initAddProc()

        }
    }

    fun setResultDelete(resultDelete: Int) {
        this.resultDelete = resultDelete
    }

    fun getResultDelete():Int{
        return resultDelete
    }

    fun P_DELETE(P_ID: String) {

        isLoading.set(true)
        // The visit id is read from the CacheManager singleton when the call is made, so it must
        // already be set by then.
        compositeDisposable.plusAssign(repository.P_DELETE("HCPC", CacheManager.getInstance().P_OL2VISITS_ID, P_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({

                    // Only the first response entry is read. With a null or empty list, a null
                    // PRETURN or non-numeric text, this line throws, and RxJava 2 then routes the
                    // exception to the error handler below.
                    resultDelete = it.response!![0].PRETURN!!.toInt()
                    isLoading.set(false)

                    if (resultDelete == 1) {
                        // Notifies in-process receivers registered for "removeHCPC" that a row was
                        // removed, before the success dialog is shown.
                        val mIntent = Intent("removeHCPC")
                        mIntent.putExtra("key1", "true")
                        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(mIntent)
                        val message = App.instance.getString(R.string.record_delete)
                        val duration = Constants.SNACK_DURATION
                        try {
                            val dialog = ToastDialogSuscessFragment()
                            // The message and duration are static fields on the dialog class, so
                            // they must be assigned before show.
                            ToastDialogSuscessFragment.msg = message
                            ToastDialogSuscessFragment.duration = duration.toString()
                            dialog.show(fragment.childFragmentManager, "simple dialog")
                        } catch (e: Exception) {
                            // the fragment may not be attached; the message is then skipped
                        }
                        closeDialog()

                    } else if (resultDelete == -1) {

                        val message = App.instance.getString(R.string.delete_recordCDTL_error)
                        // The toast appears at the top of the screen, offset 300 px down.
                        val toast = CuteToast.ct(App.instance, message, Constants.SNACK_DURATION, CuteToast.DELETE, true)
                        toast.setGravity(Gravity.TOP, 0, 300)
                        toast.show()
                        closeDialog()

                    }

                }, {

                    // Transport and parse failures give the same toast as a PRETURN of -1 and
                    // close the dialog in the same way.
                    isLoading.set(false)
                    val message = App.instance.getString(R.string.delete_recordCDTL_error)
                    val toast = CuteToast.ct(App.instance, message, Constants.SNACK_DURATION, CuteToast.DELETE, true)
                    toast.setGravity(Gravity.TOP, 0, 300)
                    toast.show()
                    closeDialog()

                }))

    }


    /**
     * Exposes the same object as getModelFin, typed read-only for observers.
     */
    fun getFinData(): LiveData<ProcFinWrapper> {
        return modelFin
    }

    fun getAddData(): LiveData<AddProcWrapper> {
        return modelAddPROC
    }

    /**
     * Precondition: IcdListBindingAdapter.dialogCustom must be non-null, or the !! throws before
     * the "dialog"/"close" broadcast is sent.
     */
    private fun closeDialog() {
        IcdListBindingAdapter.dialogCustom!!.cancel()
        val mIntent = Intent("dialog")
        mIntent.putExtra("key", "close")
       LocalBroadcastManager.getInstance(App.instance).sendBroadcast(mIntent)
    }




}
