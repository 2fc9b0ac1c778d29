/*
 * Keeps one factory per class key and builds services on demand. get calls that factory with the
 * caller's argument and returns the result only if it is an instance of the key class, otherwise
 * null. Registration keeps the first factory for a class, and set with null removes it.
 */
package com.ss.android.paidownloadlib.addownload

import java.util.concurrent.ConcurrentHashMap

open class ServiceContainer {

    private val factories = ConcurrentHashMap<Class<*>, ServiceFactory<*>>()
    open fun <T> get(c: Class<T>, arg: Any?): T? {
        return (factories[c]?.create(arg)).takeIf { c.isInstance(it) }?.let { c.cast(it) }
    }

    fun <T> set(c: Class<T>, instance: T) {
        if (null == instance) {
            unregister(c)
        } else {
            register(c, ServiceInstanceFactory(instance))
        }
    }

    fun <T> register(c: Class<T>, factory: ServiceFactory<T>) {
        if (!factories.containsKey(c)) {
            factories[c] = factory
        }
    }

    fun <T> unregister(c: Class<T>) {
        if (factories.containsKey(c))
            factories.remove(c)
    }

    companion object {
        private val TAG = ServiceContainer::class.simpleName
    }
}
