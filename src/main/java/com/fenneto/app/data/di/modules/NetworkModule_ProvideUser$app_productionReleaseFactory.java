/*
 * Supplies the UserProvider binding from NetworkModule.provideUser$app_productionRelease with no
 * injected inputs. It keeps the module instance passed at creation and uses it for every later
 * get.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.data.providers.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideUser$app_productionReleaseFactory implements Factory<UserProvider> {
  private final NetworkModule module;

  public NetworkModule_ProvideUser$app_productionReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UserProvider get() {
    return provideUser$app_productionRelease(module);
  }

  public static NetworkModule_ProvideUser$app_productionReleaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUser$app_productionReleaseFactory(module);
  }

  /**
   * This static entry point can be used without a factory object. A null UserProvider from the
   * module throws with the quoted message.
   */
  public static UserProvider provideUser$app_productionRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUser$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
