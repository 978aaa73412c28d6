/*
 * Supplies a SizePreferenceFragment with its view-model factory. The injector holds a factory
 * provider, and injectMembers fetches a factory and hands it to the static setter.
 */
package com.fenneto.app.fragment.onboarding;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SizePreferenceFragment_MembersInjector implements MembersInjector<SizePreferenceFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public SizePreferenceFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SizePreferenceFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new SizePreferenceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SizePreferenceFragment instance) {
    // A new get() happens for each fragment injected, so any sharing of the factory is up to the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so a factory already in hand can be set without an injector instance.
   */
  public static void injectViewModelFactory(SizePreferenceFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
