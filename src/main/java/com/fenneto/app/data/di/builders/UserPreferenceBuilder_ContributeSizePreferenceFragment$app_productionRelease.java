/*
 * Registers an injector for SizePreferenceFragment by binding its subcomponent factory into the
 * dagger.android injector-factory map under SizePreferenceFragment.class.
 */
package com.fenneto.app.data.di.builders;

import com.fenneto.app.fragment.onboarding.SizePreferenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease.SizePreferenceFragmentSubcomponent.class)
public abstract class UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease {
  private UserPreferenceBuilder_ContributeSizePreferenceFragment$app_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SizePreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SizePreferenceFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so the fragment's members are injected only from bindings
   * of the enclosing component.
   */
  @Subcomponent
  public interface SizePreferenceFragmentSubcomponent extends AndroidInjector<SizePreferenceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SizePreferenceFragment> {}
  }
}
