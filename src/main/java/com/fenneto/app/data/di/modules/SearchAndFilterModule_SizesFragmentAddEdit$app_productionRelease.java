/*
 * Registers AddEditSavedSearchFragment with Dagger's Android injection by declaring a subcomponent
 * for it and putting that subcomponent's factory into the injector-factory map under the
 * fragment's class. The fragment is injected by finding that factory by class and calling inject
 * on the subcomponent it creates.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.activities.savedsearch.fragments.AddEditSavedSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module: com.fenneto.app.activities.savedsearch.fragments.AddEditSavedSearchFragment
 */
@Module(subcomponents = SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease.AddEditSavedSearchFragmentSubcomponent.class)
public abstract class SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease {
  /**
   * The private constructor keeps this annotation-only module from being instantiated.
   */
  private SearchAndFilterModule_SizesFragmentAddEdit$app_productionRelease() {}

  /**
   * Uses AddEditSavedSearchFragment as the map key; the same key bound twice would fail Dagger's
   * duplicate-key check.
   */
  @Binds
  @IntoMap
  @ClassKey(AddEditSavedSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddEditSavedSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddEditSavedSearchFragmentSubcomponent extends AndroidInjector<AddEditSavedSearchFragment> {
    /**
     * Dagger implements this factory to create one subcomponent per fragment being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddEditSavedSearchFragment> {}
  }
}
