/*
 * Supplies a CategoryPreferenceFragment with its view-model factory. An injector is built with a
 * factory provider, and injectMembers fetches a factory from that provider and passes it to the
 * static setter.
 */
package com.fenneto.app.fragment.onboarding;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryPreferenceFragment_MembersInjector implements MembersInjector<CategoryPreferenceFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public CategoryPreferenceFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoryPreferenceFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new CategoryPreferenceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoryPreferenceFragment instance) {
    // The provider is asked on every call, so whether fragments share one factory depends on what
    // the provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so a factory already in hand can be assigned without building an injector.
   */
  public static void injectViewModelFactory(CategoryPreferenceFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
