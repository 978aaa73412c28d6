/*
 * Supplies a BaseSchedulerProvider to Dagger by calling
 * ApplicationModule.Companion.provideScheduler on every get, with no caching in this class, and
 * rejects a null result.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.refactor.base.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideSchedulerFactory implements Factory<BaseSchedulerProvider> {
  private final ApplicationModule.Companion module;

  public ApplicationModule_Companion_ProvideSchedulerFactory(ApplicationModule.Companion module) {
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    return provideScheduler(module);
  }

  public static ApplicationModule_Companion_ProvideSchedulerFactory create(
      ApplicationModule.Companion module) {
    return new ApplicationModule_Companion_ProvideSchedulerFactory(module);
  }

  /**
   * The static form lets callers get the value without a factory instance. A null from
   * provideScheduler throws a NullPointerException with the quoted message instead of being
   * injected.
   */
  public static BaseSchedulerProvider provideScheduler(ApplicationModule.Companion instance) {
    return Preconditions.checkNotNull(
        instance.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
