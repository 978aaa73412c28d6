/*
 * Supplies a SizePreferenceSelectFragment with its view-model factory. create or the constructor
 * stores a provider, and injectMembers pulls a factory from it and assigns it through the static
 * setter.
 */
package com.fenneto.app.fragment.onboarding;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SizePreferenceSelectFragment_MembersInjector implements MembersInjector<SizePreferenceSelectFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public SizePreferenceSelectFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SizePreferenceSelectFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new SizePreferenceSelectFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SizePreferenceSelectFragment instance) {
    // The provider is consulted on each injection rather than once when the injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so a caller holding a factory can set the field directly.
   */
  public static void injectViewModelFactory(SizePreferenceSelectFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
