/*
 * Registers BaseViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule maps that name to the BaseViewModel binding as a ViewModel, and KeyModule adds the
 * same name to a set of keys. The two strings must match exactly.
 */
package ca.torratec.app.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseViewModel_HiltModules {
  private BaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ca.torratec.app.core.viewmodel.BaseViewModel")
    public abstract ViewModel binds(BaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ca.torratec.app.core.viewmodel.BaseViewModel";
    }
  }
}
