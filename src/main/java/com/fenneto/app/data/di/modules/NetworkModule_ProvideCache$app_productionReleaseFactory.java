/*
 * Supplies the OkHttp Cache by passing the Application to
 * NetworkModule.provideCache$app_productionRelease. ProvideOkHttp asks for this type, so the Cache
 * becomes the cache argument of provideOkHttp.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCache$app_productionReleaseFactory implements Factory<Cache> {
  private final NetworkModule module;

  /**
   * This provider is read only inside get. The Application therefore has to be bound before the
   * first Cache is requested, not when this factory is created.
   */
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideCache$app_productionReleaseFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideCache$app_productionRelease(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideCache$app_productionReleaseFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideCache$app_productionReleaseFactory(module, applicationProvider);
  }

  /**
   * A null Cache from the module throws NullPointerException with the quoted message.
   */
  public static Cache provideCache$app_productionRelease(NetworkModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideCache$app_productionRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
