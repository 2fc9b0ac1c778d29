/*
 * Lets the full-screen dialog ask whether saving needs an unlock, register the unlock callback and
 * report save errors.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import com.alralin.sdk.ai_common.api.interfaces.UnlockCallback
import com.alralin.sdk.ai_common.api.model.AIError

// 解锁行为接口，区分是否需要解锁
interface UnlockHandler {
    fun setUnlockCallback(callback: UnlockCallback?)

    fun onUnlockError(error: AIError)

    // 是否需要解锁
    fun isUnlockable(): Boolean
}
