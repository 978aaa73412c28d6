/*
 * Supplies Dagger with OnBoardingRepository objects, each built around a UserProvider. get pulls
 * the UserProvider from the stored Provider and passes it to newInstance, which calls the
 * constructor. newInstance can also be called directly with a UserProvider.
 */
package com.fenneto.app.repositories;

import com.fenneto.app.data.providers.UserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingRepository_Factory implements Factory<OnBoardingRepository> {
  private final Provider<UserProvider> providerProvider;

  public OnBoardingRepository_Factory(Provider<UserProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public OnBoardingRepository get() {
    return newInstance(providerProvider.get());
  }

  public static OnBoardingRepository_Factory create(Provider<UserProvider> providerProvider) {
    return new OnBoardingRepository_Factory(providerProvider);
  }

  public static OnBoardingRepository newInstance(UserProvider provider) {
    return new OnBoardingRepository(provider);
  }
}
