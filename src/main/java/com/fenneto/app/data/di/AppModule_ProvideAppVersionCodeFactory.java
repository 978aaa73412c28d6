/*
 * Dagger factory that hands out the app version code from AppModule as a primitive int, boxed by
 * get. No null check is needed for a primitive. One shared instance is returned.
 */
package com.fenneto.app.data.di;

import dagger.internal.Factory;

public final class AppModule_ProvideAppVersionCodeFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideAppVersionCode();
  }

  public static AppModule_ProvideAppVersionCodeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideAppVersionCode() {
    return AppModule.INSTANCE.provideAppVersionCode();
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAppVersionCodeFactory INSTANCE = new AppModule_ProvideAppVersionCodeFactory();
  }
}
