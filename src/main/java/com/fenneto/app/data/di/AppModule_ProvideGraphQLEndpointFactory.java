/*
 * Dagger factory that hands out the GraphQL endpoint string from AppModule, rejecting a null
 * through checkNotNullFromProvides. create always returns the same instance, held lazily in
 * InstanceHolder.
 */
package com.fenneto.app.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGraphQLEndpointFactory implements Factory<String> {
  @Override
  public String get() {
    return provideGraphQLEndpoint();
  }

  public static AppModule_ProvideGraphQLEndpointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideGraphQLEndpoint() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGraphQLEndpoint());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideGraphQLEndpointFactory INSTANCE = new AppModule_ProvideGraphQLEndpointFactory();
  }
}
