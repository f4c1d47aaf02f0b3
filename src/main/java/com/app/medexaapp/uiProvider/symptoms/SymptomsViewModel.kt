/*
 * Loads, adds and deletes a visit's symptoms through RetrofitMangerCaller and exposes the results
 * as LiveData plus a loading flag. Loading and deleting run as Rx chains on the io scheduler, are
 * observed on the main thread and are held in compositeDisposable; adding runs in viewModelScope.
 * A delete result drives broadcasts, a success dialog on the shared fragment and closeDialog,
 * which cancels the dialog stored by SymptomsListBindingAdapter, so a delete reply expects that
 * dialog to exist.
 */
package com.app.medexaapp.uiProvider.symptoms

import android.app.Application
import android.content.Intent
import android.view.Gravity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.provider.addSymptoms.AddSymptomsWrapper
import com.app.medexaapp.data.model.provider.symptoms.VisitSympotomsWrapper
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign
import com.app.medexaapp.uiProvider.dialog.ToastDialogSuscessFragment
import com.app.medexaapp.uiProvider.icd.IcdListBindingAdapter
import com.rejowan.cutetoast.CuteToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class SymptomsViewModel(application: Application) : BaseViewModel(application) {
    private var repository: RetrofitMangerCaller = RetrofitMangerCaller()
    var model: MutableLiveData<VisitSympotomsWrapper> = MutableLiveData<VisitSympotomsWrapper>()
    var modelAdd: MutableLiveData<AddSymptomsWrapper> = MutableLiveData<AddSymptomsWrapper>()
    val isLoading = ObservableField(false)
    /**
     * Holds the last delete code read from the server: 1 takes the success path and -1 the error
     * toast. The value stays unchanged until the next delete.
     */
    var resultDelete=0


    fun getVisitSymptomsList(vsID:Int): Unit {
        isLoading.set(true)
        compositeDisposable += repository.initVisitSymptoms(vsID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                model.value= it
                isLoading.set(false)
            }, {
                isLoading.set(false)

            })
    }





    //P_ADD_SYMPTOMS

    val addSymptomsSingleLiveData =
        SingleLiveEvent<Resource<AddSymptomsWrapper>>()

    fun P_ADD_SYMPTOMS(
        P_ICD_ID:String ,
        P_USER_ID:String ,
        P_NOTES:String
    ) {
        viewModelScope.launch {
            // Observers see Loading first and then whatever Resource the repository call returns.
            addSymptomsSingleLiveData.value = Resource.Loading
            addSymptomsSingleLiveData.value = repository.P_ADD_SYMPTOMS(
                P_ICD_ID,
                P_USER_ID,
                P_NOTES

            )


        }
    }

    //P_DELETE
    fun P_DELETE(
        P_ID:String
    ): Unit {
        isLoading.set(true)
        // The delete is scoped by the literal SYMP and the visit id cached in CacheManager, with
        // P_ID as the record to remove.
        compositeDisposable += repository.P_DELETE(
            "SYMP",CacheManager.getInstance().P_OL2VISITS_ID,P_ID,


            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                {
                    val response = it.response
                    // Only the first entry's PRETURN is read, so "1" becomes 1. Any code other
                    // than 1 or -1 clears loading but leaves the dialog open.
                    resultDelete = response!![0].PRETURN!!.toInt()
                    isLoading.set(false)
                    if(resultDelete==1) {

                        // notify listeners that a symptom was removed
                        val intent = Intent("removeSymp")
                        intent.putExtra("key", "true")
                        // This is sent before the success dialog, so listeners learn of the
                        // removal even if showing that dialog fails.
                        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(intent)

                         val string=  App.instance.getString(R.string.record_delete)
                        val message_Duration= Constants.SNACK_DURATION

                        // Showing the dialog can throw when the shared fragment is not attached,
                        // and the exception is ignored so that closeDialog still runs.
                        try {
                            fragment.apply {
                                val dialogFragment = ToastDialogSuscessFragment()
                                ToastDialogSuscessFragment.msg = string
                                ToastDialogSuscessFragment.duration = message_Duration.toString()
                                dialogFragment.show(
                                    childFragmentManager, "simple dialog"
                                )
                            }
                        }catch (e:Exception){}



                        closeDialog()
                    }
                    else  if(resultDelete==-1){
                        CuteToast.ct(App.instance, App.instance.getString(R.string.delete_common_record_error),  Constants.SNACK_DURATION,CuteToast.DELETE,true).apply {
                            setGravity(Gravity.TOP, 0, 300)
                            show()
                        }
                        closeDialog()
                    }

                },{
                    isLoading.set(false)
                }
            )
    }

    fun closeDialog(): Unit {
        // Requires confirmDelete to have stored a dialog first; after cancelling it, the dialog
        // broadcast with key close tells other listeners it is gone.
        IcdListBindingAdapter.dialogCustom!!.cancel()
        // notify listeners that the dialog was closed
        val intent = Intent("dialog")
        intent.putExtra("key", "close")
        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(intent)
    }

    companion object {
        /**
         * One fragment instance is shared by every SymptomsViewModel, and P_DELETE shows its
         * success dialog through whichever fragment is assigned here.
         */
        var fragment: SymptomsFragment = SymptomsFragment()

    }
}
