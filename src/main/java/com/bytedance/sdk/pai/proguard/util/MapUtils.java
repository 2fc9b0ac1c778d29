package com.bytedance.sdk.pai.proguard.util;

import java.util.Map;

public class MapUtils {

    /**
     * Puts a key/value pair into a map, performing a remove operation instead if the
     * value is null.
     * @param map The map to put into.
     * @param key The key.
     * @param value The value.
     */
    public static final <K, V> void putValue(Map<K, V> map, K key, V value) {
        // A null map or key makes this a no-op rather than throwing.
        if (map == null || key == null) {
            return;
        }
        // Blank CharSequence keys, including whitespace-only ones, are silently ignored.
        if (key instanceof CharSequence && CommonUtils.isBlank((CharSequence) key)) {
            return;
        }
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    public static final <K, V> void putAllNonEmpty(Map<K, V> map, Map<K, V> src) {
        if (map == null || src == null) {
            return;
        }
        // An empty src leaves map untouched.
        if (!src.isEmpty()) {
            map.putAll(src);
        }
    }
}
