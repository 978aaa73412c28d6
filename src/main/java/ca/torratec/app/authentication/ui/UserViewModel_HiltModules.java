/*
 * Registers UserViewModel in two multibindings: BindsModule puts it into a String-keyed map of
 * ViewModel bindings, and KeyModule adds the same key to a set of Strings.
 */
package ca.torratec.app.authentication.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's fully qualified name and must stay identical to the string
     * returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("ca.torratec.app.authentication.ui.UserViewModel")
    public abstract ViewModel binds(UserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ca.torratec.app.authentication.ui.UserViewModel";
    }
  }
}
