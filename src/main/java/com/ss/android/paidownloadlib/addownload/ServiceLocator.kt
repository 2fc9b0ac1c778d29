/*
 * Exposes one process-wide ServiceContainer through static resolve and register; a register for a
 * class that is already registered is ignored.
 */
package com.ss.android.paidownloadlib.addownload

object ServiceLocator {
    private val container = ServiceContainer()

    @JvmStatic
    @JvmOverloads
    fun <T> resolve(c: Class<T>, arg: Any? = null): T? {
        return container.get(c, arg)
    }

    /**
     * 注册单例
     */
    @JvmStatic
    fun <T> register(c: Class<T>, instance: T) {
        container.set(c, instance)
    }
}
