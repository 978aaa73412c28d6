/*
 * Supplies a LanguageFragment with its view-model factory by fetching one from the provider.
 */
package com.fenneto.app.fragment.onboarding;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public LanguageFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new LanguageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // This works because LanguageFragment is accepted as an OnboardingFragment, so the shared
    // onboarding setter writes the field and this class needs no setter of its own.
    OnboardingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
