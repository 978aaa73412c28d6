/*
 * Supplies an InterestsFragment with its view-model factory by fetching one from the provider.
 */
package com.fenneto.app.fragment.onboarding;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestsFragment_MembersInjector implements MembersInjector<InterestsFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public InterestsFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InterestsFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new InterestsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InterestsFragment instance) {
    // This class has no setter of its own. The call only compiles because InterestsFragment can be
    // passed as an OnboardingFragment, so the field set is the one
    // OnboardingFragment_MembersInjector.injectViewModelFactory writes.
    OnboardingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
