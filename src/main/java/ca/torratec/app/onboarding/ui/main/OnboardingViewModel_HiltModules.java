/*
 * Registers OnboardingViewModel with Hilt's view model lookup: BindsModule binds it into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package ca.torratec.app.onboarding.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string matches the one KeyModule returns, keeping the map entry and the key set
     * in step.
     */
    @Binds
    @IntoMap
    @StringKey("ca.torratec.app.onboarding.ui.main.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ca.torratec.app.onboarding.ui.main.OnboardingViewModel";
    }
  }
}
