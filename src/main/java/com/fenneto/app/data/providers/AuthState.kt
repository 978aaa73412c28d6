/*
 * Process-wide relay for refresh-token failures: each value pushed into the public subject,
 * whatever its Boolean, runs every subscribed callback on the Android main thread until that
 * Disposable is disposed.
 */
package com.fenneto.app.data.providers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

object AuthState {
    val refreshTokenFailedSubject: PublishSubject<Boolean> = PublishSubject.create()

    fun subscribeToState(
        callback: () -> Unit
    ): Disposable {
        return refreshTokenFailedSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                callback()
            }
    }
}
