/*
 * Names each thread with the given prefix and a counter starting at 1, such as prefix-1 and then
 * prefix-2. By default it makes each thread non-daemon with normal priority.
 */
package com.ss.android.ad.applinksdk.util

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory @JvmOverloads internal constructor(
    private val threadName: String,
    private val ignoreStatusCheck: Boolean = false
) : ThreadFactory {
    private val threadCounter: AtomicInteger = AtomicInteger()

    override fun newThread(r: Runnable?): Thread {
        val incrementAndGet = threadCounter.incrementAndGet()
        val fullThreadName = "$threadName-$incrementAndGet"
        val thread = Thread(r, fullThreadName)

        // Setting ignoreStatusCheck keeps the daemon flag and priority that the new thread
        // inherits from the thread creating it.
        if (!ignoreStatusCheck) {
            if (thread.isDaemon) {
                thread.isDaemon = false
            }

            if (thread.priority != Thread.NORM_PRIORITY) {
                thread.priority = Thread.NORM_PRIORITY
            }
        }
        return thread
    }

}
