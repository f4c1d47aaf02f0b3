/*
 * Drives the sign-in screen with two styles of asynchronous call. checkNationalId uses an RxJava
 * subscription that fills model and toggles isLoading, and it drops errors. login runs in
 * viewModelScope and reports through getLoginSingleLiveData: first Loading, then the Resource
 * returned by the repository. Observers therefore watch isLoading for the ID check and the
 * Resource states for login.
 */
package com.app.medexaapp.ui.auth.signIn

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.medexaapp.data.model.checkUser.CheckUserWrapper
import com.app.medexaapp.data.model.login.LoginWrapper
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

class LoginViewModel(application: Application) :BaseViewModel(application){
    var model : MutableLiveData<CheckUserWrapper?> = MutableLiveData()
    var loginModel : MutableLiveData<LoginWrapper?> = MutableLiveData()
    val isLoading = ObservableField<Boolean>(false)
    private var repository: RetrofitMangerCaller = RetrofitMangerCaller()

    /**
     * Carries the login progress and result as Resource values, so it takes the place of
     * loginModel and isLoading for login.
     */
    val getLoginSingleLiveData = SingleLiveEvent<Resource<LoginWrapper>>()

    fun checkNationalId(id: String, nationality: String) {
        isLoading.set(true)
        compositeDisposable += repository.initCheckNationalId(id, nationality)!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                model.value = result
                isLoading.set(false)
            }) { t: Throwable? ->
                isLoading.set(false)
            }
    }

    fun login(username: String, password: String, deviceID: String) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so no result is
        // posted after that.
        viewModelScope.launch {
            // Loading is posted before the request so the screen can show progress until the
            // Resource from initLogin replaces it.
            getLoginSingleLiveData.value = Resource.Loading
            getLoginSingleLiveData.value =
                repository.initLogin(username, password, deviceID)
        }
    }

}
