package com.zalratro.module.ai_bot

import com.bytedance.sdk.pai.interfaces.IPAFaceSwapListener
import com.bytedance.sdk.pai.interfaces.PAIFaceSwapBizType
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIUnlockModel

/**
 * Controls the face-swap page: only the generate action is reported as blocked, and every unlock
 * request that comes with a callback is confirmed as successful at once.
 */
class FaceSwapListener : IPAFaceSwapListener {

    override fun isBlock(type: PAIFaceSwapBizType?): Boolean {
        // A null type and every other type return false.
        return type == PAIFaceSwapBizType.BIZ_TYPE_GENERATE
    }

    override fun unlockFlowStart(type: PAIFaceSwapBizType?, callback: UnlockCallback?) {

        if (callback != null) {
            callback.onConfirm(true, PAIUnlockModel.Builder("")
                .build())
        }
    }

}
