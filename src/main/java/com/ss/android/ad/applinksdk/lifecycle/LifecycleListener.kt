/*
 * Pair of callbacks that AppForegroundMonitor calls, under its lock, on each switch to foreground
 * and to background.
 */
package com.ss.android.ad.applinksdk.lifecycle

interface LifecycleListener {
    fun onForeground()

    fun onBackground()
}
