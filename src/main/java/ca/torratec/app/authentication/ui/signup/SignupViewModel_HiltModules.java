/*
 * Publishes SignupViewModel to Dagger multibindings under its fully qualified class name.
 * BindsModule maps that string to the view model in a ViewModel map, and KeyModule contributes the
 * same string to a set of keys. The two strings must stay identical.
 */
package ca.torratec.app.authentication.ui.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ca.torratec.app.authentication.ui.signup.SignupViewModel")
    public abstract ViewModel binds(SignupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ca.torratec.app.authentication.ui.signup.SignupViewModel";
    }
  }
}
