/*
 * Pairs a host's resolve result with a stale flag and an expiry time, and orders entries by expiry
 * alone.
 */
package com.bytedance.frameworks.baselib.network.http.dns.cache;

import java.io.Serializable;

public class HostCacheEntry implements Serializable, Comparable {

    private String host;
    public ResolveResult result;

    private boolean stale;
    private long expireTime;

    /**
     * Sorts later expiry first: this entry at 200 against another at 100 gives -1; equal expiries
     * give 0, so a sorted set keeps only one of them.
     */
    public int compareExpireTime(HostCacheEntry entry) {
        long i = entry.expireTime;
        long j = expireTime;
        if (i == j) {
            return 0;
        }
        return i < j ? -1 : 1;
    }

    public boolean isStale() {
        return stale;
    }

    @Override
    public int compareTo(Object o) {
        return compareExpireTime((HostCacheEntry) o);
    }

    public String getHost() {
        return host;
    }
}
