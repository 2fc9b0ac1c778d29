/*
 * Single hook that RecoverInstallRetainTask invokes after a finished recovery.
 */
package com.ss.android.paidownloadlib.addownload

interface RetainCallback {
    fun onComplete()
}
