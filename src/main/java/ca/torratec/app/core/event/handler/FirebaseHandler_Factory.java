/*
 * Produces FirebaseHandler instances wrapping a FirebaseAnalytics object taken from its provider
 * when get() is called; create() and newInstance offer the same paths without instance state.
 */
package ca.torratec.app.core.event.handler;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseHandler_Factory implements Factory<FirebaseHandler> {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public FirebaseHandler_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public FirebaseHandler get() {
        // Every call asks the provider again, so handler count grows with calls while analytics
        // sharing depends on the provider.
        return newInstance(firebaseAnalyticsProvider.get());
    }

    public static FirebaseHandler_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new FirebaseHandler_Factory(firebaseAnalyticsProvider);
    }

    /**
     * Builds straight from an existing FirebaseAnalytics object.
     */
    public static FirebaseHandler newInstance(FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseHandler(firebaseAnalytics);
    }
}
