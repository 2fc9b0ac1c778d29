/*
 * Builds the ordered interceptor list for one app-link open and runs it. Each execute call resets
 * a single reused list to the five default handlers and splices any caller interceptors in before
 * the last one. It then hands that list, with the model and context wrapped in an
 * InterceptorModel, to InterceptorChain and returns whatever proceed() yields.
 */
package com.ss.android.ad.applinksdk.chain

import android.content.Context
import com.ss.android.ad.applinksdk.interceptor.Interceptor2
import com.ss.android.ad.applinksdk.interceptor.InterceptorChain
import com.ss.android.ad.applinksdk.interceptor.InterceptorModel
import com.ss.android.ad.applinksdk.model.AppLinkResult
import com.ss.android.ad.applinksdk.model.NativeAppLinkModel

object AppLinkChain {
    fun execute(
        model: NativeAppLinkModel,
        context: Context?,
        extraInterceptors: List<Interceptor2>?,
    ): AppLinkResult {
        try {
            chainHandlers.clear()
            chainHandlers.addAll(defaultHandlers)
            if (extraInterceptors != null) {
                // extra interceptors go in front of the last default handler
                val insertIndex = chainHandlers.size - 1
                chainHandlers.addAll(insertIndex, extraInterceptors)
            }
        } catch (e: Exception) {
        }
        // The chain gets the shared list itself, not a copy; if building it threw, the chain runs
        // with whatever the list held at that point.
        return InterceptorChain(
            chainHandlers,
            InterceptorModel(model, context)
        ).proceed()
    }

    private val defaultHandlers: List<Interceptor2> by lazy {
        mutableListOf<Interceptor2>(
            RulerInterceptor(),
            BlockListInterceptor(),
            HttpUrlInterceptor(),
            AutoJumpInterceptor(),
            ContextOpenInterceptor()
        )
    }

    private val chainHandlers: MutableList<Interceptor2> by lazy {
        ArrayList<Interceptor2>()
    }
}
