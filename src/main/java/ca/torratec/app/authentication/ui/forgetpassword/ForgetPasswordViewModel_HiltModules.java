/*
 * Registers ForgetPasswordViewModel in two multibindings. BindsModule adds it to a String-keyed
 * ViewModel map, and KeyModule adds the same fully qualified class name to a String set.
 */
package ca.torratec.app.authentication.ui.forgetpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgetPasswordViewModel_HiltModules {
  private ForgetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide() must stay identical, or the map entry and the
     * set entry will not match.
     */
    @Binds
    @IntoMap
    @StringKey("ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordViewModel")
    public abstract ViewModel binds(ForgetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordViewModel";
    }
  }
}
