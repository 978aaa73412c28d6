package com.fenneto.app.helpers.events

/**
 * Each analytics backend, bound to the one handler instance its constant creates.
 */
enum class Platform(val handler: IEventHandler) {
    UWLYTICS(UWLyticsHandler()),
    FIREBASE(FirebaseHandler()),
    FACEBOOK(FacebookHandler()),
    ADJUST(AdjustHandler());
}
