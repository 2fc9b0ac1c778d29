/*
 * Returns the same wrapped instance on every call and ignores the argument.
 */
package com.ss.android.paidownloadlib.addownload

class ServiceInstanceFactory<T>(private val instance: T) : ServiceFactory<T> {
    override fun create(arg: Any?): T {
        return instance
    }

}
