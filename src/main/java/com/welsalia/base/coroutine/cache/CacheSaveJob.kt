/*
 * Stores value under key through CacheManager.put. Any exception is logged with its message and is
 * not passed on.
 */
package com.welsalia.base.coroutine.cache

import log.Logger
import java.lang.reflect.Type

internal suspend fun CacheSaveJob(
    key: String,
    value: Any,
    type: Type,
) {
    try {
        CacheManager.instance.put(value, key, type)
    } catch (e: Exception) {
        Logger.instance.error("save cache executeFail: ${e.message}, key: $key, type: $type")
    }
}
