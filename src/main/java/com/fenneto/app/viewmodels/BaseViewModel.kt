package com.fenneto.app.viewmodels

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Holds the view model's subscriptions and disposes them when the view model is cleared.
 */
open class BaseViewModel @Inject constructor() : ViewModel() {
    private val disposables = CompositeDisposable()

    protected fun addToUnsubscribe(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
