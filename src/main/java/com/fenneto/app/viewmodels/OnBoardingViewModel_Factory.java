/*
 * Supplies OnBoardingViewModel instances. get() pulls an OnBoardingRepository from the provider
 * and passes it to newInstance, which calls the view model's constructor. create only wraps the
 * constructor.
 */
package com.fenneto.app.viewmodels;

import com.fenneto.app.repositories.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<OnBoardingRepository> repositoryProvider;

  public OnBoardingViewModel_Factory(Provider<OnBoardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Each call builds a new view model, so any sharing comes only from the repository provider.
    return newInstance(repositoryProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<OnBoardingRepository> repositoryProvider) {
    return new OnBoardingViewModel_Factory(repositoryProvider);
  }

  public static OnBoardingViewModel newInstance(OnBoardingRepository repository) {
    return new OnBoardingViewModel(repository);
  }
}
