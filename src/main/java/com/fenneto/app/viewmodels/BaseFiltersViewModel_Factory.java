/*
 * Supplies BaseFiltersViewModel to the dependency graph. create() returns one shared factory, and
 * each get() builds a new view model because it takes no dependencies.
 */
package com.fenneto.app.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFiltersViewModel_Factory implements Factory<BaseFiltersViewModel> {
  @Override
  public BaseFiltersViewModel get() {
    return newInstance();
  }

  public static BaseFiltersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseFiltersViewModel newInstance() {
    return new BaseFiltersViewModel();
  }

  // The holder delays building the shared factory until create() first touches it, and JVM class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final BaseFiltersViewModel_Factory INSTANCE = new BaseFiltersViewModel_Factory();
  }
}
