/*
 * Builds the Retrofit binding from an OkHttpClient and a Moshi instance. Both are fetched from
 * their providers on each get and passed to NetworkModule.provideRetrofit$app_productionRelease.
 * Its inputs have the types supplied by ProvideOkHttp and Moshi, and ApiClient asks for the
 * Retrofit it returns in order to build UWEndPoint.
 */
package com.fenneto.app.data.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$app_productionReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofit$app_productionReleaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is requested first, so any work to build the client and its cache and
    // interceptors happens before Moshi is requested.
    return provideRetrofit$app_productionRelease(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$app_productionReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofit$app_productionReleaseFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit$app_productionRelease(NetworkModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit$app_productionRelease(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
