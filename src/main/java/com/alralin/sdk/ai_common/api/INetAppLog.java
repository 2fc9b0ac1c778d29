/*
 * Receives tracking events as a method name plus JSON payload.
 */
package com.alralin.sdk.ai_common.api;

import org.json.JSONObject;

public interface INetAppLog {
    void track(String method, JSONObject jsonObject);
}
