/*
 * Supplies an HttpLoggingInterceptor by calling
 * NetworkModule.loggingInterceptor$app_productionRelease with no inputs. The ProvideOkHttp factory
 * requests this type and passes it on to provideOkHttp.
 */
package com.fenneto.app.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_LoggingInterceptor$app_productionReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_LoggingInterceptor$app_productionReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return loggingInterceptor$app_productionRelease(module);
  }

  public static NetworkModule_LoggingInterceptor$app_productionReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_LoggingInterceptor$app_productionReleaseFactory(module);
  }

  /**
   * Throws NullPointerException with the quoted message if the module returns null, so a missing
   * interceptor fails during injection and not inside a request.
   */
  public static HttpLoggingInterceptor loggingInterceptor$app_productionRelease(
      NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.loggingInterceptor$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
