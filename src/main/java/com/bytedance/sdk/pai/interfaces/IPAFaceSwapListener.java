/*
 * Host hooks for face-swap actions: a blocking check per PAIFaceSwapBizType, and an unlock flow
 * that is handed an UnlockCallback.
 */
package com.bytedance.sdk.pai.interfaces;

public interface IPAFaceSwapListener {

    boolean isBlock(PAIFaceSwapBizType bizType);

    void unlockFlowStart(PAIFaceSwapBizType bizType, UnlockCallback unlockCallback);
}
