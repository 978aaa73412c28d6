/*
 * Registers an injector for OnboardingActivity with dagger.android, binding its subcomponent
 * factory into the injector-factory map under OnboardingActivity.class. The subcomponent installs
 * DefaultFragmentBuilder and UserPreferenceBuilder, so the injectors those modules declare become
 * children of this activity's subcomponent and can use its bindings.
 */
package com.fenneto.app.data.di.builders;

import com.fenneto.app.OnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindOnboardingActivity$app_productionRelease.OnboardingActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindOnboardingActivity$app_productionRelease {
  private ActivityBuilder_BindOnboardingActivity$app_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      DefaultFragmentBuilder.class,
      UserPreferenceBuilder.class
    }
  )
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingActivity> {}
  }
}
