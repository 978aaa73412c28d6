/*
 * Supplies a BaseSchedulerProvider; since the binding is unscoped, each injection creates a new
 * SchedulerProvider.
 */
package com.fenneto.app.data.di.modules

import com.fenneto.app.refactor.base.BaseSchedulerProvider
import com.fenneto.app.refactor.base.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
object SchedulerModule {

    @Provides
    fun provideScheduler(): BaseSchedulerProvider = SchedulerProvider()
}
