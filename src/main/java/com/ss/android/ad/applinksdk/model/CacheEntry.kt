/*
 * Holds a package name, a deep link and a fallback URL, each read-only from outside.
 */
package com.ss.android.ad.applinksdk.model

class CacheEntry private constructor() {
    var packageName: String? = null
        private set
    var deepLink: String? = null
        private set
    var fallbackUrl: String? = null
        private set

    companion object
}
