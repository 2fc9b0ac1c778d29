/*
 * Builds a request-timing analytics event and hands it to the EventReporter singleton as
 * t_sdk_request_cost, with the SDK version, path, outcome flag, method and server log id.
 */
package com.bytedance.sdk.pai.proguard.net2;

import com.bytedance.sdk.pai.proguard.event.EventReporter;
import com.bytedance.sdk.pai.utils.Logger;

import org.json.JSONObject;

/**
 * 埋点-请求耗时监控
 */
public class RequestLog {

    /**
     * 发送请求日志
     *
     * @param relativePath 请求资源路径
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param result 状态
     * @param method 方法名
     * @param logId 服务器logid
     */
    public static void sendRequestLog(String relativePath, long startTime, long endTime, boolean result, String method, String logId) {
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("sdk_version", "1.0.9.0");
            // Cost is recorded only for a positive start time: start 1000 and end 1250 give cost
            // 250, while start 0 omits the field.
            if (startTime > 0) {
                parameters.put("cost", endTime - startTime);
            }
            parameters.put("relativePath", relativePath);
            // The outcome goes out as the string "1" or "0", not a boolean.
            parameters.put("result", result ? "1" : "0");
            parameters.put("method", method);
            parameters.put("X-Tt-Logid", logId);
        } catch (Throwable e) {
            Logger.logErrorTagged("RequestLogUtil", "sendRequestLog error:" + e.getMessage());
        }
        // The event is sent even if building the parameters threw, carrying whichever fields were
        // put before the failure.
        EventReporter.INSTANCE.sendEvent("t_sdk_request_cost", null, parameters, null);
    }
}
