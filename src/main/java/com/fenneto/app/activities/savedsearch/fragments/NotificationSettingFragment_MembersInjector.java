package com.fenneto.app.activities.savedsearch.fragments;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's viewModelFactory field; that field has to stay non-private because it is
 * assigned directly.
 */
public final class NotificationSettingFragment_MembersInjector implements MembersInjector<NotificationSettingFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public NotificationSettingFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationSettingFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new NotificationSettingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationSettingFragment instance) {
    // Calls get() on every injection, so each fragment instance receives whatever the provider
    // supplies at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the factory can also be set without a provider.
   */
  public static void injectViewModelFactory(NotificationSettingFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
