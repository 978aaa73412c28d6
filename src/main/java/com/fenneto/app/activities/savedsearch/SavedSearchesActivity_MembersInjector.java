package com.fenneto.app.activities.savedsearch;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the activity's activityInjector field from a provider; the field has to stay non-private
 * because it is assigned directly.
 */
public final class SavedSearchesActivity_MembersInjector implements MembersInjector<SavedSearchesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  public SavedSearchesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<SavedSearchesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider) {
    return new SavedSearchesActivity_MembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(SavedSearchesActivity instance) {
    // Calls get() on every injection, so each instance receives whatever the provider hands out at
    // that moment.
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  /**
   * Static so the field can also be set directly with a ready value, without a provider.
   */
  public static void injectActivityInjector(SavedSearchesActivity instance,
      DispatchingAndroidInjector<Object> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
