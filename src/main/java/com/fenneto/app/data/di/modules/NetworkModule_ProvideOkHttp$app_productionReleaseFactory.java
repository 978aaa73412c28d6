/*
 * Assembles the OkHttpClient binding from three other bindings. On each get it pulls a Cache, an
 * HttpLoggingInterceptor and an Interceptor from their providers, in that order, and passes them
 * to NetworkModule.provideOkHttp$app_productionRelease. These inputs match the types supplied by
 * the ProvideCache, LoggingInterceptor and HttpInterceptor factories. ProvideRetrofit requests the
 * resulting client.
 */
package com.fenneto.app.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttp$app_productionReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * It is named for its role as the header interceptor but typed as a plain Interceptor, so it
   * receives whatever unqualified Interceptor binding the component holds.
   */
  private final Provider<Interceptor> httpHeaderInterceptorProvider;

  public NetworkModule_ProvideOkHttp$app_productionReleaseFactory(NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> httpHeaderInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.httpHeaderInterceptorProvider = httpHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the cache is requested before the
    // interceptors. A failure in any provider ends the call before the module runs.
    return provideOkHttp$app_productionRelease(module, cacheProvider.get(), httpLoggingInterceptorProvider.get(), httpHeaderInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttp$app_productionReleaseFactory create(
      NetworkModule module, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> httpHeaderInterceptorProvider) {
    return new NetworkModule_ProvideOkHttp$app_productionReleaseFactory(module, cacheProvider, httpLoggingInterceptorProvider, httpHeaderInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp$app_productionRelease(NetworkModule instance,
      Cache cache, HttpLoggingInterceptor httpLoggingInterceptor,
      Interceptor httpHeaderInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttp$app_productionRelease(cache, httpLoggingInterceptor, httpHeaderInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
