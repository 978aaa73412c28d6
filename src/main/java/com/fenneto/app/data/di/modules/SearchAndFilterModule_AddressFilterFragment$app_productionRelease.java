/*
 * Registers LocationAddressFilterFragment with Dagger's Android injection by adding its
 * subcomponent factory to the injector map under the fragment's class. An injection call for that
 * fragment finds the factory by class and builds a subcomponent to fill the fragment's fields.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.filters.LocationAddressFilterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        SearchAndFilterModule_AddressFilterFragment$app_productionRelease.LocationAddressFilterFragmentSubcomponent.class
})
public abstract class SearchAndFilterModule_AddressFilterFragment$app_productionRelease {
    private SearchAndFilterModule_AddressFilterFragment$app_productionRelease() {
    }

    @Binds
    @ClassKey(LocationAddressFilterFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationAddressFilterFragmentSubcomponent.Factory builder);

    // The subcomponent has no scope annotation and no modules, so every dependency comes from the
    // parent component.
    @Subcomponent
    public interface LocationAddressFilterFragmentSubcomponent extends AndroidInjector<LocationAddressFilterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocationAddressFilterFragment> {
        }
    }
}
