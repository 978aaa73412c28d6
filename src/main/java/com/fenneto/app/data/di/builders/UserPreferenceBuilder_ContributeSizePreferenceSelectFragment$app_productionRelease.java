/*
 * Registers an injector for SizePreferenceSelectFragment by binding its subcomponent factory into
 * the dagger.android injector-factory map under SizePreferenceSelectFragment.class.
 */
package com.fenneto.app.data.di.builders;

import com.fenneto.app.fragment.onboarding.SizePreferenceSelectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease.SizePreferenceSelectFragmentSubcomponent.class)
public abstract class UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease {
  private UserPreferenceBuilder_ContributeSizePreferenceSelectFragment$app_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SizePreferenceSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SizePreferenceSelectFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so injection draws only on the bindings of the
   * component that installs this module.
   */
  @Subcomponent
  public interface SizePreferenceSelectFragmentSubcomponent extends AndroidInjector<SizePreferenceSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SizePreferenceSelectFragment> {}
  }
}
