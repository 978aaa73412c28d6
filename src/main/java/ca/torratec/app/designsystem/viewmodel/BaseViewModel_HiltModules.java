/*
 * Registers BaseViewModel with Hilt's ViewModel lookup in two parts. BindsModule adds the instance
 * to a map keyed by the class's full name, and KeyModule adds that same name to a set of keys.
 */
package ca.torratec.app.designsystem.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseViewModel_HiltModules {
    private BaseViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("ca.torratec.app.designsystem.viewmodel.BaseViewModel")
        public abstract ViewModel binds(BaseViewModel baseViewModel);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // This string is the same text as the StringKey on BindsModule.binds; both spell out
            // BaseViewModel's full class name.
            return "ca.torratec.app.designsystem.viewmodel.BaseViewModel";
        }
    }
}
