/*
 * Registers MainViewModel with Hilt's view-model lookup under one string key, through two Dagger
 * modules that can't be instantiated.
 */
package com.fenneto.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds MainViewModel to the multibound map of view models under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenneto.app.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same literal to a set of keys. It must equal the map key above, or the entry is not
     * matched.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenneto.app.MainViewModel";
    }
  }
}
