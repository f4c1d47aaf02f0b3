package com.app.medexaapp.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the subscriptions a view model makes, disposed when the view model is cleared.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
