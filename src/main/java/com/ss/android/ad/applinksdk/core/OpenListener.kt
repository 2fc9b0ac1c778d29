/*
 * Callback that receives the AppLinkResult of an open.
 */
package com.ss.android.ad.applinksdk.core

import com.ss.android.ad.applinksdk.model.AppLinkResult

fun interface OpenListener {
    fun onOpenResult(result: AppLinkResult)
}
