/*
 * Supplies the SchedulerProvider from NetworkModule.scheduler$app_productionRelease with no
 * injected inputs. RxCallAdapter requests this exact type, which is a different key from the
 * BaseSchedulerProvider that ApplicationModule.Companion supplies.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.refactor.base.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Scheduler$app_productionReleaseFactory implements Factory<SchedulerProvider> {
  private final NetworkModule module;

  public NetworkModule_Scheduler$app_productionReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return scheduler$app_productionRelease(module);
  }

  public static NetworkModule_Scheduler$app_productionReleaseFactory create(NetworkModule module) {
    return new NetworkModule_Scheduler$app_productionReleaseFactory(module);
  }

  /**
   * Throws NullPointerException with the quoted message when the module returns null.
   */
  public static SchedulerProvider scheduler$app_productionRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.scheduler$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
