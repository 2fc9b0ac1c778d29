package com.bytedance.sdk.pai.proguard.audio;

import com.bytedance.sdk.pai.proguard.tts.TTSEndStatus;
import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;

/**
 * Callbacks from recording and recognition. BotAsrConnection delivers them on the main thread,
 * except for the start error, which comes from the caller's thread.
 */
public interface SpeechListener {
    /**
     * 通知录音与识别流程的状态变化。
     */

    void onStatus(TTSEndStatus status);

    /**
     * 接收识别结果。
     *
     * @param result 最新的识别结果，可能为部分结果或最终结果
     */
     
    void onResult(SpeechResult result);

    /**
     * 当录音准备失败或识别过程中发生异常时回调。
     *
     * @param error 错误信息
     */
    void onError(AIError error);

    /**
     * 返回请求 ID 等信息。
     *
     * @param others 包含请求 ID 等附加信息
     */
    void onInfo(AIOthers others);
}
