/*
 * Tells Dagger's Android injection how to inject HomeActivity. The binding puts this
 * subcomponent's factory into a map keyed by the activity class. The subcomponent it creates takes
 * its bindings from CartModule and UserPreferenceBuilder.
 */
package com.fenneto.app.data.di.modules;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.data.di.annotations.ActivityScope;
import com.fenneto.app.data.di.builders.UserPreferenceBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.class
})
public abstract class ActivityBindingModule_HomeActivity {
    private ActivityBindingModule_HomeActivity() {
    }

    // A second binding under the same class key would make Dagger reject the map when the
    // component is built.
    @Binds
    @ClassKey(HomeActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = {CartModule.class, UserPreferenceBuilder.class})
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }
    }
}
