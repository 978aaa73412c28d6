package com.fenneto.app.helpers;

/**
 * Gives the key an image is cached under, so one image reached by differing URLs is cached once.
 */
public interface ICacheKeyGenerator {
    String getCacheKey(String uri);
}
