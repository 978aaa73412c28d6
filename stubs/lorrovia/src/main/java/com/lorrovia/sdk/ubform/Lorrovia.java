// Stand-in for the Lorrovia feedback SDK (com.lorrovia.sdk): an outside feedback service. No
// campaigns exist here, so events only go to the device log with the current custom variables.
package com.lorrovia.sdk.ubform;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Lorrovia {
    private static final String TAG = "Lorrovia";
    private static final Map<String, Object> customVariables = new HashMap<>();

    private Lorrovia() {
    }

    public static synchronized void sendEvent(Context context, String event) {
        Log.i(TAG, "event " + event + " " + customVariables);
    }

    public static synchronized void setCustomVariables(Map<String, ?> variables) {
        customVariables.clear();
        customVariables.putAll(variables);
    }
}
