/*
 * Holds mutable switches for opening a link: only fallbackEnabled starts true, timeoutMillis
 * starts at 500, and reportEnabled is read-only from outside.
 */
package com.ss.android.ad.applinksdk.model

class OpenOptions {
    var dialogEnabled = false
    var autoOpenEnabled = false
    var reportEnabled = false
        private set
    var trackEnabled = false
    var retryEnabled = false
    var timeoutMillis = 500L
    var fallbackEnabled = true
    var finishOnJump = false
}
