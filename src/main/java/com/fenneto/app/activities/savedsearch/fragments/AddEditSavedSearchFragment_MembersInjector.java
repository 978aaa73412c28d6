package com.fenneto.app.activities.savedsearch.fragments;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's viewModelFactory field; that field has to stay non-private because it is
 * assigned directly.
 */
public final class AddEditSavedSearchFragment_MembersInjector implements MembersInjector<AddEditSavedSearchFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public AddEditSavedSearchFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddEditSavedSearchFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new AddEditSavedSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddEditSavedSearchFragment instance) {
    // Calls get() on every injection, so each fragment instance receives whatever the provider
    // supplies at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the factory can also be set without a provider.
   */
  public static void injectViewModelFactory(AddEditSavedSearchFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
