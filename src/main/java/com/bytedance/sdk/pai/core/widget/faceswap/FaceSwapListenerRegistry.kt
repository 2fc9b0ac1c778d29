/*
 * Keeps process-wide face-swap state: one listener and a single pending template config that can
 * be taken only once.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import com.bytedance.sdk.pai.interfaces.IPAFaceSwapListener
import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg

/**
 * 换脸功能监听器注册表
 * 管理人脸替换相关的监听器
 */
object FaceSwapListenerRegistry {
    private var pendingConfig: PAIFaceSwapTplCfg? = null
    internal var listener: IPAFaceSwapListener? = null


    /**
     * Returns the stored config and clears it, so a second call returns null until
     * savePendingConfig runs again.
     */
    internal fun takePendingConfig(): PAIFaceSwapTplCfg? {
        return pendingConfig.also { pendingConfig = null }
    }

    internal fun savePendingConfig(cfg: PAIFaceSwapTplCfg?) {
        pendingConfig = cfg
    }
}
