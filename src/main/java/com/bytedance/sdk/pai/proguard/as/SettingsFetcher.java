/*
 * Requests app settings from the server through the RPC service and turns the reply into a
 * SettingsResult for the caller's callback. If disableAbTest is on, a "disable_abtest" field is
 * added to the proxy's request modifier before the call. Transport exceptions and replies with a
 * nonzero ret both reach onFailure with a null result. Only a reply with ret 0 is converted by
 * buildResult, which copies the code, message and request id and wraps the reply's data JSON in a
 * SettingCfg.
 */
package com.bytedance.sdk.pai.proguard.as;

import androidx.annotation.NonNull;

import com.bytedance.idl.api.RpcServiceProxy;
import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.sdk.djx.setting.SettingCfg;
import com.bytedance.sdk.pai.core.PAIGlobalConfig;
import com.bytedance.sdk.pai.idl.model.AiSettingsRequest;
import com.bytedance.sdk.pai.idl.model.AiSettingsResponse;
import com.bytedance.sdk.pai.idl.rpc.AiApiService;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.proguard.net2.ServerConfig;
import com.bytedance.sdk.pai.proguard.request.PAICallback;
import com.bytedance.sdk.pai.utils.JSON;

import org.json.JSONObject;

/**
 * 应用设置云端接口
 */
public class SettingsFetcher {
    /**
     * 应用设置接口
     */
    public static final String SETTINGS_URL = ServerConfig.getApiUrl() + "/app/settings";

    /**
     * Public entry to the conversion; the success path below uses it.
     */
    public static SettingsResult toResult(AiSettingsResponse resp) {
        return buildResult(resp);
    }

    private static SettingsResult buildResult(AiSettingsResponse resp) {
        // A null response gives a null result rather than an empty one.
        if (resp == null) {
            return null;
        }
        SettingsResult settingsResult = new SettingsResult();
        settingsResult.setCode((int) resp.ret);
        settingsResult.setMsg(resp.msg);
        settingsResult.setRequestId(resp.requestId);
        // The same JSON object supplies update_time and then becomes the whole config payload, so
        // the timestamp also stays inside the stored data.
        JSONObject data = JSON.build(resp.data);
        SettingCfg setting = new SettingCfg();
        setting.setUpdateTime(JSON.getLong(data, "update_time"));
        setting.setData(data);
        settingsResult.setData(setting);
        return settingsResult;
    }

    /**
     * 获取设置
     *
     * @param callback 回调
     */
    public static void requestSettings(final PAICallback<SettingsResult> callback) {
        AiSettingsRequest request = new AiSettingsRequest();
        if (PAIGlobalConfig.disableAbTest) {
            // The field is set on the proxy-wide request modifier from RpcServiceProxy, not on
            // this request object.
            RpcServiceProxy.getInstance().getRpcRequestModify().addField("disable_abtest", "1");
        }
        AiApiService.aiSettingsV1Async(request, new RpcCallback<AiSettingsResponse>() {
            @Override
            public void onFailure(@NonNull RpcException exception) {
                // The exception's code and message become the error; no result exists on this
                // path, so null is passed.
                PAIError error = PAIError.build(exception.getCode(), exception.getMessage());
                // The request is still sent when callback is null; its outcome is then simply
                // dropped.
                if (callback != null) {
                    callback.onFailure(error, null);
                }
            }

            @Override
            public void onSuccess(AiSettingsResponse response) {
                // The transport succeeded but the server reported a business error. The requestId
                // and subRet are copied onto the error so the caller can trace it.
                if (response.ret != 0) {
                    // 业务接口错误
                    PAIError error = PAIError.build((int) response.ret, response.msg);
                    error.requestId = response.requestId;
                    error.subCode = response.subRet;
                    if (callback != null) {
                        callback.onFailure(error, null);
                    }
                    return;
                }
                // 请求成功 构建返回结果
                if (callback != null) {
                    // Conversion runs only when there is a callback to receive it.
                    SettingsResult result = SettingsFetcher.toResult(response);
                    callback.onSuccess(result);
                }
            }
        });
    }
}
