/*
 * Builds the UWEndPoint binding for Dagger. Each get first asks the Retrofit provider for an
 * instance and then passes it to NetworkModule.apiClient$app_productionRelease, so the endpoint
 * depends on whatever Retrofit binding the component holds. A null result from the module is
 * turned into a NullPointerException.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.data.services.UWEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ApiClient$app_productionReleaseFactory implements Factory<UWEndPoint> {
  private final NetworkModule module;

  /**
   * This provider is resolved only inside get and not at construction, so creating this factory
   * does not build Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ApiClient$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UWEndPoint get() {
    return apiClient$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ApiClient$app_productionReleaseFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ApiClient$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static UWEndPoint apiClient$app_productionRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.apiClient$app_productionRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
