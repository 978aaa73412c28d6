/*
 * Supplies AuthenticationNavigatorImpl objects to Dagger; each get call builds a new one through
 * newInstance, since the type takes no dependencies.
 */
package com.fenneto.app.navigation;

import dagger.internal.Factory;

public final class AuthenticationNavigatorImpl_Factory implements Factory<AuthenticationNavigatorImpl> {
  @Override
  public AuthenticationNavigatorImpl get() {
    return newInstance();
  }

  public static AuthenticationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationNavigatorImpl newInstance() {
    return new AuthenticationNavigatorImpl();
  }

  /**
   * Holder idiom: the JVM creates the single shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AuthenticationNavigatorImpl_Factory INSTANCE = new AuthenticationNavigatorImpl_Factory();
  }
}
