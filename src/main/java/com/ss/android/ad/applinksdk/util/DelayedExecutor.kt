/*
 * Runs tasks after a delay in milliseconds on one lazily created scheduled pool whose thread names
 * start with AppLinkOpener's class name. Scheduling failures are printed and dropped.
 */
package com.ss.android.ad.applinksdk.util

import com.ss.android.ad.applinksdk.core.AppLinkOpener
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

object DelayedExecutor {

    private var executor: ScheduledExecutorService? = null

    fun postDelayed(runnable: Runnable?, delay: Long) {
        try {
            getExecutor()?.schedule(runnable, delay, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun getExecutor(): ScheduledExecutorService? {
        if (null == executor) {
            synchronized(this) {
                // Checked again inside the lock so that two first calls racing each other create
                // only one pool.
                if (null == executor) {
                    // With a core size of 0, the pool keeps no core threads and starts a worker
                    // when a task is scheduled.
                    executor = ScheduledThreadPoolExecutor(
                        0,
                        NamedThreadFactory(AppLinkOpener::class.java.name + "-ScheduledThreadPool")
                    )
                }
            }
        }
        return executor
    }
}
