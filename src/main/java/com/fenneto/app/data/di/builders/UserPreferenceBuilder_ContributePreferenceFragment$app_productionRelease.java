/*
 * Registers an injector for CategoryPreferenceFragment by binding its subcomponent factory into
 * the dagger.android injector-factory map under CategoryPreferenceFragment.class.
 */
package com.fenneto.app.data.di.builders;

import com.fenneto.app.fragment.onboarding.CategoryPreferenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease.CategoryPreferenceFragmentSubcomponent.class)
public abstract class UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease {
  private UserPreferenceBuilder_ContributePreferenceFragment$app_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CategoryPreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryPreferenceFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so injection draws only on the bindings of the
   * component that installs this module.
   */
  @Subcomponent
  public interface CategoryPreferenceFragmentSubcomponent extends AndroidInjector<CategoryPreferenceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryPreferenceFragment> {}
  }
}
