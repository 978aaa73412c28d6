/*
 * Dagger factory that hands out AppModule's flag for whether logging interception is on, as a
 * primitive boolean that get boxes. No null check applies. A single lazily created instance is
 * shared.
 */
package com.fenneto.app.data.di;

import dagger.internal.Factory;

public final class AppModule_ProvideShouldLoggingInterceptFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideShouldLoggingIntercept();
  }

  public static AppModule_ProvideShouldLoggingInterceptFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideShouldLoggingIntercept() {
    return AppModule.INSTANCE.provideShouldLoggingIntercept();
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideShouldLoggingInterceptFactory INSTANCE = new AppModule_ProvideShouldLoggingInterceptFactory();
  }
}
