/*
 * Reads the value stored under key from CacheManager into cache.element and, only when one is
 * found, passes it to cacheCallback. Any exception is written to the log instead of being thrown;
 * request and netCallback only appear in that log line.
 */
package com.welsalia.base.coroutine.cache

import log.Logger
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

internal suspend fun <T : Any> CacheFetchJob(
    cache: Ref.ObjectRef<T?>,
    key: String,
    type: Type,
    request: suspend () -> T,
    cacheCallback: (suspend (T) -> Unit)?,
    netCallback: (suspend (T) -> Unit)?,
) {
    try {
        cache.element = CacheManager.instance.get<T>(key, type)
        // On a cache miss, cache.element stays null and cacheCallback is not called.
        val element = cache.element ?: return
        cacheCallback?.invoke(element)
    } catch (e: Exception) {
        Logger.instance.error("cache executeFail, key: $key, type: $type, request: $request, cacheCallback: $cacheCallback, netCallback: $netCallback")
    }
}
