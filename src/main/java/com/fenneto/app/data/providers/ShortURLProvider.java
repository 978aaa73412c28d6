/*
 * A single instance, created on the first getInstance call, keeps one key in memory. getKey
 * returns null until setKey stores a key, and each later setKey replaces it.
 */
package com.fenneto.app.data.providers;

/**
 * Holds the short-link key the install referrer brought along.
 */
public class ShortURLProvider {
    private static ShortURLProvider sInstance;

    private String mKey;

    public static ShortURLProvider getInstance() {
        if (sInstance == null) {
            sInstance = new ShortURLProvider();
        }
        return sInstance;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }
}
