// Stand-in for the Facebook SDK (com.facebook): an outside sign-in/analytics service; nothing here
// talks to Facebook. Keeps the initialisation state the app sets.
package com.facebook;

public final class FacebookSdk {
    private static volatile boolean autoInitEnabled;
    private static volatile boolean fullyInitialized;

    private FacebookSdk() {
    }

    public static void setAutoInitEnabled(boolean flag) {
        autoInitEnabled = flag;
    }

    public static boolean getAutoInitEnabled() {
        return autoInitEnabled;
    }

    public static void fullyInitialize() {
        fullyInitialized = true;
    }

    public static boolean isFullyInitialized() {
        return fullyInitialized;
    }
}
