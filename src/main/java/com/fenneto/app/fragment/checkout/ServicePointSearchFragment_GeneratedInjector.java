/*
 * Hilt_ServicePointSearchFragment calls this once to inject the fragment's fields.
 */
package com.fenneto.app.fragment.checkout;

public interface ServicePointSearchFragment_GeneratedInjector {
    void injectServicePointSearchFragment( ServicePointSearchFragment servicePointSearchFragment);
}
