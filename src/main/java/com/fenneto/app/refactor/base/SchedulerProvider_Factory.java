/*
 * Lets Dagger obtain SchedulerProvider objects: get builds a new one through the no-argument
 * newInstance, and create returns a single lazily made factory.
 */
package com.fenneto.app.refactor.base;

import dagger.internal.Factory;

public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return newInstance();
  }

  public static SchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider newInstance() {
    return new SchedulerProvider();
  }

  private static final class InstanceHolder {
    private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();
  }
}
