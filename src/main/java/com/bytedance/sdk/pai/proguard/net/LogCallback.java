/*
 * Receives per-request log data that CallExecutor.sendLog sends.
 */
package com.bytedance.sdk.pai.proguard.net;

public interface LogCallback {

    void sendRequestLog(String url, long startTime, long endTime, boolean isSuccess, String method, String logId);

}
