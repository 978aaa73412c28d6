/*
 * Dagger factory that hands out the app version string from AppModule; checkNotNullFromProvides
 * makes a null return fail at once. One lazily held instance serves every request.
 */
package com.fenneto.app.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppVersionFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAppVersion();
  }

  public static AppModule_ProvideAppVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAppVersion() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppVersion());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAppVersionFactory INSTANCE = new AppModule_ProvideAppVersionFactory();
  }
}
