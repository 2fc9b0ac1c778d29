/*
 * Starts the shared AI common SDK by handing it the app context and a network configuration built
 * from this SDK's own helpers. The configuration is an anonymous INetConfig: request and websocket
 * parameters, HTTP client, retry rules, site id and debug flag come from the net helper, settings
 * manager and global config, while event tracking is routed into EventBuilder. Each getter looks
 * its value up when called, so a later query by the AI SDK sees the current settings and global
 * config.
 */
package com.bytedance.sdk.pai.proguard.aicommon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.net.k3.OkHttpClient;
import com.bytedance.sdk.pai.core.PAIGlobalConfig;
import com.bytedance.sdk.pai.model.RetryDefaultCfg;
import com.bytedance.sdk.pai.proguard.event.EventBuilder;
import com.bytedance.sdk.pai.proguard.net.NetHelper;
import com.bytedance.sdk.pai.proguard.settings.SettingsManager;
import com.bytedance.sdk.pai.utils.AppContextProvider;
import com.bytedance.sdk.pai.utils.CryptoUtils;
import com.bytedance.sdk.pai.utils.Logger;
import com.alralin.sdk.ai_common.api.AISdkManager;
import com.alralin.sdk.ai_common.api.INetAppLog;
import com.alralin.sdk.ai_common.api.INetConfig;
import com.alralin.sdk.ai_common.api.model.RetryCfg;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * AI common 初始化
 */
public class AiCommonInitHelper {

    /**
     * 初始化AI common
     */
    public static void init() {
        Logger.logInfoTagged("AICommonInitHelper", "ai common init start");
        // The application context must already be available from AppContextProvider, since it is
        // passed to the AI SDK directly.
        AISdkManager.getInstance().init(AppContextProvider.getContext(), createNetConfig());
        Logger.logInfoTagged("AICommonInitHelper", "ai common init end");
    }

    private static INetConfig createNetConfig() {
        return new INetConfig() {

            @Nullable
            @Override
            public Map<String, String> getCommonParams() {
                return NetHelper.getCommonParams();
            }

            @Nullable
            @Override
            public String getHost() {
                return "https://sdk-api.example";
            }

            @NonNull
            @Override
            public INetAppLog getNetAppLog() {
                // A new logger object is returned on each call; every tracked event goes through
                // EventBuilder, which adds the common fields before reporting, and is then echoed
                // to the info log.
                return new INetAppLog() {

                    @Override
                    public void track(
                            final String event,
                            final JSONObject params

                    ) {

                        // Arguments map to category "", appId set to the event name, and no
                        // extras; since EventBuilder skips empty strings, no category field is
                        // written and end_type falls back to "inside".
                        EventBuilder
                                .create(
                                        "",
                                        event,
                                        null
                                )
                                .putAll(
                                        params
                                )
                                .send();

                        Logger.logInfoTagged("AICommonInitHelper",
                                "ai common log: " + event + ", " + params);

                    }
                };
            }

            @NonNull
            @Override
            public OkHttpClient getOkhttpClient() {
                return NetHelper.getNetClient().getOkHttpClient();
            }

            @Nullable
            @Override
            public RetryCfg getRetryCfg() {
                // Rebuilt on each call from the current settings. Each default entry becomes an AI
                // SDK RetryDefaultCfg under the same key with the same retry count and timeout,
                // e.g. 3 retries and a timeout of 5000 stay 3 and 5000. An empty map gives an
                // empty map. The four lists and maps are passed along as they are.
                com.bytedance.sdk.pai.model.RetryCfg retryCfg = SettingsManager.getInstance().getSettingCfg().getRetryCfg();
                Map<String, RetryDefaultCfg> defaultCfgMap = retryCfg.getDefaultCfgMap();
                Map<String, com.alralin.sdk.ai_common.api.model.RetryDefaultCfg> retryDefaultCfgMap = new HashMap<>();

                for (Map.Entry<String, RetryDefaultCfg> entry : defaultCfgMap.entrySet()) {
                    retryDefaultCfgMap.put(
                            entry.getKey(),
                            new com.alralin.sdk.ai_common.api.model.RetryDefaultCfg(entry.getValue().getDefaultRetryTimes(),
                                    entry.getValue().getDefaultTimeout())
                    );
                }

                com.alralin.sdk.ai_common.api.model.RetryCfg retryCfg2 = new com.alralin.sdk.ai_common.api.model.RetryCfg(
                        retryDefaultCfgMap,
                        retryCfg.getRetryErrorCodeList(),
                        retryCfg.getRetrySubRetList(),
                        retryCfg.getRetryEventCodeList(),
                        retryCfg.getRetryIntervalMap()
                );
                return retryCfg2;
            }

            @NonNull
            @Override
            public String getSdkName() {
                return "ai";
            }

            @Nullable
            @Override
            public String getSecureKey() {
                return CryptoUtils.salt;
            }

            @Nullable
            @Override
            public String getSiteId() {
                // The site id and debug flag are read from PAIGlobalConfig on each call.
                return PAIGlobalConfig.siteId;
            }

            @Nullable
            @Override
            public Map<String, String> getWSCommonParams() {
                return NetHelper.getWSCommonParams();
            }

            @Override
            public boolean isDebugMode() {
                return PAIGlobalConfig.isDebug;
            }
        };
    }

}
