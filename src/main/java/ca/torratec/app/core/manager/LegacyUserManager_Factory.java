/*
 * Supplies LegacyUserManager instances built from SharedPreferences and a Gson instance, both
 * fetched from their providers on each get(). Neither provider is touched until get() runs, and
 * every call produces a separate manager.
 */
package ca.torratec.app.core.manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyUserManager_Factory implements Factory<LegacyUserManager> {
    private final Provider<SharedPreferences> sharedPrefProvider;

    private final Provider<Gson> gsonProvider;

    public LegacyUserManager_Factory(Provider<SharedPreferences> sharedPrefProvider,
                                     Provider<Gson> gsonProvider) {
        this.sharedPrefProvider = sharedPrefProvider; this.gsonProvider = gsonProvider;
    }

    @Override
    public LegacyUserManager get() {
        // Preferences are requested before Gson because Java evaluates arguments left to right; a
        // failure in the first skips the second.
        return newInstance(sharedPrefProvider.get(), gsonProvider.get());
    }

    public static LegacyUserManager_Factory create(Provider<SharedPreferences> sharedPrefProvider,
                                                   Provider<Gson> gsonProvider) {
        return new LegacyUserManager_Factory(sharedPrefProvider, gsonProvider);
    }

    /**
     * Construction shared with get(); usable directly when both dependencies are already
     * available.
     */
    public static LegacyUserManager newInstance(SharedPreferences sharedPref, Gson gson) {
        return new LegacyUserManager(sharedPref, gson);
    }
}
