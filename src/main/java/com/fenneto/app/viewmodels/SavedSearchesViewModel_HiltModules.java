/*
 * Declares SavedSearchesViewModel's modules. One binds it into the ViewModel map under its class
 * name, and the other adds that name to the key set.
 */
package com.fenneto.app.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavedSearchesViewModel_HiltModules {
  private SavedSearchesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenneto.app.viewmodels.SavedSearchesViewModel")
    public abstract ViewModel binds(SavedSearchesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenneto.app.viewmodels.SavedSearchesViewModel";
    }
  }
}
