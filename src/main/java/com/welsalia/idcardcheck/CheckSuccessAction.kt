/*
 * Wraps the success callback with its scope and verification result so it can run later.
 */
package com.welsalia.idcardcheck

import com.welsalia.idcardcheck.data.bean.Data
import kotlinx.coroutines.CoroutineScope

/**
 * 封装 successCallback.invoke 的调用
 */
internal class CheckSuccessAction(
    private val successCallback: (suspend (CoroutineScope, Data) -> Unit)?,
    private val coroutineScope: CoroutineScope,
    private val idCardCheckResult: Data?
) {
    suspend operator fun invoke() {
        // Throws if a callback is set but the result is null.
        successCallback?.invoke(coroutineScope, idCardCheckResult!!)
    }
}
