/*
 * Declares a Dagger subcomponent for SavedSearchesListFragment and binds its factory into the
 * class-keyed map of injector factories. When the fragment is injected, the factory found under
 * its class creates a subcomponent whose inject call sets the fragment's dependencies.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.activities.savedsearch.fragments.SavedSearchesListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module: com.fenneto.app.activities.savedsearch.fragments.SavedSearchesListFragment
 */
@Module(subcomponents = SearchAndFilterModule_SizesFragmentList$app_productionRelease.SavedSearchesListFragmentSubcomponent.class)
public abstract class SearchAndFilterModule_SizesFragmentList$app_productionRelease {
  /**
   * The private constructor means the abstract module is never instantiated; only its annotations
   * are used.
   */
  private SearchAndFilterModule_SizesFragmentList$app_productionRelease() {}

  /**
   * The ClassKey must be SavedSearchesListFragment so the lookup by the fragment's class finds
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedSearchesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SavedSearchesListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SavedSearchesListFragmentSubcomponent extends AndroidInjector<SavedSearchesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedSearchesListFragment> {}
  }
}
