/*
 * Supplies the Moshi JSON adapter registry from NetworkModule.moshi$app_productionRelease. The
 * ProvideRetrofit factory requests it alongside the OkHttpClient.
 */
package com.fenneto.app.data.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Moshi$app_productionReleaseFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_Moshi$app_productionReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Nothing is memoised here, since each get calls the module again. Whether callers share one
   * Moshi depends on how the component wraps this factory.
   */
  @Override
  public Moshi get() {
    return moshi$app_productionRelease(module);
  }

  public static NetworkModule_Moshi$app_productionReleaseFactory create(NetworkModule module) {
    return new NetworkModule_Moshi$app_productionReleaseFactory(module);
  }

  public static Moshi moshi$app_productionRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.moshi$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
