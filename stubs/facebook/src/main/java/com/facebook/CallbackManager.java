// Stand-in for the Facebook SDK (com.facebook): routes activity results to the Facebook callbacks
// registered for their request codes.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** True when the result was one of Facebook's and was handled. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** Handles results of one request code. */
    interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    void registerCallback(int requestCode, Callback callback);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
                private final java.util.Map<Integer, Callback> callbacks = new java.util.HashMap<>();

                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    Callback callback = callbacks.get(requestCode);
                    return callback != null && callback.onActivityResult(resultCode, data);
                }

                @Override
                public void registerCallback(int requestCode, Callback callback) {
                    callbacks.put(requestCode, callback);
                }
            };
        }
    }
}
