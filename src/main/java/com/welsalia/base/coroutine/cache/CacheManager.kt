/*
 * Keeps JSON text in two levels: an in-memory map, then a DiskLruCache whose file keys are the
 * URL-encoded cache keys. Values are converted with the Moshi adapter for the given Type, and
 * Moshi is obtained from Koin. put writes to memory and then to disk; get checks memory first and
 * falls back to disk. A value read from disk is not copied back into memory.
 */
package com.welsalia.base.coroutine.cache

import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.charset.Charset

class CacheManager {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; both the memory holder and the disk cache use this
     * limit.
     */
    private val maxSize: Long = 10 * 1024 * 1024

    private val cacheVersion = 1

    private val valueCount = 1

    /**
     * Because this is lazy, the disk cache is opened only on the first call that needs it.
     */
    private val cacheHolder = lazy {
        CacheProvider(cacheVersion, maxSize, valueCount)
    }

    private val memoryCache = lazy {
        MemoryCacheHolder(maxSize)
    }

    fun <T> get(key: String, type: Type): T? {
        var value: Any? = memoryCache.value.cache.map[key]
        if (value == null) {
            val cacheProvider = cacheHolder.value
            // URL-encoding makes the key usable as a file name, for example "a/b c" becomes
            // "a%2Fb+c". put uses the same encoding, so both methods find the same entry.
            val diskKey = URLEncoder.encode(key, "utf-8")
            // An IOException while looking up the entry is treated as a miss.
            val snapshot = try {
                cacheProvider.diskCache.value.get(diskKey)
            } catch (e: IOException) {
                null
            }
            value = try {
                // Only stream 0 is read, which matches valueCount = 1.
                snapshot?.streams?.get(0)?.let { stream ->
                    try {
                        String(stream.readBytes(), Charset.defaultCharset())
                    } catch (e: IOException) {
                        try {
                            stream.close()
                        } catch (ignored: IOException) {
                        }
                        null
                    }
                }
            } finally {
                // The snapshot is closed on every path, including a failed read.
                snapshot?.close()
            }
            if (value == null) {
                return null
            }
        }
        // A memory hit or a disk hit both end here; malformed JSON makes fromJson throw to the
        // caller.
        return KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter<T>(type).fromJson(value.toString())
    }

    fun put(value: Any?, key: String, type: Type) {
        // An empty key or a null value is ignored, so nothing is stored.
        if (key == "" || value == null) return
        val root = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        val json = root.adapter<Any>(type).toJson(value)
        // Memory is written before disk, so the entry stays in memory even if the disk write
        // fails.
        memoryCache.value.cache.map.put(key, json)
        val cacheProvider = cacheHolder.value
        val diskKey = URLEncoder.encode(key, "utf-8")
        val diskCache = cacheProvider.diskCache
        if (diskCache.value == null) return
        var editor: DiskLruCache.Editor? = null
        var writer: BufferedWriter? = null
        try {
            // edit returns null while the entry is being edited elsewhere; the write is then
            // skipped, and the finally block still runs.
            editor = diskCache.value.edit(diskKey) ?: return
            writer = BufferedWriter(OutputStreamWriter(editor.newOutputStream()))
            writer.write(json)
            writer.flush()
            editor.commit()
            diskCache.value.flush()
        } catch (e: IOException) {
            try {
                // Aborting discards the partly written entry, so it is never committed.
                editor!!.abort()
            } catch (ignored: IOException) {
            }
        } finally {
            try {
                writer?.close()
            } catch (ignored: IOException) {
            }
        }
    }

    companion object {
        val instance: CacheManager by lazy { CacheManager() }
    }
}
