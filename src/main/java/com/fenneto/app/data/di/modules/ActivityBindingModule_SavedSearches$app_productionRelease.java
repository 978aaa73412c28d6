/*
 * Registers SavedSearchesActivity with Dagger's Android injection by adding the subcomponent
 * factory to the class-keyed injector map. The subcomponent that factory creates injects the
 * activity with bindings from SearchAndFilterModule.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.activities.savedsearch.SavedSearchesActivity;
import com.fenneto.app.data.di.annotations.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        ActivityBindingModule_SavedSearches$app_productionRelease.SavedSearchesActivitySubcomponent.class
})
public abstract class ActivityBindingModule_SavedSearches$app_productionRelease {
    private ActivityBindingModule_SavedSearches$app_productionRelease() {
    }

    @Binds
    @ClassKey(SavedSearchesActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SavedSearchesActivitySubcomponent.Factory builder);

    // With ActivityScope, each scoped binding in SearchAndFilterModule resolves to one instance
    // within each subcomponent created for an activity.
    @ActivityScope
    @Subcomponent(modules = {SearchAndFilterModule.class})
    public interface SavedSearchesActivitySubcomponent extends AndroidInjector<SavedSearchesActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavedSearchesActivity> {
        }
    }
}
