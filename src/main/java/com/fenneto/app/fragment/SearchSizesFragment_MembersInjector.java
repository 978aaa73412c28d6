/*
 * Sets the viewModelFactory field of a SearchSizesFragment from a Dagger provider. injectMembers
 * asks the provider for a value on every call and passes it to the static setter, which can also
 * be called directly with an explicit factory.
 */
package com.fenneto.app.fragment;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSizesFragment_MembersInjector implements MembersInjector<SearchSizesFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public SearchSizesFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchSizesFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new SearchSizesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchSizesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchSizesFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // The value is written straight to the field, so the field must be visible from this class in
    // the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
