/*
 * Builds a service from an optional argument; it may return null.
 */
package com.ss.android.paidownloadlib.addownload

interface ServiceFactory<R> {
    fun create(arg: Any?): R?
}
