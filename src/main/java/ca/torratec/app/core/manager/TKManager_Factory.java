/*
 * Creates TKManager objects from SharedPreferences resolved through the held provider each time
 * get() is called.
 */
package ca.torratec.app.core.manager;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TKManager_Factory implements Factory<TKManager> {
    private final Provider<SharedPreferences> sharedPrefProvider;

    public TKManager_Factory(Provider<SharedPreferences> sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    @Override
    public TKManager get() {
        // One lookup and one new TKManager per call; nothing is kept between calls.
        return newInstance(sharedPrefProvider.get());
    }

    public static TKManager_Factory create(Provider<SharedPreferences> sharedPrefProvider) {
        return new TKManager_Factory(sharedPrefProvider);
    }

    /**
     * Builds a TKManager directly from preferences the caller already holds.
     */
    public static TKManager newInstance(SharedPreferences sharedPreferences) {
        return new TKManager(sharedPreferences);
    }
}
