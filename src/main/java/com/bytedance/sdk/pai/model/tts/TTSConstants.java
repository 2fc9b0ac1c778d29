/*
 * Result codes that the stream connection writes into the ws_result and end_status fields of its
 * request-end report.
 */
package com.bytedance.sdk.pai.model.tts;

public class TTSConstants {
    // 成功
    public static final int TTS_RESULT_SUCCESS = 1;
    // ws连接失败
    public static final int TTS_RESULT_WS_FAILED = 2;
    // 连接失败
    public static final int TTS_RESULT_CONNECTION_FAILED = 3;
    // 服务端会话异常
    public static final int TTS_RESULT_SESSION_FAILED = 4;
}
