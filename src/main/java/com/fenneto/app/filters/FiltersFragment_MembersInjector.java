/*
 * Fills two fields of a FiltersFragment, the view-model factory and the activity injector, each
 * from its own Provider. The constructor and create only keep the providers, so nothing is fetched
 * until injectMembers runs. Each injectMembers call then asks each provider once and passes the
 * results to the static setters, the factory first and the injector second. Either setter can also
 * be used alone with a value already at hand.
 */
package com.fenneto.app.filters;

import com.fenneto.app.data.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FiltersFragment_MembersInjector implements MembersInjector<FiltersFragment> {
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  public FiltersFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<FiltersFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider) {
    return new FiltersFragment_MembersInjector(viewModelFactoryProvider, activityInjectorProvider);
  }

  @Override
  public void injectMembers(FiltersFragment instance) {
    // Values are taken from the providers at injection time, so each call reflects what the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectViewModelFactory(
      FiltersFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectActivityInjector(
      FiltersFragment instance, DispatchingAndroidInjector<Object> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
