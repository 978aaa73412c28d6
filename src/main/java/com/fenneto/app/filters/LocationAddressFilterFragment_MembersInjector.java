/*
 * Sets the viewModelFactory field of a LocationAddressFilterFragment from a Provider of
 * DaggerViewModelFactory. The constructor and create only keep the provider. Each injectMembers
 * call fetches one factory and passes it to the static setter, which writes the field directly.
 */
package com.fenneto.app.filters;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAddressFilterFragment_MembersInjector
    implements MembersInjector<LocationAddressFilterFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public LocationAddressFilterFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationAddressFilterFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new LocationAddressFilterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationAddressFilterFragment instance) {
    // One get per injection; the provider decides whether repeated calls share a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      LocationAddressFilterFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
