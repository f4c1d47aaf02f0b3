/*
 * Makes network requests through a RetrofitMangerCaller repository in two styles. Sending,
 * inserting and deleting attachments and showing the phone run in viewModelScope coroutines, which
 * publish Resource.Loading and then the repository result on a SingleLiveEvent. Attachment loads
 * and adds run as RxJava chains. Each chain does its work on the io scheduler, delivers on the
 * main thread into modelAttach, and toggles isLoading around the call. Rx subscriptions join the
 * inherited compositeDisposable.
 */
package com.app.medexaapp.uiProvider.send

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.medexaapp.data.model.ShowPhoneWrapper
import com.app.medexaapp.data.model.attach.AttachModel
import com.app.medexaapp.data.model.attach.DeleteAttach
import com.app.medexaapp.data.model.provider.addSymptoms.AddSymptomsWrapper
import com.app.medexaapp.data.model.provider.attach.GetAttach
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class SendViewModel(application: Application) : BaseViewModel(application) {

    var resultDelete : Int = 0
    var model = MutableLiveData<AddSymptomsWrapper>()
    var modelAttach = MutableLiveData<GetAttach>()
    /**
     * Shared by all three Rx calls, so when calls overlap, the first one to finish sets it false.
     */
    val isLoading: ObservableField<Boolean> = ObservableField(false)
    private var repository :RetrofitMangerCaller= RetrofitMangerCaller()

    val sendSingleLiveData = SingleLiveEvent<Resource<AddSymptomsWrapper>>()
    val insertAttachSingleLiveData = SingleLiveEvent<Resource<AttachModel>>()
    val deleteAttachSingleLiveData = SingleLiveEvent<Resource<DeleteAttach>>()
    val showPatPhoneSingleLiveData = SingleLiveEvent<Resource<ShowPhoneWrapper>>()



    fun initP_SEND_CLM(subsID: String, mpID: String, number: String) {
        viewModelScope.launch {
            // Loading is posted before the suspend call, so observers see a pending state. The
            // result replaces it once the call returns on viewModelScope's main dispatcher.
            sendSingleLiveData.value = Resource.Loading
            sendSingleLiveData.value = repository.initP_SEND_CLM(subsID,mpID,number)
        }
    }


     fun initP_GET_ATTACH( ) {
        isLoading.set(true)
        val compositeDisposable = compositeDisposable
        val disposable : Disposable  = repository.initP_GET_ATTACH( ).subscribeOn(Schedulers.io())
         .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                // onNext
                {
                    modelAttach.value = it
                    isLoading.set(false)
                },
                // onError
                {
                    // Only the loading flag is cleared; the error is not forwarded, so modelAttach
                    // keeps its previous value.
                    isLoading.set(false)
                }
            )
        // The plusAssign extension adds the subscription to the inherited composite, so the
        // subscription is disposed together with the rest.
        compositeDisposable += disposable
    }

    fun initP_GET_ATTACH_Record( vst_ID:String,Clm_ID:String ) {
        isLoading.set(true)
        val compositeDisposable = compositeDisposable
        // distinctUntilChanged drops an emission equal to the previous one from this same chain,
        // so an identical repeat does not reassign modelAttach.
        val disposable : Disposable  = repository.initP_GET_ATTACH_Record( vst_ID,Clm_ID).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).distinctUntilChanged().subscribe(
                // onNext
                {
                    modelAttach.value = it
                    isLoading.set(false)
                },
                // onError
                {
                    isLoading.set(false)
                }
            )
        compositeDisposable += disposable
    }



    fun insertAttach() {
        viewModelScope.launch {
            insertAttachSingleLiveData.value = Resource.Loading
            insertAttachSingleLiveData.value = repository.insertAttach()
        }
    }

    fun deleteAttach(p_ID : String) {
        viewModelScope.launch {
            deleteAttachSingleLiveData.value = Resource.Loading
            deleteAttachSingleLiveData.value = repository.deleteAttach(p_ID)
        }
    }

    fun showPatPhone() {
        viewModelScope.launch {
            showPatPhoneSingleLiveData.value = Resource.Loading
            showPatPhoneSingleLiveData.value = repository.showPatPhone()
        }
    }

    fun initP_ADD_ATTACH( P_IMG:String,P_SHARED : String ) {
        isLoading.set(true)
        val compositeDisposable = compositeDisposable
        val disposable : Disposable  = repository.initP_ADD_ATTACH( P_IMG,P_SHARED).subscribeOn(
            Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).distinctUntilChanged().subscribe(
            // onNext
            {
                // The add response goes into the same modelAttach LiveData as the two loaders, so
                // observers of the attachment list receive it.
                modelAttach.value = it
                isLoading.set(false)
            },
            // onError
            {
                isLoading.set(false)
            }
        )
        compositeDisposable += disposable
    }


    /**
     * Exposes model read-only as LiveData; no code in this class assigns model's value.
     */
    val addData: LiveData<AddSymptomsWrapper>
        get() = model




}
