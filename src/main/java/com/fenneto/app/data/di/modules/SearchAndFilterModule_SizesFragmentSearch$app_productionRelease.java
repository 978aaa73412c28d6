/*
 * Wires SearchSizesFragment into Dagger's Android injection: a subcomponent is declared for it,
 * and its factory goes into the injector-factory map under SearchSizesFragment's class. Injection
 * finds the factory by class and calls inject on a fresh subcomponent.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.fragment.SearchSizesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module: com.fenneto.app.fragment.SearchSizesFragment
 */
@Module(subcomponents = SearchAndFilterModule_SizesFragmentSearch$app_productionRelease.SearchSizesFragmentSubcomponent.class)
public abstract class SearchAndFilterModule_SizesFragmentSearch$app_productionRelease {
  /**
   * The private constructor keeps this annotation-only module from being instantiated.
   */
  private SearchAndFilterModule_SizesFragmentSearch$app_productionRelease() {}

  /**
   * Keyed by SearchSizesFragment; a duplicate key would be rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchSizesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchSizesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchSizesFragmentSubcomponent extends AndroidInjector<SearchSizesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchSizesFragment> {}
  }
}
