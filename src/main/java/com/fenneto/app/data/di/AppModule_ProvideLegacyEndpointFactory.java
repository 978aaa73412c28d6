/*
 * Dagger factory that hands out the legacy endpoint string from AppModule, rejecting a null via
 * checkNotNullFromProvides. create returns one shared instance, built lazily through the nested
 * holder class.
 */
package com.fenneto.app.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLegacyEndpointFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLegacyEndpoint();
  }

  public static AppModule_ProvideLegacyEndpointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideLegacyEndpoint() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLegacyEndpoint());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideLegacyEndpointFactory INSTANCE = new AppModule_ProvideLegacyEndpointFactory();
  }
}
