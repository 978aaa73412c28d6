/*
 * Builds DaggerFragmentInjectionFactory objects for Dagger from a map keyed by fragment class,
 * whose values are providers that each create a Fragment. The map is fetched from creatorsProvider
 * on every get call and passed to the constructor, so each factory receives whatever map that
 * provider returns at that moment.
 */
package com.fenneto.app.refactor.base;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerFragmentInjectionFactory_Factory implements Factory<DaggerFragmentInjectionFactory> {
  private final Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> creatorsProvider;

  public DaggerFragmentInjectionFactory_Factory(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public DaggerFragmentInjectionFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static DaggerFragmentInjectionFactory_Factory create(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> creatorsProvider) {
    return new DaggerFragmentInjectionFactory_Factory(creatorsProvider);
  }

  public static DaggerFragmentInjectionFactory newInstance(
      Map<Class<? extends Fragment>, Provider<Fragment>> creators) {
    return new DaggerFragmentInjectionFactory(creators);
  }
}
