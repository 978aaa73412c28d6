package com.fenneto.app.helpers;

/**
 * Gives the key an image is cached under for its address, so addresses that differ only in their
 * query share one cache entry.
 */
public interface ICacheKeyGenerator {
    String getCacheKey(String uri);
}
