/*
 * Supplies RxJava schedulers for BaseSchedulerProvider: the shared io and computation pools, and
 * the Android main thread for UI work. Dagger may reuse one instance through @Reusable.
 */
package com.fenneto.app.refactor.base

import dagger.Reusable

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@Reusable
class SchedulerProvider @Inject constructor() : BaseSchedulerProvider {

    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

}
