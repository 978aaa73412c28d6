/*
 * Dagger factory that hands out the app id from AppModule, failing through
 * checkNotNullFromProvides if the module returns null. One shared instance serves every request.
 */
package com.fenneto.app.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppIdFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAppId();
  }

  public static AppModule_ProvideAppIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAppId() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppId());
  }

  /**
   * Holder class so the single factory instance is created lazily on first use of create.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAppIdFactory INSTANCE = new AppModule_ProvideAppIdFactory();
  }
}
