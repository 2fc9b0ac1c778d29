package com.bytedance.sdk.pai.proguard.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>A linked hash map implementation of LRU(least recently used) cache algorithm.</p>
 *
 */
public class LruCache<K, V> extends LinkedHashMap<K, V> {

    private int maxSize;

    public LruCache(int initialCapacity, int maxSize) {
        // The third argument true keeps entries in access order, so get() moves an entry to the
        // tail and the head is always the least recently used.
        super(initialCapacity, 0.75F, true);
        this.maxSize = maxSize;
    }

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        // Evicts the head after each put once size exceeds maxSize; with maxSize 16 the 17th
        // distinct key pushes out the oldest.
        return size() > maxSize;
    }
}
