/*
 * Supplies UserPreferenceViewModel through one shared factory. Each get() returns a new view model
 * because its constructor takes no arguments.
 */
package com.fenneto.app.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPreferenceViewModel_Factory implements Factory<UserPreferenceViewModel> {
  @Override
  public UserPreferenceViewModel get() {
    return newInstance();
  }

  public static UserPreferenceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPreferenceViewModel newInstance() {
    return new UserPreferenceViewModel();
  }

  // The holder idiom builds the single factory only on first access, and class initialization
  // makes that thread-safe.
  private static final class InstanceHolder {
    private static final UserPreferenceViewModel_Factory INSTANCE = new UserPreferenceViewModel_Factory();
  }
}
