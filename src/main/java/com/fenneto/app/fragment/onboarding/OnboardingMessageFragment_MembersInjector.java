/*
 * Supplies an OnboardingMessageFragment with its view-model factory by fetching one from the
 * provider.
 */
package com.fenneto.app.fragment.onboarding;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingMessageFragment_MembersInjector implements MembersInjector<OnboardingMessageFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public OnboardingMessageFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingMessageFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingMessageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingMessageFragment instance) {
    // This works because OnboardingMessageFragment is accepted as an OnboardingFragment, so the
    // onboarding setter assigns viewModelFactory and this class defines no setter.
    OnboardingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
