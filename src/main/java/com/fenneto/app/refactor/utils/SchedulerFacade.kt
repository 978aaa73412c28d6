/*
 * Exposes RxJava's io and computation schedulers and the Android main-thread scheduler through
 * companion calls.
 */
package com.fenneto.app.refactor.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class SchedulerFacade {
    companion object {
        fun io(): Scheduler = Schedulers.io()
        fun computation(): Scheduler = Schedulers.computation()
        fun ui(): Scheduler = AndroidSchedulers.mainThread()
    }
}
