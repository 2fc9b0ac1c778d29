/*
 * Keeps the per-host DNS state that DnsController works with: an LRU cache and a plain map of
 * DnsLog values whose entries are told when they are added or removed, futures for preload and
 * resolve tasks, expiry-ordered HostCacheEntry sets, and a set of hosts waiting for batch
 * resolution. onNetworkChanged empties both DnsLog caches when the network class changes and asks
 * DnsController to preload again. Pending hosts go to DnsController.resolveBatch once enough of
 * them pile up. A retry counter drives a delayed message to the supplied Handler, and a preload
 * counter is exposed to callers.
 */
package com.bytedance.frameworks.baselib.network.http.dns.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.frameworks.baselib.network.http.util.LruCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class HostCacheManager {
    private static final String TAG = "d";
    /**
     * Built with size 100; every read, write, iteration and clear locks on getMap(), so removal
     * callbacks and mutation never interleave.
     */
    private LruCache<String, DnsLog> lruCache = new LruCache<>(100);
    /**
     * Second DnsLog cache, kept apart from the LRU; putCache, invalidateCache and a network change
     * fire onIpCacheAdded or onIpCacheRemoved as entries enter and leave.
     */
    private ConcurrentMap<String, DnsLog> ipCache = new ConcurrentHashMap<>();
    private ConcurrentMap<String, Future<Void>> preloadFutures = new ConcurrentHashMap<>();
    private ConcurrentMap<String, Future<Void>> resolveFutures = new ConcurrentHashMap<>();
    /**
     * Per-host sets ordered by HostCacheEntry.compareTo; a host's key is dropped once its set
     * empties.
     */
    private ConcurrentMap<String, ConcurrentSkipListSet<HostCacheEntry>> ipSetsCache = new ConcurrentHashMap();
    private ConcurrentMap<String, ConcurrentSkipListSet<HostCacheEntry>> pendingIpSets = new ConcurrentHashMap();
    /**
     * Hosts waiting for a batch resolve; because this is a set, adding a host that is already
     * present does not raise the count.
     */
    private ConcurrentSkipListSet<String> pendingHosts = new ConcurrentSkipListSet();
    /**
     * Last classified network; it starts at NONE, so a first report of NONE changes nothing, while
     * any other type clears the caches and preloads.
     */
    private NetworkUtils.NetworkType networkType = NetworkUtils.NetworkType.NONE;
    private AtomicInteger preloadCounter = new AtomicInteger(0);
    private AtomicInteger retryCounter = new AtomicInteger(0);
    /**
     * 3 × 60 × 1000 = 180000 ms, the delay that scheduleDelayedClear uses.
     */
    private final long cacheDuration = 3 * 60 * 1000;
    private final Handler handler;
    private final int batchSize = 10;

    public HostCacheManager(Handler handler) {
        this.handler = handler;
    }

    /**
     * Classifies the active network and, only when the class differs from the stored one, empties
     * both DnsLog caches and, unless offline, triggers a batch preload; any exception during
     * classification counts as generic MOBILE.
     */
    public void onNetworkChanged(Context context) {
        NetworkUtils.NetworkType type;
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                int connectionType = activeNetworkInfo.getType();
                if (connectionType == 1) {
                    type = NetworkUtils.NetworkType.WIFI;
                } else if (connectionType == 0) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    // map the telephony network type to a mobile generation
                    switch (telephonyManager.getNetworkType()) {
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            type = NetworkUtils.NetworkType.MOBILE_3G;
                            break;
                        // This code reports 5G only from API 28 on, and only when
                        // NetworkUtils.isNrConnected confirms it; otherwise it is 4G.
                        case 13:
                            if (Build.VERSION.SDK_INT >= 28 && NetworkUtils.isNrConnected(telephonyManager)) {
                                type = NetworkUtils.NetworkType.MOBILE_5G;
                            } else {
                                type = NetworkUtils.NetworkType.MOBILE_4G;
                            }
                            break;
                        case 20:
                            type = NetworkUtils.NetworkType.MOBILE_5G;
                            break;
                        // Codes not listed fall back to generic MOBILE, not NONE, so they still
                        // count as connected.
                        default:
                            type = NetworkUtils.NetworkType.MOBILE;
                            break;
                    }
                } else {
                    type = NetworkUtils.NetworkType.MOBILE;
                }
            } else {
                type = NetworkUtils.NetworkType.NONE;
            }
        } catch (Throwable e) {
            type = NetworkUtils.NetworkType.MOBILE;
        }
        if (type != networkType) {
            Logger.d(TAG, "network changed, clear cache and re-batch-preload preload hosts, current net type is " + type);
            // Same lock as getCachedEntry, updateCache and removeCache, so no LRU get or put slips
            // in between the notify pass and the clear.
            synchronized (lruCache.getMap()) {
                // notify every LRU entry of its removal, then clear the LRU
                Iterator<Map.Entry<String, DnsLog>> it = lruCache.getMap().entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, DnsLog> value = it.next();
                    if (value != null) {
                        // The mode flag is read for each entry and picks which removal callback
                        // runs, matching the choice made in updateCache and removeCache.
                        if (DnsController.getInstance().getModeFlag().get()) {
                            value.getValue().onLruRemovedInMode();
                        } else {
                            value.getValue().onLruRemoved();
                        }
                    }
                }
                lruCache.clear();
            }
            Iterator<Map.Entry<String, DnsLog>> iter = ipCache.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, DnsLog> value = iter.next();
                if (value != null) value.getValue().onIpCacheRemoved();
            }
            ipCache.clear();
            // Going offline only clears; preloading starts again when a later call sees a
            // connected type.
            if (type != NetworkUtils.NetworkType.NONE) {
                DnsController.getInstance().onEvent(DnsLog.DnsEvent.CACHE_STALE_NETCHANGED);
                DnsController.getInstance().batchPreload();
            }
        }
        // Stored even when unchanged, so the next call compares against the latest class.
        networkType = type;
    }

    public DnsLog getCachedEntry(String host) {
        synchronized (lruCache.getMap()) {
            return lruCache.get(host);
        }
    }

    public void invalidateCache(String host){
        // Only a cached host is notified and removed; an unknown host is a no-op.
        DnsLog cached = getCachedValue(host);
        if (cached != null){
            cached.onIpCacheRemoved();
            ipCache.remove(host);
        }
    }

    /**
     * Returns null for a host with no entry.
     */
    public DnsLog getCachedValue(String host) {
        if (ipCache.containsKey(host)) {
            return ipCache.get(host);
        }
        return null;
    }

    public boolean hasPreloadFuture(String host) {
        return preloadFutures.containsKey(host);
    }

    public void removePreloadFuture(String host) {
        preloadFutures.remove(host);
    }

    public Future<Void> getPreloadFuture(String host) {
        if (preloadFutures.containsKey(host))
            return preloadFutures.get(host);
        return null;
    }

    public void removeResolveFuture(String host) {
        resolveFutures.remove(host);
    }

    public ConcurrentSkipListSet<HostCacheEntry> getIpSets(String host) {
        return ipSetsCache.get(host);
    }

    public boolean hasIpSets(String host) {
        return ipSetsCache.containsKey(host);
    }

    public ConcurrentSkipListSet<HostCacheEntry> getPendingIpSets(String host) {
        return pendingIpSets.get(host);
    }

    public boolean hasPendingIpSets(String host) {
        return pendingIpSets.containsKey(host);
    }

    /**
     * Once the set holds 10 hosts, each add hands a snapshot of every pending host to
     * resolveBatch. The set is not cleared here, so every add at or above 10 starts another batch
     * until removePendingHost drops some. Example: 9 pending plus a new host makes 10 and triggers
     * a batch; re-adding a host already pending leaves 9 and does not.
     */
    public void addPendingHost(String host) {
        pendingHosts.add(host);
        if (pendingHosts.size() < batchSize) {
            return;
        }
        ArrayList<String> batchHosts = new ArrayList<>();
        batchHosts.addAll(pendingHosts);
        DnsController.getInstance().resolveBatch(batchHosts);
    }

    public void removePendingHost(String host) {
        if (pendingHosts.contains(host))
            pendingHosts.remove(host);
    }

    public void resetRetryCount() {
        retryCounter.set(0);
    }

    /**
     * Drops the host key when its set becomes empty, so hasPendingIpSets reports only hosts that
     * still have entries.
     */
    public void removeFromPendingIpSets(HostCacheEntry entry) {
        String host = entry.getHost();
        if (pendingIpSets.containsKey(host)) {
            pendingIpSets.get(host).remove(entry);
            if (pendingIpSets.get(host).isEmpty()) {
                pendingIpSets.remove(host);
            }
        }
    }

    public boolean containsPendingIpSet(HostCacheEntry entry) {
        return pendingIpSets.containsKey(entry.getHost()) && pendingIpSets.get(entry.getHost()).contains(entry);
    }

    /**
     * The previous entry is told it left before the new one is told it arrived, and only then is
     * the map slot replaced.
     */
    public void putCache(String host, DnsLog cacheEntry) {
        DnsLog cached = getCachedValue(host);
        if (cached != null) {
            cached.onIpCacheRemoved();
        }
        cacheEntry.onIpCacheAdded();
        ipCache.put(host, cacheEntry);
    }

    public AtomicInteger getRetryCounter() {
        return retryCounter;
    }

    /**
     * Each call counts one retry; from the second call on (count 2, 3, and so on) it posts message
     * what=20 carrying this manager, delivered after 180000 ms. After resetRetryCount, a single
     * call posts nothing.
     */
    public void scheduleDelayedClear() {
        retryCounter.getAndIncrement();
        if (retryCounter.get() >= 2) {
            Message message = Message.obtain();
            message.what = 20;
            message.obj = this;
            handler.sendMessageDelayed(message, cacheDuration);
        }
    }

    /**
     * Same empty-set cleanup as removeFromPendingIpSets, so hasIpSets stays false for hosts with
     * no entries.
     */
    public void removeFromIpSets(HostCacheEntry entry) {
        String host = entry.getHost();
        if (ipSetsCache.containsKey(host)) {
            ipSetsCache.get(host).remove(entry);
            if (ipSetsCache.get(host).isEmpty()) {
                ipSetsCache.remove(host);
            }
        }
    }

    public void incrementPreloadCount() {
        preloadCounter.getAndIncrement();
    }

    /**
     * Tells the current LRU entry it was removed and the new one it was added, picking the
     * mode-specific callbacks by the mode flag, then stores the new value under the map lock.
     */
    public void updateCache(String host, DnsLog value) {
        DnsLog old = getCachedEntry(host);
        if (old != null) {
            if (DnsController.getInstance().getModeFlag().get()) {
                old.onLruRemovedInMode();
            } else {
                old.onLruRemoved();
            }
        }
        if (DnsController.getInstance().getModeFlag().get()) {
            value.onLruAddedInMode();
        } else {
            value.onLruAdded();
        }
        synchronized (lruCache.getMap()) {
            lruCache.put(host, value);
        }
    }

    /**
     * Notifies and removes only when the host is present.
     */
    public void removeCache(String host) {
        DnsLog old = getCachedEntry(host);
        if (old != null) {
            if (DnsController.getInstance().getModeFlag().get()) {
                old.onLruRemovedInMode();
            } else {
                old.onLruRemoved();
            }
            synchronized (lruCache.getMap()) {
                lruCache.remove(host);
            }
        }
    }

    public void putPreloadFuture(String host, Future<Void> future) {
        preloadFutures.put(host, future);
    }

    /**
     * Synchronized so that two calls for a new host cannot each create a set and have one put
     * overwrite the other's entry; entries with equal expiry collapse into one.
     */
    public synchronized void addIpSet(String host, HostCacheEntry status) {
        if (ipSetsCache.containsKey(host)) {
            ipSetsCache.get(host).add(status);
        } else {
            ConcurrentSkipListSet<HostCacheEntry> ipSet = new ConcurrentSkipListSet<>();
            ipSet.add(status);
            ipSetsCache.put(host, ipSet);
        }
    }

    public boolean containsIpSet(HostCacheEntry entry) {
        return ipSetsCache.containsKey(entry.getHost()) && ipSetsCache.get(entry.getHost()).contains(entry);
    }

    public AtomicInteger getPreloadCounter() {
        return preloadCounter;
    }
}
