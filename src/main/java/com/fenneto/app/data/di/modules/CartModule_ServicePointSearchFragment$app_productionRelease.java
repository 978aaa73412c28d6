/*
 * Registers ServicePointSearchFragment with Dagger's Android injection by adding its subcomponent
 * factory to the class-keyed injector map. When the fragment is injected, that factory creates the
 * subcomponent that fills its fields.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.fragment.checkout.ServicePointSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        CartModule_ServicePointSearchFragment$app_productionRelease.ServicePointSearchFragmentSubcomponent.class
})
public abstract class CartModule_ServicePointSearchFragment$app_productionRelease {
    private CartModule_ServicePointSearchFragment$app_productionRelease() {
    }

    @Binds
    @ClassKey(ServicePointSearchFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServicePointSearchFragmentSubcomponent.Factory builder);

    // This subcomponent is unscoped and lists no modules of its own, so every binding it uses
    // comes from its parent component.
    @Subcomponent
    public interface ServicePointSearchFragmentSubcomponent extends AndroidInjector<ServicePointSearchFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ServicePointSearchFragment> {
        }
    }
}
