// Stand-in for the Adjust SDK v4 (com.adjust.sdk): an attribution service client. Nothing is sent
// to an attribution server here; tracked events are written to the device log once onCreate has
// started the client (events before that are dropped).
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean resumed;
    private static String pushToken;

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "started for app " + adjustConfig.appToken + " (" + adjustConfig.environment + ")");
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.w(TAG, "event " + event.eventToken + " dropped: Adjust.onCreate was not called");
            return;
        }
        Log.i(TAG, "event " + event.eventToken + " " + event.getCallbackParameters() + (resumed ? "" : " (in background)"));
    }

    public static synchronized void setPushToken(String token, Context context) {
        pushToken = token;
        Log.i(TAG, "push token set");
    }
}
