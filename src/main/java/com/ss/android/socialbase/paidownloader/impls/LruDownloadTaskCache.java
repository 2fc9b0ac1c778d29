/*
 * Layers a size-limited, access-ordered task cache and a chunk-map cache over the holder passed to
 * the constructor, which answers misses and all list queries. When the LRU map grows past
 * DownloadCacheConfig.lruCacheLimit, the least recently used id is dropped and recorded in
 * statusCache. getTask reloads a missing task from the holder only for ids recorded there, and
 * then forgets the record. Each collection is guarded by its own monitor, and eviction takes the
 * statusCache lock while holding the lruTasks lock, so that lock order must be kept.
 */
package com.ss.android.socialbase.paidownloader.impls;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.paidownloader.segment.DownloadChunk;
import com.ss.android.socialbase.paidownloader.config.DownloadCacheConfig;
import com.ss.android.socialbase.paidownloader.constants.DownloadStatus;
import com.ss.android.socialbase.paidownloader.downloader.ApplicationHolder;
import com.ss.android.socialbase.paidownloader.downloader.DownloadComponents;
import com.ss.android.socialbase.paidownloader.downloader.NotificationTagProvider;
import com.ss.android.socialbase.paidownloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LruDownloadTaskCache extends DownloadTaskCache {

    /**
     * A SparseArray is not thread-safe, so every access goes through the helpers that lock on it.
     */
    private final SparseArray<Map<Long, DownloadChunk>> segmentCache = new SparseArray<>();
    /**
     * Holds ids evicted from lruTasks, each mapped to 0; only whether an id is present matters.
     */
    private final HashMap<Integer, Integer> statusCache = new HashMap<>();
    private final List<DownloadInfo> pendingTasks = new ArrayList<>();

    /**
     * The third constructor argument selects access order, so each get moves an entry to the end.
     * For example, with a limit of 2, putting 1 and 2, reading 1, then putting 3 evicts 2 and
     * records it in statusCache.
     */
    private final LinkedHashMap<Integer, DownloadInfo> lruTasks = new LinkedHashMap<Integer, DownloadInfo>(0, 0.75f, true) {
        // Evicted ids are remembered so the task can be reloaded from the delegate later.
        @Override
        public boolean removeEldestEntry(Map.Entry<Integer, DownloadInfo> eldest) {
            // No eviction happens while DownloadCacheConfig.cacheHandler is set, so the map can
            // then grow past the limit; this runs inside put while the lruTasks lock is held.
            if (size() > DownloadCacheConfig.lruCacheLimit && DownloadCacheConfig.cacheHandler == null) {
                evictLruTask(LruDownloadTaskCache.this, eldest.getKey());
                return true;
            }
            return false;
        }
    };

    private ApplicationHolder delegate;

    public LruDownloadTaskCache(ApplicationHolder holder) {
        super(holder);
        this.delegate = holder;
    }

    public static void evictLruTask(LruDownloadTaskCache cache, Integer key) {
        cache.putStatusEntry(key);
    }

    private void putStatusEntry(Integer downloadId) {
        synchronized (statusCache) {
            statusCache.put(downloadId, 0);
        }
    }

    private boolean hasStatusEntry(Integer downloadId) {
        // Id 0 is never stored in lruTasks, so it can never have been evicted, and the answer is
        // false at once.
        if (downloadId == 0) {
            return false;
        }
        synchronized (statusCache) {
            return statusCache.containsKey(downloadId);
        }
    }

    private void removeStatusEntry(Integer downloadId) {
        if (downloadId == 0) {
            return;
        }
        synchronized (statusCache) {
            statusCache.remove(downloadId);
        }
    }

    private void putSegmentCache(int downloadId, Map<Long, DownloadChunk> segments) {
        if (downloadId == 0) {
            return;
        }
        synchronized (segmentCache) {
            segmentCache.put(downloadId, segments);
        }
    }

    private void removeSegmentCache(Integer downloadId) {
        synchronized (segmentCache) {
            segmentCache.remove(downloadId);
        }
    }

    private Map<Long, DownloadChunk> getSegmentCache(Integer downloadId) {
        synchronized (segmentCache) {
            return segmentCache.get(downloadId);
        }
    }

    private void putLruTask(Integer downloadId, DownloadInfo downloadInfo) {
        if (downloadId == 0) {
            return;
        }
        synchronized (lruTasks) {
            // A put here can trigger removeEldestEntry and so evict a different task.
            lruTasks.put(downloadId, downloadInfo);
        }
    }

    private void removeLruEntry(Integer downloadId) {
        synchronized (lruTasks) {
            lruTasks.remove(downloadId);
        }
    }

    private DownloadInfo getLruTask(Integer downloadId) {
        synchronized (lruTasks) {
            return lruTasks.get(downloadId);
        }
    }

    @Override
    public boolean isTemporary() {
        return false;
    }

    @Override
    public List<DownloadChunk> getSegmentList(int downloadId) {
        // Unlike the parent, an empty chunk map gives an empty list; null is returned only when
        // neither the cache nor the holder has a map.
        Map<Long, DownloadChunk> segmentMap = getSegmentMap(downloadId);
        if (segmentMap == null) {
            return null;
        }
        return new ArrayList<>(segmentMap.values());
    }

    @Override
    public Map<Long, DownloadChunk> getSegmentMap(int downloadId) {
        Map<Long, DownloadChunk> segment = getSegmentCache(downloadId);
        if (segment == null) {
            // On a miss, the holder's map is fetched and kept, so later calls return that same
            // object without asking the holder.
            segment = delegate.getSegmentMap(downloadId);
            if (segment == null) {
                return null;
            }
            putSegmentCache(downloadId, segment);
        }
        return segment;
    }

    @Override
    public void removeSegments(int downloadId) {
        // Only the local chunk cache is cleared; the holder's copy is untouched, so a later
        // getSegmentMap can load it again.
        removeSegmentCache(downloadId);
    }

    @Override
    public boolean removeTask(int downloadId) {
        syncCache();
        // The eviction record is cleared as well, so getTask cannot reload a removed task from the
        // holder.
        removeLruEntry(downloadId);
        removeStatusEntry(downloadId);
        return true;
    }

    @Override
    public List<DownloadInfo> getTasksByNameSuffix(String suffix) {
        syncCache();
        if (TextUtils.isEmpty(suffix)) {
            return null;
        }
        // List queries are answered by the holder rather than the LRU map, so they can include
        // tasks not cached here.
        return delegate.getTasksByNameSuffix(suffix);
    }

    @Override
    public List<DownloadInfo> getTasksByKey(String key) {
        syncCache();
        try {
            // The key is passed on unchecked, and any Exception from the holder is printed and
            // turned into null.
            return delegate.getTasksByKey(key);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getInvalidTasksByTag(String tag) {
        syncCache();
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        return delegate.getInvalidTasksByTag(tag);
    }

    @Override
    public List<DownloadInfo> getTasksByTagAndState(String tag) {
        syncCache();
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        return delegate.getTasksByTagAndState(tag);
    }

    @Override
    public HashMap<Integer, Integer> getRetryCounts() {
        // Returns the live map of evicted ids itself, not a copy.
        return statusCache;
    }

    @Override
    public List<DownloadInfo> getAllTasks() {
        syncCache();
        return delegate.getAllTasks();
    }

    @Override
    public List<DownloadInfo> getNotificationTasks() {
        return pendingTasks;
    }

    @Override
    public boolean deleteTask(int downloadId) {
        removeTask(downloadId);
        removeSegments(downloadId);
        removeStatusEntry(downloadId);
        return true;
    }

    /**
     * The status methods repeat the parent's logic but go through this class's getTask, so an
     * evicted task is reloaded from the holder before it is changed.
     */
    @Override
    public DownloadInfo resumeTask(int downloadId) {
        DownloadInfo info = getTask(downloadId);
        if (info != null) {
            info.setStatus(1);
        }
        return info;
    }

    @Override
    public DownloadInfo resumeTaskAt(int downloadId, long currentBytes) {
        DownloadInfo info = getTask(downloadId);
        if (info != null) {
            info.setCurrentBytes(currentBytes, false);
            if (info.getStatus() != -3
                    && info.getStatus() != -2
                    && !DownloadStatus.isFailedStatus(info.getStatus())
                    && info.getStatus() != -4) {
                info.setStatus(4);
            }
        }
        return info;
    }

    @Override
    public DownloadInfo cancelTask(int downloadId) {
        DownloadInfo info = getTask(downloadId);
        if (info != null) {
            info.setStatus(-7);
        }
        return info;
    }

    @Override
    public DownloadInfo cancelTaskAt(int downloadId, long currentBytes) {
        DownloadInfo info = getTask(downloadId);
        if (info != null) {
            info.setCurrentBytes(currentBytes, false);
            info.setStatus(-3);
            info.setActive(false);
            info.setRetrying(false);
        }
        return info;
    }

    @Override
    public DownloadInfo pauseTask(int downloadId) {
        DownloadInfo info = getTask(downloadId);
        if (info != null) {
            info.setStatus(2);
        }
        return info;
    }

    @Override
    public DownloadInfo pauseTaskAt(int downloadId, long currentBytes) {
        DownloadInfo info = getTask(downloadId);
        if (info != null) {
            info.setCurrentBytes(currentBytes, false);
            info.setStatus(-2);
        }
        return info;
    }

    @Override
    public DownloadInfo failTaskAt(int downloadId, long currentBytes) {
        DownloadInfo info = getTask(downloadId);
        if (info != null) {
            info.setCurrentBytes(currentBytes, false);
            info.setStatus(-1);
            info.setActive(false);
        }
        return info;
    }

    @Override
    public DownloadInfo finishTask(int id) {
        DownloadInfo info = getTask(id);
        if (info != null) {
            info.setStatus(5);
            info.setActive(false);
        }
        return info;
    }

    @Override
    public boolean saveTask(DownloadInfo downloadInfo) {
        syncCache();
        if (downloadInfo == null) {
            return true;
        }
        // getTask may reload the task from the holder and refreshes its LRU position before the
        // new object replaces it; the put may then evict another task.
        boolean oldExist = getTask(downloadInfo.getId()) != null;
        putLruTask(downloadInfo.getId(), downloadInfo);
        // The id is cached again, so its eviction record is dropped.
        removeStatusEntry(downloadInfo.getId());
        return oldExist;
    }

    @Override
    public DownloadInfo getTask(int downloadId) {
        syncCache();
        DownloadInfo info = null;
        try {
            info = getLruTask(downloadId);
            // A miss goes to the holder only for ids recorded as evicted; any other unknown id
            // returns null without a lookup.
            if (info == null
                    && hasStatusEntry(downloadId)) {
                info = delegate.getTask(downloadId);
                if (info != null) {
                    putLruTask(downloadId, info);
                }
                // The record is dropped even when the holder returns null, so a second lookup of
                // that id returns null without asking the holder again.
                removeStatusEntry(downloadId);
            }
        } catch (Exception e2) {
            // An exception is printed, and the method returns whatever had been found, which is
            // null if the failure came before a task was found.
            e2.printStackTrace();
        }
        return info;
    }

    @Override
    public void putTask(DownloadInfo downloadInfo) {
        // Expects a non-null task, since getId is called on it directly; unlike saveTask, it skips
        // syncCache and gives no previous-entry result.
        putLruTask(downloadInfo.getId(), downloadInfo);
        removeStatusEntry(downloadInfo.getId());
    }

    @Override
    public void updateTask(DownloadInfo downloadInfo) {
        saveTask(downloadInfo);
    }

    @Override
    public DownloadInfo prepareTask(int downloadId, long totalBytes, String mimeType, String extension) {
        DownloadInfo info = getTask(downloadId);
        if (info != null) {
            info.setTotalBytes(totalBytes);
            info.setMimeType(mimeType);
            if (TextUtils.isEmpty(info.getName()) && !TextUtils.isEmpty(extension)) {
                info.setName(extension);
            }
            info.setStatus(3);
        }
        return info;
    }

    @Override
    public boolean putSegments(int downloadId, Map<Long, DownloadChunk> segments) {
        // A null map is stored as null for the id, so the next getSegmentMap falls back to the
        // holder; id 0 is ignored, and the result is always true.
        putSegmentCache(downloadId, segments);
        return true;
    }

    @Override
    public List<String> getPendingTaskNames() {
        NotificationTagProvider notificationClickCallback = DownloadComponents.getNotificationTagProvider();
        if (notificationClickCallback != null) {
            // Returns the provider's tag list as given, or null when no provider is registered.
            return notificationClickCallback.getTags();
        }
        return null;
    }

}
