/*
 * Each proceed call runs the interceptor at index, handing it a new chain that points at index+1.
 * Going past the last interceptor throws, so the list must end with an interceptor that never
 * proceeds.
 */
package com.ss.android.ad.applinksdk.interceptor

import com.ss.android.ad.applinksdk.model.AppLinkResult

class InterceptorChain(private val interceptors: List<Interceptor2>,
                       val model: InterceptorModel,
                       private val index: Int = 0) {
    fun proceed(): AppLinkResult {
        return interceptors[index].intercept(
            InterceptorChain(interceptors, model, index + 1))
    }
}
