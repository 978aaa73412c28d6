/*
 * Supplies an RxJava2CallAdapterFactory, the Retrofit adapter that lets endpoint methods return
 * RxJava 2 types. It gets one by passing a SchedulerProvider to
 * NetworkModule.rxCallAdapter$app_productionRelease. The scheduler input has the type supplied by
 * the Scheduler factory in this package.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.refactor.base.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetworkModule_RxCallAdapter$app_productionReleaseFactory implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkModule module;

  /**
   * Dagger matches keys by exact type, so this needs a SchedulerProvider binding such as the
   * Scheduler factory's. A BaseSchedulerProvider binding alone would not satisfy it.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public NetworkModule_RxCallAdapter$app_productionReleaseFactory(NetworkModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return rxCallAdapter$app_productionRelease(module, schedulerProvider.get());
  }

  public static NetworkModule_RxCallAdapter$app_productionReleaseFactory create(
      NetworkModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new NetworkModule_RxCallAdapter$app_productionReleaseFactory(module, schedulerProvider);
  }

  public static RxJava2CallAdapterFactory rxCallAdapter$app_productionRelease(NetworkModule instance,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.rxCallAdapter$app_productionRelease(schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
