/*
 * Fetches notification lists off the main thread and publishes them to the UI through response and
 * isLoading. Both fetch methods follow the same path: set isLoading, subscribe to a call on the
 * shared RetrofitMangerCaller, and deliver the resulting NotificationsWrapper on the main thread.
 * Because both write the same response LiveData, whichever call finishes last decides what
 * observers see.
 */
package com.app.medexaapp.ui.notifications

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.medexaapp.data.model.notification.NotificationsWrapper
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NotificationsViewModel(application: Application) : BaseViewModel(application) {
    var response = MutableLiveData<NotificationsWrapper>()
    val isLoading = ObservableField(false)
    private var repository = RetrofitMangerCaller()

    fun getNotifications(error: (Boolean) -> Unit) {
        isLoading.set(true)

        // subscribeOn runs the request on the io pool and observeOn brings results back to the
        // main thread, which is what allows response.value to be assigned directly below instead
        // of using postValue.
        val disposable = repository.initGetNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({

                response.value = it
                isLoading.set(false)
                // The callback receives true here on success and false from the failure branch
                // below, after isLoading has already been cleared.
                error.invoke(true)
            }, {
                isLoading.set(false)
                error.invoke(false)
            })

        // Adding the subscription to compositeDisposable from BaseViewModel lets it be disposed
        // together with the view model's other subscriptions instead of being held on its own.
        compositeDisposable.plusAssign(disposable)
    }

    fun getProviderNotifications(error: (Boolean) -> Unit) {
        isLoading.set(true)

        // Same flow as getNotifications but against the provider call, and it writes into the same
        // response field.
        val disposable = repository.initGetProviderNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({

                response.value = it
                isLoading.set(false)
                error.invoke(true)
            }, {
                isLoading.set(false)
                error.invoke(false)
            })

        compositeDisposable.plusAssign(disposable)
    }
}
