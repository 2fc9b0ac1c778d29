/*
 * Entry points for opening an app link. openWithFallback fills in a context, repairs the model via
 * EventDataReviser and runs AppLinkChain synchronously. It may then rerun the open through
 * FallbackAppLinkChain via openFromEvent. openAsync runs the same chain flagged async with the
 * listener attached to the model. openIntent skips the chain and dispatches the model's Intent
 * through AppLinkHandler, reporting the click before and the result after.
 */
package com.ss.android.ad.applinksdk.core

import android.content.Context
import com.ss.android.ad.applinksdk.interceptor.Interceptor2
import com.ss.android.ad.applinksdk.chain.AppLinkChain
import com.ss.android.ad.applinksdk.interceptor.fallback.FallbackAppLinkChain
import com.ss.android.ad.applinksdk.model.AdInfo
import com.ss.android.ad.applinksdk.model.AppLinkModel
import com.ss.android.ad.applinksdk.model.AppLinkResult
import com.ss.android.ad.applinksdk.model.AppLinkResult.ResultMessage
import com.ss.android.ad.applinksdk.model.AppLinkResult.ResultType
import com.ss.android.ad.applinksdk.model.NativeAppLinkModel
import com.ss.android.ad.applinksdk.model.OpenOptions

object AppLinkOpener {
    @Volatile
    private var sdkReady: Boolean = SdkContext.isReady

    fun openFromEvent(
        model: AppLinkModel,
        adInfo: AdInfo,
        options: OpenOptions?,
        extraInterceptors: List<Interceptor2>?,
    ): AppLinkResult {
        // openType 2 marks this path, and the fallback chain always gets the application, not a
        // caller context.
        model.openType = 2
        val nativeModel = NativeAppLinkModel(model, adInfo)
        nativeModel.status = options
        return FallbackAppLinkChain.execute(nativeModel, SdkContext.application, extraInterceptors)
    }

    fun openWithFallback(
        context: Context?,
        model: AppLinkModel,
        adInfo: AdInfo,
        options: OpenOptions?,
        extraInterceptors: List<Interceptor2>?,
    ): AppLinkResult {
        var effectiveContext = context
        if (context == null) {
            effectiveContext = SdkContext.application
        }

        // Revision happens before the native model is built, so the chain sees corrected logExtra,
        // packageName and openUrl.
        EventDataReviser.revise(model)
        val nativeModel = NativeAppLinkModel(model, adInfo)
        // async is cleared before the chain runs; the retry check below reads it again after the
        // chain returns.
        options?.async = false
        nativeModel.status = options
        var result = AppLinkChain.execute(nativeModel, effectiveContext, extraInterceptors)

        // A rerun needs options present, async true after the chain, and a non-default result.
        if (options != null && options.async && !result.isDefaultType) {
            // retry through the fallback chain only when a package name is known
            if (!model.packageName.isNullOrEmpty()) {
                // Codes fifteen and twelve also set isFallback before the rerun; other codes rerun
                // without it.
                if (result.type == ResultMessage.codeFifteen || result.type == ResultMessage.codeTwelve) {
                    options.isFallback = true
                }
                result = openFromEvent(model, adInfo, options, extraInterceptors)
            }
        }
        return result
    }

    fun openAsync(
        context: Context?,
        model: AppLinkModel,
        adInfo: AdInfo,
        options: OpenOptions,
        extraInterceptors: List<Interceptor2>?,
        listener: OpenListener?,
    ) {
        // If both this context and the application are null, the chain receives null.
        val openContext = if (context != null) context else SdkContext.application
        val nativeModel = NativeAppLinkModel(model, adInfo)
        options.async = true
        nativeModel.status = options
        nativeModel.task = listener
        // The synchronous result is discarded; the listener is handed over on nativeModel.task.
        AppLinkChain.execute(nativeModel, openContext, extraInterceptors)
    }

    fun openIntent(
        context: Context?,
        model: AppLinkModel,
        adInfo: AdInfo,
        options: OpenOptions?,
    ): AppLinkResult {
        var openContext = context
        if (context == null) {
            openContext = SdkContext.application
        }
        var result: AppLinkResult
        // Example: no context and no application gives failure codeFifteen; a context with a null
        // intent gives codeThirtyOne.
        if (openContext != null) {
            val intent = model.intent
            if (intent != null) {
                model.openType = 3
                val nativeModel = NativeAppLinkModel(model, adInfo)
                nativeModel.status = options
                AppLinkEventReporter.reportClick(nativeModel)
                result = AppLinkHandler.dispatch(openContext, intent, nativeModel)
                AppLinkHandler.reportResult(result, nativeModel)
            } else {
                result = AppLinkResult(
                    ResultType.failure,
                    ResultMessage.codeThirtyOne
                )
            }
        } else {
            result = AppLinkResult(
                ResultType.failure,
                ResultMessage.codeFifteen
            )
        }
        return result
    }
}
