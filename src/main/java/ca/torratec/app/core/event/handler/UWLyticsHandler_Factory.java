/*
 * Makes UWLyticsHandler objects from two providers, one for SharedPreferences and one for
 * AnalyticsRepository. Both are stored when the factory is built and resolved only in get(),
 * preferences first, then the repository, before newInstance passes them to the handler
 * constructor in that same order.
 */
package ca.torratec.app.core.event.handler;

import android.content.SharedPreferences;

import ca.torratec.app.core.repository.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UWLyticsHandler_Factory implements Factory<UWLyticsHandler> {
    private final Provider<SharedPreferences> sharedPreferenceProvider;

    private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

    public UWLyticsHandler_Factory(Provider<SharedPreferences> sharedPreferenceProvider,
                                   Provider<AnalyticsRepository> analyticsRepositoryProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider; this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    @Override
    public UWLyticsHandler get() {
        // Preferences are fetched before the repository; if the preferences provider throws, the
        // repository provider is never called and no handler results.
        return newInstance(sharedPreferenceProvider.get(), analyticsRepositoryProvider.get());
    }

    public static UWLyticsHandler_Factory create(
            Provider<SharedPreferences> sharedPreferenceProvider,
            Provider<AnalyticsRepository> analyticsRepositoryProvider) {
        return new UWLyticsHandler_Factory(sharedPreferenceProvider, analyticsRepositoryProvider);
    }

    /**
     * Argument order matches the UWLyticsHandler constructor; callers holding both objects can
     * skip the providers.
     */
    public static UWLyticsHandler newInstance(SharedPreferences sharedPreferences,
                                              AnalyticsRepository analyticsRepository) {
        return new UWLyticsHandler(sharedPreferences, analyticsRepository);
    }
}
