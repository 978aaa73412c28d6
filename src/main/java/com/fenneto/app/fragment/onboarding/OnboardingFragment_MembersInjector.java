/*
 * Supplies an OnboardingFragment with its view-model factory. injectMembers asks the provider for
 * a factory and assigns it through the static setter, which the Interests, Language, Newsletter
 * and OnboardingMessage injectors also call for their own fragments.
 */
package com.fenneto.app.fragment.onboarding;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public OnboardingFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Changing this method's signature or the field it writes affects the four injectors that call
   * it as well as this one.
   */
  public static void injectViewModelFactory(OnboardingFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
