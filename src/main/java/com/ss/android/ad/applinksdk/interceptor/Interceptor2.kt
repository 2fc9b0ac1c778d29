/*
 * A single chain step: it either returns a result or delegates through chain.proceed().
 */
package com.ss.android.ad.applinksdk.interceptor

import com.ss.android.ad.applinksdk.model.AppLinkResult

interface Interceptor2 {

    fun intercept(chain: InterceptorChain): AppLinkResult
}
