/*
 * Tracks whether the app is in front by following activity lifecycle callbacks, keeping one
 * activity's hash as the marker of the visible activity. A start or resume while no hash is held
 * marks foreground, records resumeTimeMillis and notifies listeners. A stop of the held activity
 * clears the hash, marks background and notifies listeners. Nothing is tracked until register is
 * called with the application. AppBackStore is added as a listener at init. DurationReportTask
 * reads the state five seconds after an app link opens to judge whether the app was left.
 */
package com.ss.android.ad.applinksdk.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ss.android.ad.applinksdk.core.AppLinkEventReporter
import com.ss.android.ad.applinksdk.model.NativeAppLinkModel
import com.ss.android.ad.applinksdk.util.DelayedExecutor
import org.json.JSONObject

/**
 * 监听应用程序的前后台切换.
 */
object AppForegroundMonitor {

    /**
     * Guarded by synchronized(this) only while notifying; AppBackStore is added when the monitor
     * is created.
     */
    private val listeners: MutableList<LifecycleListener> = mutableListOf()

    val isForeground get() = state == AppState.resumed
    val isBackground get() = state == AppState.stopped
    /**
     * Zero means no activity is held, which is what turns the next start or resume into a switch
     * to foreground.
     */
    private var activityHash = 0

    @Volatile
    private var state: Int = AppState.unset

    /**
     * Wall-clock time of the latest switch to foreground; it is set only on that switch, not on
     * every resume.
     */
    var resumeTimeMillis: Long = 0

    private fun notifyForeground() {
        synchronized(this) {
            listeners.forEach { it.onForeground() }
        }
    }

    private fun notifyBackground() {
        synchronized(this) {
            listeners.forEach { it.onBackground() }
        }
    }

    object AppState {
        val unset = -1
        val stopped = 0
        val resumed = 1
        val paused = 2
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            // Takes the pausing activity's hash only if none is held, so a later stop of that same
            // activity can still mark background.
            if (activityHash == 0) activityHash = activity.hashCode()
            state = AppState.paused
        }

        override fun onActivityStopped(activity: Activity) {
            val hash = activity.hashCode()
            // Stops of any other activity are ignored. For example, when A opens B, B's start
            // replaces the hash with B's, so A's later stop changes nothing and the app stays in
            // foreground.
            if (hash == activityHash) {
                activityHash = 0
                state = AppState.stopped
                notifyBackground()
            }
        }

        override fun onActivityStarted(activity: Activity) {
            val hashCode = activityHash
            activityHash = activity.hashCode()
            // Only a start with no activity held counts as coming to foreground; a start that
            // replaces another activity's hash does not notify.
            if (hashCode == 0) {
                state = AppState.resumed
                resumeTimeMillis = System.currentTimeMillis()
                notifyForeground()
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        // Mirrors onActivityStarted so a resume with no prior start still marks foreground; any
        // resume ends a pause.
        override fun onActivityResumed(activity: Activity) {
            val hashCode = activityHash
            activityHash = activity.hashCode()
            state = AppState.resumed
            if (hashCode == 0) {
                resumeTimeMillis = System.currentTimeMillis()
                notifyForeground()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    init {
        listeners.add(AppBackStore)
    }

    /**
     * Called when SdkContext gets its application, so activity events arrive from then on.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun scheduleDurationReport(model: NativeAppLinkModel) {
        // The 5000 ms delay matches the 5000 ms window the task uses when it compares the current
        // time with resumeTimeMillis.
        DelayedExecutor.postDelayed(DurationReportTask(model), 5000)
    }

    private class DurationReportTask(val model: NativeAppLinkModel) : Runnable {

        override fun run() {
            val isOpenSuccess: Boolean
            // If the app is not resumed five seconds after opening, the link counts as a success
            // with duration -1. If the last switch to foreground was over 5000 ms ago, the app
            // never left, so it is a failure with duration 0. Otherwise the app came back within
            // the window. For example, with the link opened at t=0, a return at t=3000 and the
            // task at t=5000, the gap is 2000, giving success with duration 3000.
            val duration = when {
                !AppForegroundMonitor.isForeground -> {
                    isOpenSuccess = true
                    -1L
                }
                System.currentTimeMillis() - AppForegroundMonitor.resumeTimeMillis > 5000 -> {
                    isOpenSuccess = false
                    0L
                }
                else -> {
                    isOpenSuccess = true
                    AppForegroundMonitor.resumeTimeMillis - model.applinkTime
                }
            }
            AppLinkEventReporter.reportDeeplinkResult(
                success = isOpenSuccess,
                model = model,
                extra = runCatching {
                    JSONObject().putOpt("duration", duration)
                }.getOrNull()
            )
        }
    }
}
