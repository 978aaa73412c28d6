// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): a push message and its data.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Every non-null extra joins the data here; Firebase leaves reserved keys out of getData.
 */
public final class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(@Nullable Bundle extras) {
        Map<String, String> map = new HashMap<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) map.put(key, String.valueOf(value));
            }
        }
        data = Collections.unmodifiableMap(map);
    }

    /** The message's key/value payload. */
    @NonNull
    public Map<String, String> getData() {
        return data;
    }
}
