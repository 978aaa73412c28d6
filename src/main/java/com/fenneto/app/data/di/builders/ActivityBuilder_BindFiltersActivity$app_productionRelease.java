/*
 * Registers an injector for FiltersActivity with dagger.android. The @Binds method puts the
 * FiltersActivitySubcomponent factory into the map of injector factories under the key
 * FiltersActivity.class. The subcomponent installs SearchAndFilterModule, so that module's
 * bindings exist only while a FiltersActivity is being injected, on top of the parent graph.
 */
package com.fenneto.app.data.di.builders;

import com.fenneto.app.data.di.modules.SearchAndFilterModule;
import com.fenneto.app.filters.FiltersActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindFiltersActivity$app_productionRelease.FiltersActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindFiltersActivity$app_productionRelease {
  private ActivityBuilder_BindFiltersActivity$app_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(FiltersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FiltersActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      SearchAndFilterModule.class
    }
  )
  public interface FiltersActivitySubcomponent extends AndroidInjector<FiltersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FiltersActivity> {}
  }
}
