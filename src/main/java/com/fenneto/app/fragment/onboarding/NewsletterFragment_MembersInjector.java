/*
 * Supplies a NewsletterFragment with its view-model factory by fetching one from the provider.
 */
package com.fenneto.app.fragment.onboarding;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsletterFragment_MembersInjector implements MembersInjector<NewsletterFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public NewsletterFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsletterFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new NewsletterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsletterFragment instance) {
    // This works because NewsletterFragment is accepted as an OnboardingFragment, so the
    // onboarding setter assigns the field and this class needs no setter of its own.
    OnboardingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
