package com.bytedance.sdk.pai.utils;

import android.app.Activity;
import android.os.SystemClock;

import com.bytedance.sdk.pai.proguard.event.EventBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static, process-wide record of activity start times and recent activity names. Both collections
 * are thread-safe, so lifecycle callbacks may come from any thread.
 */
public class ActivityMonitor {
    static Map<Activity, Long> activityStartTimes = Collections.synchronizedMap(new WeakHashMap<Activity, Long>());
    static List<String> recentActivities = new CopyOnWriteArrayList<>();

    /**
     * Uses elapsedRealtime, so a duration is not affected by wall-clock changes.
     */
    public static void recordActivityStart(Activity activity) {
        activityStartTimes.put(activity, SystemClock.elapsedRealtime());
        addRecentActivity(activity);
    }

    /**
     * Does nothing for an activity that was never started here. The entry is not removed, so each
     * later report measures from that same start.
     */
    public static void reportActivityDuration(Activity activity) {
        if (activityStartTimes.containsKey(activity)) {
            Long startTime = activityStartTimes.get(activity);
            long duration = SystemClock.elapsedRealtime() - startTime;

            // The duration is sent as a decimal string of milliseconds.
            EventBuilder event = EventBuilder.create("", "ai_custom_ad_monitor", null);
            event.putString("class_name", activity.getLocalClassName())
                    .putString("duration", Long.toString(duration))
                    .send();
        }
    }

    // Keeps only the class names of the last two started activities.
    private static void addRecentActivity(Activity activity) {
        if (recentActivities.size() >= 2) {
            recentActivities.remove(0);
        }
        recentActivities.add(activity.getLocalClassName());
    }

    /**
     * Returns the live list, not a copy.
     */
    public static List<String> getRecentActivities() {
        return recentActivities;
    }
}
