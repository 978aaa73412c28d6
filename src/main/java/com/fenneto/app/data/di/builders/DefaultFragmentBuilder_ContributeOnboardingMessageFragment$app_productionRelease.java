/*
 * Registers an injector for OnboardingMessageFragment by binding its subcomponent factory into the
 * dagger.android injector-factory map under OnboardingMessageFragment.class.
 */
package com.fenneto.app.data.di.builders;

import com.fenneto.app.fragment.onboarding.OnboardingMessageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DefaultFragmentBuilder_ContributeOnboardingMessageFragment$app_productionRelease.OnboardingMessageFragmentSubcomponent.class)
public abstract class DefaultFragmentBuilder_ContributeOnboardingMessageFragment$app_productionRelease {
  private DefaultFragmentBuilder_ContributeOnboardingMessageFragment$app_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingMessageFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so the fragment's members are injected only from bindings
   * of the enclosing component.
   */
  @Subcomponent
  public interface OnboardingMessageFragmentSubcomponent extends AndroidInjector<OnboardingMessageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingMessageFragment> {}
  }
}
