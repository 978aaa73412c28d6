/*
 * Hilt modules that register FeedFiltersViewModel for view-model injection. BindsModule adds the
 * view model to a map of ViewModel bindings keyed by its class name, and KeyModule adds that same
 * name to a set of keys.
 */
package com.fenneto.app.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedFiltersViewModel_HiltModules {
  private FeedFiltersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenneto.app.filters.FeedFiltersViewModel")
    public abstract ViewModel binds(FeedFiltersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on binds, so the key set and the binding map refer to the
      // same entry.
      return "com.fenneto.app.filters.FeedFiltersViewModel";
    }
  }
}
