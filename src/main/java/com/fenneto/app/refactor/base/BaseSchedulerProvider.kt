package com.fenneto.app.refactor.base

import io.reactivex.Scheduler

/**
 * The schedulers presenters run their work on, so tests can swap them.
 */
interface BaseSchedulerProvider {
    fun io(): Scheduler
    fun computation(): Scheduler
    fun ui(): Scheduler
}
