// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): the real one needs an
// initialised default FirebaseApp (a project configuration this app does not have) and a crash
// report server. This one writes the reports to the device log instead, while collection is enabled.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled = true;
    @Nullable
    private volatile String userId;

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(@NonNull Throwable throwable) {
        if (collectionEnabled) Log.w(TAG, "non-fatal" + (userId != null ? " (user " + userId + ")" : ""), throwable);
    }

    public void log(@NonNull String message) {
        if (collectionEnabled) Log.i(TAG, message);
    }

    public void setUserId(@NonNull String identifier) {
        userId = identifier;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
