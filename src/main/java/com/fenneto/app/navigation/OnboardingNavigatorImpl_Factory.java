/*
 * Gives Dagger a new OnboardingNavigatorImpl on each get call, built without arguments, while
 * create always returns one shared factory.
 */
package com.fenneto.app.navigation;

import dagger.internal.Factory;

public final class OnboardingNavigatorImpl_Factory implements Factory<OnboardingNavigatorImpl> {
  @Override
  public OnboardingNavigatorImpl get() {
    return newInstance();
  }

  public static OnboardingNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingNavigatorImpl newInstance() {
    return new OnboardingNavigatorImpl();
  }

  /**
   * Loaded only on the first create call, so the shared factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final OnboardingNavigatorImpl_Factory INSTANCE = new OnboardingNavigatorImpl_Factory();
  }
}
