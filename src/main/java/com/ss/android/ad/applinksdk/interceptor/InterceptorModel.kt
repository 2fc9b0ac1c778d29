/*
 * Shared state that travels through the whole interceptor chain.
 */
package com.ss.android.ad.applinksdk.interceptor

import android.content.Context
import com.ss.android.ad.applinksdk.chain.InterceptStrategyModel
import com.ss.android.ad.applinksdk.model.AppLinkModel
import com.ss.android.ad.applinksdk.model.NativeAppLinkModel

class InterceptorModel(val nativeModel: NativeAppLinkModel, val context: Context?) {
    /**
     * clickInfo is the same object as nativeModel.model, so changes made through either one, such
     * as the openUrl rewrite, are visible through both.
     */
    val clickInfo: AppLinkModel = nativeModel.model

    /**
     * Parsed lazily from logExtra on first use; a malformed JSON string leaves the defaults.
     */
    val strategyModel: InterceptStrategyModel by lazy {
        InterceptStrategyModel(nativeModel.model.logExtra)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hash use only nativeModel and context; the lazily parsed strategyModel is
        // ignored.
        return this === other || other is InterceptorModel &&
            this.nativeModel == other.nativeModel &&
            this.context == other.context
    }

    override fun hashCode(): Int {
        return nativeModel.hashCode() * 31 + (context?.hashCode() ?: 0)
    }

    override fun toString(): String = "InterceptorModel(nativeModel=$nativeModel, context=$context)"
}
