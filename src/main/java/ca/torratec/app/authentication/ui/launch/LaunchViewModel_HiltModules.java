/*
 * Registers LaunchViewModel in two multibindings. BindsModule adds it to a String-keyed ViewModel
 * map, and KeyModule adds the same fully qualified class name to a String set.
 */
package ca.torratec.app.authentication.ui.launch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LaunchViewModel_HiltModules {
  private LaunchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must match the string returned by KeyModule.provide(), so the map key and the set entry
     * refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("ca.torratec.app.authentication.ui.launch.LaunchViewModel")
    public abstract ViewModel binds(LaunchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ca.torratec.app.authentication.ui.launch.LaunchViewModel";
    }
  }
}
