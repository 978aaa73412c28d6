/*
 * Dagger factory that hands out the BaseSchedulerProvider from SchedulerModule, passing it through
 * checkNotNullFromProvides so a null fails immediately. get and the static provideScheduler both
 * ask the module each time; create returns one shared factory held lazily in InstanceHolder.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.refactor.base.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerModule_ProvideSchedulerFactory implements Factory<BaseSchedulerProvider> {
  @Override
  public BaseSchedulerProvider get() {
    return provideScheduler();
  }

  public static SchedulerModule_ProvideSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseSchedulerProvider provideScheduler() {
    return Preconditions.checkNotNullFromProvides(SchedulerModule.INSTANCE.provideScheduler());
  }

  private static final class InstanceHolder {
    private static final SchedulerModule_ProvideSchedulerFactory INSTANCE = new SchedulerModule_ProvideSchedulerFactory();
  }
}
