/*
 * Adds FiltersFragment to Dagger's class-keyed map of Android injector factories. Injecting that
 * fragment looks up this entry and creates the subcomponent declared below.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.filters.FiltersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        SearchAndFilterModule_FiltersFragment$app_productionRelease.FiltersFragmentSubcomponent.class
})
public abstract class SearchAndFilterModule_FiltersFragment$app_productionRelease {
    // The private constructor blocks instantiation. The class is read only for its annotations and
    // its abstract binding.
    private SearchAndFilterModule_FiltersFragment$app_productionRelease() {
    }

    @Binds
    @ClassKey(FiltersFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FiltersFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface FiltersFragmentSubcomponent extends AndroidInjector<FiltersFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FiltersFragment> {
        }
    }
}
