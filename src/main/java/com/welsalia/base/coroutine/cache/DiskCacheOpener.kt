/*
 * Opens the DiskLruCache in a "network" folder. The folder is placed under the external cache
 * directory, or under the internal one when the external directory is null, and the Application
 * comes from Koin.
 */
package com.welsalia.base.coroutine.cache

import android.app.Application
import org.koin.java.KoinJavaComponent
import java.io.File

class DiskCacheOpener(
    private val cacheVersion: Int, private val valueCount: Int, private val maxSize: Long
) : () -> DiskLruCache {

    override fun invoke(): DiskLruCache {
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value
        val dir = app.externalCacheDir ?: app.cacheDir
        val cacheDir = File(dir, "network")
        return DiskLruCache.open(cacheDir, cacheVersion, valueCount, maxSize)
    }

}
