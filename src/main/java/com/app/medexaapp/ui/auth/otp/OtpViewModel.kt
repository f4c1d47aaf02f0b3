/*
 * Holds the state for the OTP and registration screens, where every method follows one pattern. It
 * sets isLoading to true, starts one repository request on an IO thread, and writes the result on
 * the main thread into one of the LiveData fields. On success or error, it sets isLoading back to
 * false. Each subscription is added to compositeDisposable from the base class. Errors are
 * dropped, so a failed request leaves its LiveData unchanged. insertUser and forgetPassword both
 * write to model, so an observer cannot tell which request produced a value.
 */
package com.app.medexaapp.ui.auth.otp

import android.app.Application
import android.os.Build

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.app.medexaapp.data.model.checkDeviceId.CheckDeviceIdWrapper
import com.app.medexaapp.data.model.insertUser.InsertUserWrapper
import com.app.medexaapp.data.model.otp.OtpModel
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OtpViewModel(application: Application) :BaseViewModel(application){
    /**
     * Receives results from both insertUser and forgetPassword.
     */
    var model: MutableLiveData<InsertUserWrapper?> = MutableLiveData()
    var responseCheckDeviceId: MutableLiveData<CheckDeviceIdWrapper?> = MutableLiveData()
    var deleteResponse: MutableLiveData<CheckDeviceIdWrapper?> = MutableLiveData()
    var otpModel: MutableLiveData<OtpModel?> = MutableLiveData()
    val isLoading = ObservableField<Boolean>(false)
    private var repository: RetrofitMangerCaller = RetrofitMangerCaller()
    fun insertUser(
        username: String,
        password: String,
        deviceId: String,
        subsId: String
    ) {
        isLoading.set(true)

        var serial:Any ?= null

        // Build.VERSION.SDK is a numeric string, so at level 9 or above the SERIAL field is read,
        // and getSerial is called only below that.
        serial = if (Integer.parseInt(Build.VERSION.SDK) >= 9) {
            Build.SERIAL
        }else{
            Build.getSerial()
        }

        // subsId is parsed as a decimal and truncated, so "3.0" and "3.7" are both sent as "3". A
        // non-numeric value throws NumberFormatException before any request starts, leaving
        // isLoading true. A null serial is sent as the text "null". The !! throws if the
        // repository returns null.
        compositeDisposable += repository.initInsertUser(
            username,
            password,
            deviceId,
            subsId.toDouble().toInt().toString(),
            serial.toString()
        )!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                model.value = result
                // The loading flag is cleared in both the result and error branches, so the
                // spinner stops on either outcome.
                isLoading.set(false)
            }) { t: Throwable? ->
                isLoading.set(false)
            }
    }



    fun forgetPassword(
        username: String,
        password: String,
        deviceId: String
    ) {
        isLoading.set(true)
        compositeDisposable += repository.forgetPassword(
            username,
            password,
            deviceId
        )!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                model.value = result
                isLoading.set(false)
            }) { t: Throwable? ->
                isLoading.set(false)
            }
    }
    fun checkDeviceID(
        deviceId: String,
        username: String
    ) {
        isLoading.set(true)
        compositeDisposable += repository.initCheckDeviceId(
            deviceId,
            username
        )!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                responseCheckDeviceId.value = result
                isLoading.set(false)
            }) { t: Throwable? ->
                isLoading.set(false)
            }
    }
    fun DeleteUser(
        username: String
    ) {
        isLoading.set(true)
        // The outcome is posted to deleteResponse, kept apart from responseCheckDeviceId, so the
        // two checks can be observed separately even though they share a wrapper type.
        compositeDisposable += repository.DeleteUser(
            username
        )!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                deleteResponse.value = result
                isLoading.set(false)
            }) { t: Throwable? ->
                isLoading.set(false)
            }
    }


    fun getOtp(
        deviceId: String,
        natId: String
    ) {
        isLoading.set(true)
        // distinctUntilChanged drops a result equal to the previous emission of this same stream.
        compositeDisposable += repository.initGetOtp(deviceId, natId)!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                otpModel.value = result
                isLoading.set(false)
            }) { t: Throwable? -> isLoading.set(false) }
    }

}
