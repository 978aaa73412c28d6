/*
 * Puts a DispatchingAndroidInjector into the activityInjector field of a FiltersActivity. The
 * constructor and create only store the Provider. Each injectMembers call takes one value from it
 * and hands that value to the static setter. The setter can also be called on its own with a value
 * the caller already holds.
 */
package com.fenneto.app.filters;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FiltersActivity_MembersInjector implements MembersInjector<FiltersActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  public FiltersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<FiltersActivity> create(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider) {
    return new FiltersActivity_MembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(FiltersActivity instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectActivityInjector(
      FiltersActivity instance, DispatchingAndroidInjector<Object> activityInjector) {
    // The field is written directly, so it must be visible to this class's package.
    instance.activityInjector = activityInjector;
  }
}
