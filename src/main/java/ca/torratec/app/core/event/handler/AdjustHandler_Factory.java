/*
 * Creates AdjustHandler objects from a Provider of SharedPreferences; the preferences are
 * requested each time get() runs, then passed to the AdjustHandler constructor via newInstance.
 */
package ca.torratec.app.core.event.handler;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustHandler_Factory implements Factory<AdjustHandler> {
    private final Provider<SharedPreferences> sharedPreferenceProvider;

    public AdjustHandler_Factory(Provider<SharedPreferences> sharedPreferenceProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    @Override
    public AdjustHandler get() {
        // No caching here: repeated calls each build a fresh handler around whatever the provider
        // returns.
        return newInstance(sharedPreferenceProvider.get());
    }

    public static AdjustHandler_Factory create(Provider<SharedPreferences> sharedPreferenceProvider) {
        return new AdjustHandler_Factory(sharedPreferenceProvider);
    }

    /**
     * Direct construction path for callers that already hold the preferences.
     */
    public static AdjustHandler newInstance(SharedPreferences sharedPreferences) {
        return new AdjustHandler(sharedPreferences);
    }
}
