/*
 * Provides the OkHttp Interceptor binding by handing the current Application to
 * NetworkModule.httpInterceptor$app_productionRelease. Interceptor is the type that the
 * ProvideOkHttp factory asks for as its header interceptor.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_HttpInterceptor$app_productionReleaseFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Application> appProvider;

  public NetworkModule_HttpInterceptor$app_productionReleaseFactory(NetworkModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Interceptor get() {
    // The factory keeps no instance of its own. Each get reads the Application provider again and
    // calls the module again.
    return httpInterceptor$app_productionRelease(module, appProvider.get());
  }

  public static NetworkModule_HttpInterceptor$app_productionReleaseFactory create(
      NetworkModule module, Provider<Application> appProvider) {
    return new NetworkModule_HttpInterceptor$app_productionReleaseFactory(module, appProvider);
  }

  /**
   * A null interceptor from the module throws NullPointerException with the quoted message, so the
   * failure shows at injection time.
   */
  public static Interceptor httpInterceptor$app_productionRelease(NetworkModule instance,
      Application app) {
    return Preconditions.checkNotNull(
        instance.httpInterceptor$app_productionRelease(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
