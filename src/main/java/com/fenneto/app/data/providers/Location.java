/*
 * Holds no fields or behavior; only a no-argument constructor exists.
 */
package com.fenneto.app.data.providers;

public class Location  {

    public Location() {
    }
}
