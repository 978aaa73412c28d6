package ca.torratec.app.core.event;

import ca.torratec.app.core.event.handler.AdjustHandler;
import ca.torratec.app.core.event.handler.FacebookHandler;
import ca.torratec.app.core.event.handler.FirebaseHandler;
import ca.torratec.app.core.event.handler.UWLyticsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventHelper_Factory implements Factory<EventHelper> {
    private final Provider<AdjustHandler> adjustHandlerProvider;

    private final Provider<FacebookHandler> facebookHandlerProvider;

    private final Provider<FirebaseHandler> firebaseHandlerProvider;

    private final Provider<UWLyticsHandler> uwLyticsHandlerProvider;

    public EventHelper_Factory(Provider<AdjustHandler> adjustHandlerProvider,
                               Provider<FacebookHandler> facebookHandlerProvider, Provider<FirebaseHandler> firebaseHandlerProvider, Provider<UWLyticsHandler> uwLyticsHandlerProvider) {
        this.adjustHandlerProvider = adjustHandlerProvider; this.facebookHandlerProvider = facebookHandlerProvider; this.firebaseHandlerProvider = firebaseHandlerProvider; this.uwLyticsHandlerProvider = uwLyticsHandlerProvider;
    }

    @Override
    public EventHelper get() {
        // Java evaluates these arguments left to right, so handlers are obtained in Adjust,
        // Facebook, Firebase, UWLytics order; if one provider throws, the later ones are not
        // called and no EventHelper is built.
        return newInstance(adjustHandlerProvider.get(), facebookHandlerProvider.get(), firebaseHandlerProvider.get(), uwLyticsHandlerProvider.get());
    }

    public static EventHelper_Factory create(
            Provider<AdjustHandler> adjustHandlerProvider,
            Provider<FacebookHandler> facebookHandlerProvider, Provider<FirebaseHandler> firebaseHandlerProvider, Provider<UWLyticsHandler> uwLyticsHandlerProvider) {
        return new EventHelper_Factory(adjustHandlerProvider, facebookHandlerProvider, firebaseHandlerProvider, uwLyticsHandlerProvider);
    }

    /**
     * Parameter order mirrors the EventHelper constructor; the four types all differ, so a reorder
     * fails to compile rather than silently swapping handlers.
     */
    public static EventHelper newInstance(
            AdjustHandler adjustHandler, FacebookHandler facebookHandler, FirebaseHandler firebaseHandler, UWLyticsHandler uWLyticsHandler) {
        return new EventHelper(adjustHandler, facebookHandler, firebaseHandler, uWLyticsHandler);
    }
}
