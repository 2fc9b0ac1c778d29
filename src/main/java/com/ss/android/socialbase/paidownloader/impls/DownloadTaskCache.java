/*
 * Keeps download tasks and their chunk maps in memory, keyed by download id, and applies status
 * changes directly to the cached DownloadInfo objects. Most task reads and writes first call
 * syncCache, which notifies the registered access listener. When active loading is configured,
 * syncCache also makes the cache loader finish loading before the map is read. The status methods
 * fetch through getTask and then set fields on the returned object, so every holder of that object
 * sees the change, and unknown ids give null. Queries return fresh lists, but several return null
 * instead of an empty list when there is nothing to search.
 */
package com.ss.android.socialbase.paidownloader.impls;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.paidownloader.segment.DownloadChunk;
import com.ss.android.socialbase.paidownloader.constants.DownloadStatus;
import com.ss.android.socialbase.paidownloader.downloader.ApplicationHolder;
import com.ss.android.socialbase.paidownloader.downloader.CacheAccessListener;
import com.ss.android.socialbase.paidownloader.downloader.DownloadCache;
import com.ss.android.socialbase.paidownloader.downloader.DownloadComponents;
import com.ss.android.socialbase.paidownloader.downloader.NotificationTagProvider;
import com.ss.android.socialbase.paidownloader.model.DownloadInfo;
import com.ss.android.socialbase.paidownloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.paidownloader.setting.DownloadSetting;
import com.ss.android.socialbase.paidownloader.util.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTaskCache implements DownloadCache {

    /**
     * Concurrent maps, so callers on different threads can read and write without outside locking;
     * segments holds one chunk map per download id, keyed by a long.
     */
    private final Map<Integer, DownloadInfo> tasks = new ConcurrentHashMap<>();
    private final Map<Integer, Map<Long, DownloadChunk>> segments = new ConcurrentHashMap<>();

    /**
     * Read once from the global setting active_load_download_cache when the object is built; any
     * value above 0 turns it on, so later changes to the setting do not affect this instance.
     */
    private boolean activeLoad = false;

    public DownloadTaskCache(ApplicationHolder holder) {
        this.activeLoad = DownloadSetting.getGlobalConfig().optInt("active_load_download_cache") > 0;
    }

    /**
     * Copies into the caller's array and skips id 0; an entry already in the array under the same
     * id is overwritten, and this path does not call syncCache.
     */
    public void copyTasksTo(SparseArray<DownloadInfo> list) {
        for (Map.Entry<Integer, DownloadInfo> entry : tasks.entrySet()) {
            if (entry.getKey() != 0 && entry.getValue() != null) {
                list.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public DownloadInfo getTask(int downloadId) {
        syncCache();
        return tasks.get(downloadId);
    }

    @Override
    public boolean isTemporary() {
        return false;
    }

    @Override
    public List<DownloadChunk> getSegmentList(int downloadId) {
        // An empty chunk map is treated like a missing one, so callers get null rather than an
        // empty list.
        Map<Long, DownloadChunk> segmentMap = segments.get(downloadId);
        if (segmentMap == null || segmentMap.isEmpty()) {
            return null;
        }
        return new ArrayList<>(segmentMap.values());
    }

    @Override
    public Map<Long, DownloadChunk> getSegmentMap(int downloadId) {
        // Returns the stored map itself, so a caller that changes it also changes the cached
        // chunks.
        return segments.get(downloadId);
    }

    @Override
    public void removeSegments(int downloadId) {
        segments.remove(downloadId);
    }

    public boolean removeTask(int downloadId) {
        syncCache();
        tasks.remove(downloadId);
        return true;
    }

    public void syncCache() {
        CacheAccessListener cacheAccessListener = DownloadComponents.getCacheAccessListener();
        if (cacheAccessListener != null) {
            cacheAccessListener.onCacheAccess();
        }
        // Loading is forced only off the main thread, so a caller on the main thread reads
        // whatever has been loaded so far instead of waiting.
        if (activeLoad && !ThreadUtils.isMainThread()) {
            DownloadComponents.getCacheLoader().ensureCacheLoaded();
        }
    }

    public boolean isActiveLoad() {
        return activeLoad;
    }

    @Override
    public List<DownloadInfo> getTasksByNameSuffix(String suffix) {
        syncCache();
        // Null is returned both for an empty suffix and for an empty cache; tasks with no name
        // never match.
        if (TextUtils.isEmpty(suffix) || tasks.isEmpty()) {
            return null;
        }
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : tasks.values()) {
            if (info != null && !TextUtils.isEmpty(info.getName()) && info.getName().endsWith(suffix)) {
                list.add(info);
            }
        }
        return list;
    }

    @Override
    public List<DownloadInfo> getTasksByKey(String key) {
        syncCache();
        List<DownloadInfo> list = new ArrayList<>();
        // Unlike the other queries, an empty key gives an empty list, not null; tasks with a null
        // download key never match because equals is called on the argument.
        if (TextUtils.isEmpty(key)) {
            return list;
        }
        for (DownloadInfo info : tasks.values()) {
            if (key.equals(info.getDownloadKey())) {
                list.add(info);
            }
        }
        return list;
    }

    @Override
    public List<DownloadInfo> getInvalidTasksByTag(String tag) {
        syncCache();
        if (TextUtils.isEmpty(tag) || tasks.isEmpty()) {
            return null;
        }
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : tasks.values()) {
            // Only tasks that have exactly this tag and status -3 are collected.
            if (!TextUtils.isEmpty(info.getTag()) && info.getTag().equals(tag) && info.getStatus() == -3) {
                list.add(info);
            }
        }
        return list;
    }

    @Override
    public List<DownloadInfo> getTasksByTagAndState(String tag) {
        syncCache();
        if (TextUtils.isEmpty(tag) || tasks.isEmpty()) {
            return null;
        }
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : tasks.values()) {
            // A task is kept only when its tag equals the argument and
            // DownloadStatus.isDownloading accepts its status.
            if (info == null || TextUtils.isEmpty(info.getTag()) || !info.getTag().equals(tag) || !DownloadStatus.isDownloading(info.getStatus())) {
                continue;
            }
            list.add(info);
        }
        return list;
    }

    public HashMap<Integer, Integer> getRetryCounts() {
        return null;
    }

    @Override
    public List<DownloadInfo> getAllTasks() {
        syncCache();
        // Returns null, not an empty list, when nothing is cached; otherwise returns a snapshot
        // list in the map's iteration order.
        if (tasks.isEmpty()) {
            return null;
        }
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : tasks.values()) {
            list.add(info);
        }
        return list;
    }

    /**
     * Unlike the other reads, this does not call syncCache, so it sees only what is already
     * cached.
     */
    public List<DownloadInfo> getNotificationTasks() {
        List<String> notificationChannelTags = null;
        List<DownloadInfo> notificationTasks = null;
        NotificationTagProvider notificationClickCallback = DownloadComponents.getNotificationTagProvider();
        if (notificationClickCallback != null) {
            notificationChannelTags = notificationClickCallback.getTags();
            if (notificationChannelTags != null && !notificationChannelTags.isEmpty()) {
                // The result list is created only when the provider gives a non-empty tag list;
                // otherwise null is returned, although the reporting loop below still runs.
                notificationTasks = new ArrayList<>();
            }
        }
        // Copying into a SparseArray drops id 0, and the loop then visits tasks in ascending id
        // order.
        SparseArray<DownloadInfo> taskArray = new SparseArray<>();
        for (Map.Entry<Integer, DownloadInfo> entry : tasks.entrySet()) {
            if (entry.getKey() == 0 || entry.getValue() == null) {
                continue;
            }
            taskArray.put(entry.getKey(), entry.getValue());
        }
        if (taskArray.size() == 0) {
            return null;
        }
        for (int i = 0; i < taskArray.size(); i++) {
            int id = taskArray.keyAt(i);
            if (id == 0) {
                continue;
            }
            DownloadInfo info = taskArray.get(id);
            if (info == null) {
                continue;
            }
            int status = info.getRealStatus();
            int downloadType = info.getDownloadType();
            if (downloadType >= 1 && downloadType <= 11) {
                // Every task whose download type is 1 to 11 is reported with code -5, whether or
                // not it ends up in the result.
                DownloadMonitor.report(DownloadComponents.getAppContext(), null, info, null, -5);
            }
            if (notificationChannelTags != null && notificationTasks != null
                    && info.getTag() != null && notificationChannelTags.contains(info.getTag())) {
                // A tagged task is kept when its enable_notification_ui setting is at least 2,
                // when its real status is anything but -2, or when it is forced to show. For
                // example, with the setting at 1 and no forcing, real status -2 is dropped while
                // real status 3 is kept.
                if (DownloadSetting.obtain(info.getId()).getInt("enable_notification_ui") >= 2
                        || status != -2
                        || info.isForceShowNotification()) {
                    // Each returned task has its notification flag cleared on the shared object.
                    info.setNotificationVisible(false);
                    notificationTasks.add(info);
                }
            }
        }
        return notificationTasks;
    }

    @Override
    public boolean deleteTask(int downloadId) {
        // Removes the task and its chunk map together; the result is always true.
        removeTask(downloadId);
        removeSegments(downloadId);
        return true;
    }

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
            // The byte count is always updated, but the status becomes 4 only when the current
            // status is not -3, -2 or -4 and is not in the failed set; for example, status 2
            // becomes 4, while -2 stays -2.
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
    public void onTaskStatusChanged(int downloadId) {

    }

    @Override
    public DownloadInfo cancelTaskAt(int downloadId, long currentBytes) {
        DownloadInfo info = getTask(downloadId);
        if (info != null) {
            info.setCurrentBytes(currentBytes, false);
            // Besides setting status -3, this marks the task inactive and not retrying, whereas
            // pauseTaskAt changes only bytes and status.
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
            // Failing and finishing also clear the active flag; failTaskAt leaves the retrying
            // flag as it is.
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
        // Returns whether an entry already existed under this id, which the new object then
        // replaces; a null argument stores nothing and returns true.
        boolean oldExist = tasks.get(downloadInfo.getId()) != null;
        tasks.put(downloadInfo.getId(), downloadInfo);
        return oldExist;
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
            // An existing name is never overwritten; the extension becomes the name only when no
            // name is set.
            if (TextUtils.isEmpty(info.getName()) && !TextUtils.isEmpty(extension)) {
                info.setName(extension);
            }
            info.setStatus(3);
        }
        return info;
    }

    @Override
    public boolean putSegments(int downloadId, Map<Long, DownloadChunk> segments) {
        // A null map is ignored rather than clearing the entry, and the result is always false.
        if (segments != null) {
            this.segments.put(downloadId, segments);
        }
        return false;
    }

    public void putTask(DownloadInfo info) {
        // Unlike saveTask, this skips syncCache and reports nothing; a null task is ignored.
        if (info == null) {
            return;
        }
        tasks.put(info.getId(), info);
    }

    public List<String> getPendingTaskNames() {
        return null;
    }

}
