/*
 * Supplies the ApolloClient GraphQL client from NetworkModule.provideApollo$app_productionRelease,
 * which takes no injected inputs. This factory therefore does not pass it the OkHttpClient or
 * Cache bindings.
 */
package com.fenneto.app.data.di.modules;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApollo$app_productionReleaseFactory implements Factory<ApolloClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideApollo$app_productionReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApolloClient get() {
    return provideApollo$app_productionRelease(module);
  }

  public static NetworkModule_ProvideApollo$app_productionReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideApollo$app_productionReleaseFactory(module);
  }

  /**
   * Rejects a null client with a NullPointerException that carries the quoted message.
   */
  public static ApolloClient provideApollo$app_productionRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApollo$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
