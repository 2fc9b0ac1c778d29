/*
 * Defines the result contract for an ad query: onSuccess receives the ad model and a log id, and
 * onFailed takes no arguments.
 */
package com.alralin.ad

import androidx.annotation.Keep
import api.AdModel

@Keep
interface Callback {
    fun onSuccess(model: AdModel,logId: String)
    fun onFailed()
}
