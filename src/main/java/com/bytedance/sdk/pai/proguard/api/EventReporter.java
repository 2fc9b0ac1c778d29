/*
 * Sends analytics events for ad display, speech synthesis, AI API calls and websocket requests
 * through EventBuilder, and sends some of them also as action reports through the async RPC
 * service. Ad display time is measured by storing a start timestamp per ad type in a shared map
 * when a start is reported and reading it back when the end is reported, so reportAdShowStart must
 * come before reportAdShowEnd for the same type. The start event itself is built and sent on a
 * delayed background task, while the other reports are built and sent on the calling thread.
 */
package com.bytedance.sdk.pai.proguard.api;

import android.app.Activity;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.sdk.djx.utils.thread.TTExecutor;
import com.bytedance.sdk.djx.utils.thread.TTRunnable;
import com.bytedance.sdk.pai.idl.model.ActionReportRequest;
import com.bytedance.sdk.pai.idl.model.ActionReportResponse;
import com.bytedance.sdk.pai.idl.rpc.AiApiService;
import com.bytedance.sdk.pai.model.PAIAdType;
import com.bytedance.sdk.pai.model.PAIAdn;
import com.bytedance.sdk.pai.proguard.event.EventBuilder;
import com.bytedance.sdk.pai.utils.ActivityMonitor;
import com.bytedance.sdk.pai.utils.JsonUtils;
import com.bytedance.sdk.pai.utils.TopActivityProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    /**
     * Shared by the start and end reports, keyed only by ad type, so a new start for a type
     * replaces the earlier one. ConcurrentHashMap rejects null keys, so adType must not be null.
     */
    private static final Map<PAIAdType, Long> adShowStartTimes = new ConcurrentHashMap<>();

    /**
     * 埋点；广告开始展示
     *
     * @param adn    广告平台
     * @param adType 广告类型
     * @param ecpm   广告 ecpm
     */
    public static void reportAdShowStart(PAIAdn adn, PAIAdType adType, String ecpm) {
        // The timestamp is stored right away, before the delayed task runs, so the measured
        // duration starts at the call itself. elapsedRealtime is monotonic and unaffected by
        // changes to the wall clock.
        adShowStartTimes.put(adType, SystemClock.elapsedRealtime());

        // The event is built and sent 1000 ms later on the executor. Any exception inside the
        // task, including a null adn, is caught and the event is dropped without notice.
        TTExecutor.get().delayExecuteTask(new TTRunnable() {
            @Override
            public void run() {
                try {
                    final JSONObject params = new JSONObject();
                    params.put("event_name", "custom_ad_show_start");
                    params.put("adn", adn.toString());
                    params.put("ad_type", adType);
                    params.put("ecpm", ecpm);

                    // The top activity is read when the delayed task runs, about a second after
                    // the call, and class_name is added only if an activity is found at that
                    // moment.
                    Activity topActivity = TopActivityProvider.getTopActivity();
                    if (topActivity != null) {
                        params.put("class_name", topActivity.getLocalClassName());
                    }

                    EventBuilder.create("", "custom_ad_show_start", null)
                            .putAll(params)
                            .send();

                    sendActionReport("ai_ad_show", params);
                } catch (Throwable ignore) {
                }
            }
        }, 1000L);
    }

    public static void reportTtsFirstSpeech(String relativePath) {
        final JSONObject params = new JSONObject();
        try {
            params.put("event_name", "sdk_tts_first_speech_response");
            params.put("relativePath", relativePath);
        } catch (JSONException ignored) {
        }
        // A JSONException while filling params is ignored, so the event is still sent with the
        // fields added before the failure.
        EventBuilder.create("", "sdk_tts_first_speech_response", null)
                .putAll(params)
                .send();
    }

    public static void reportAdShowEnd(PAIAdType adType) {
        final JSONObject params = new JSONObject();
        try {
            params.put("event_name", "custom_ad_show_end");
            params.put("ad_type", adType);

            // Example: a start recorded at 5,000 ms and an end at 12,500 ms of elapsed time give
            // ad_time 7,500. With no recorded start the value is -1. The entry is left in the map
            // after it is read.
            Long startTime = adShowStartTimes.get(adType);
            if (startTime != null) {
                long duration = SystemClock.elapsedRealtime() - startTime;
                params.put("ad_time", duration);
            } else {
                params.put("ad_time", -1);
            }
        } catch (JSONException ignored) {
        }

        EventBuilder.create("", "custom_ad_show_end", null)
                .putAll(params)
                .send();
        // Start and end share the action name ai_ad_show and are told apart by the event_name
        // field inside params.
        sendActionReport("ai_ad_show", params);
    }

    public static void reportInvokeAigcApi(String api, String json) {
        final JSONObject params = new JSONObject();
        try {
            params.put("event_name", "invoke_aigc_api");
            params.put("api_type", api);
            // recent_view holds the list of recently seen activities, serialized as a JSON string,
            // and extra is added only when json is non-null.
            params.put("recent_view", JsonUtils.toJson(ActivityMonitor.getRecentActivities()));
            if (json != null) {
                params.put("extra", json);
            }
        } catch (JSONException ignored) {
        }
        EventBuilder.create("", "invoke_aigc_api", null)
                .putAll(params)
                .send();
        sendActionReport("ai_api_invoke", params);
    }

    public static void sendActionReport(String action, JSONObject json) {
        ActionReportRequest request = new ActionReportRequest();
        request.action = action;
        // The whole params object is sent as one JSON string, and the RPC result is not passed on
        // to any caller.
        request.params = json.toString();
        AiApiService.aiActionReportAsync(request, new RpcCallback<ActionReportResponse>() {
            @Override
            public void onSuccess(ActionReportResponse response) {

            }

            @Override
            public void onFailure(@NonNull RpcException e) {

            }
        });
    }

    /**
     * The caller's params are sent as they are, with no event_name field added and no action
     * report sent.
     */
    public static void reportWsRequestEnd(JSONObject params) {
        EventBuilder.create("", "sdk_ws_request_end", null)
                    .putAll(params)
                    .send();
    }

    public static void reportTtsOnStart(String relativePath) {
        final JSONObject params = new JSONObject();
        try {
            params.put("event_name", "sdk_tts_on_start");
            params.put("relativePath", relativePath);
        } catch (JSONException ignored) {
        }
        EventBuilder.create("", "sdk_tts_on_start", null)
                .putAll(params)
                .send();
    }
}
