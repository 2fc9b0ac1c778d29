/*
 * Starts crash and ANR monitoring for the SDK and attaches SDK and host app details to each
 * report. init copies the ANR and native-crash switches and two privacy flags into global
 * settings. It then builds the monitor config with fixed version values, keyword packages and
 * native library names, and creates monitor. The tags partner, site_id and plugin_mode are added
 * after init and again from the custom data callback before each report, so values set after
 * startup still reach reports. Any failure during init is logged and swallowed, leaving monitor
 * null or partly set up.
 */
package com.bytedance.sdk.pai.proguard.crashreport;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.apm.insight.AttachUserData;
import com.apm.insight.CrashType;
import com.apm.insight.MonitorCrash;
import com.apm.insight.Npth;
import com.bytedance.sdk.pai.IPAIPrivacyController;
import com.bytedance.sdk.pai.PAISdkConfig;
import com.bytedance.sdk.pai.core.PAIGlobalConfig;
import com.bytedance.sdk.pai.utils.AppContextProvider2;
import com.bytedance.sdk.pai.utils.ConfigFlags;
import com.bytedance.sdk.pai.utils.AppInfo;
import com.bytedance.sdk.pai.utils.Logger;
import com.bytedance.sdk.pai.utils.PluginModeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有APM相关功能集合
 */
public class CrashReporter
{
    /**
     * Null until init reaches MonitorCrash.init; applyTags does nothing while it is null.
     */
    public static MonitorCrash monitor;
    /**
     * Package prefixes handed to the monitor as keyWords.
     */
    private static final String[] keyWordPackages = new String[]{"com.bytedance.sdk.pai", "com.bytedance.sdk.adtnc", "com.ss.ttvideoengine", "com.ss.ttm", "com.ss.mediakit", "com.onething", "com.alralin.empay"};

    public static void refreshTags() {
        applyTags();
    }

    /**
     * An empty partner or siteId is skipped rather than tagged as blank, while plugin_mode is sent
     * on every call as "1" or "0".
     */
    private static void applyTags() {
        if (monitor == null) {
            return;
        }
        if (!TextUtils.isEmpty(PAIGlobalConfig.partner)) {
            monitor.addTags("partner", PAIGlobalConfig.partner);
        }
        if (!TextUtils.isEmpty(PAIGlobalConfig.siteId)) {
            monitor.addTags("site_id", PAIGlobalConfig.siteId);
        }
        monitor.addTags("plugin_mode", (PluginModeUtils.isPluginMode() ? 1 : 0) + "");
    }

    /**
     * Native library file names passed to the monitor as soList.
     */
    private static final String[] soLibraries = new String[]{"libavmdl.so", "libttmplayer.so", "libvideodec.so", "libttopenssl.so", "libcjtfccsm.so"};

    public static void init(PAISdkConfig paiConfig) {
        try {
            Npth.getConfigManager().setAnrEnable(ConfigFlags.isAnrEnabled(paiConfig));
            Npth.getConfigManager().setNativeCrashEnable(ConfigFlags.isNativeCrashEnabled(paiConfig));
            // Falls back to the global default controller when the config supplies none.
            IPAIPrivacyController privacyController;
            if (paiConfig.getPrivacyController() != null) {
                privacyController = paiConfig.getPrivacyController();
            } else {
                privacyController = PAIGlobalConfig.getDefaultPrivacyController();
            }
            // The privacy flags are written before MonitorCrash.init so they are in place when
            // monitoring starts.
            deviceprivacy.PrivacyFlags.canUseAndroidId = privacyController.isCanUseAndroidId();
            deviceprivacy.PrivacyFlags.canUseOaid = privacyController.isCanUseOAID();
            Map<String, String> tags = new HashMap();
            tags.put("ai_sdk_version_code", String.valueOf(1090));
            tags.put("ai_sdk_version_name", "1.0.9.0");
            MonitorCrash.Config crashConfig =
                    MonitorCrash.Config.sdk("YOUR_APM_APP_ID")
                                       .token("YOUR_APM_TOKEN")
                                       .versionCode(1090L)
                                       .versionName("1.0.9.0")
                                       .keyWords(keyWordPackages)
                                       .soList(soLibraries)
                                       .pageViewTags(tags).build();
            monitor = MonitorCrash.init(AppContextProvider2.getContext(), crashConfig);
            monitor.setCustomDataCallback(new AttachUserData()
            {
                @Override
                @Nullable
                public Map<? extends String, ? extends String> getUserData(CrashType type) {
                    // Re-applying the tags here refreshes them with the current global values at
                    // report time.
                    refreshTags();
                    Map<String, String> extraParams = new HashMap();

                    if (!TextUtils.isEmpty(PAIGlobalConfig.partner)) {
                        extraParams.put("partner", PAIGlobalConfig.partner);
                    }
                    if (!TextUtils.isEmpty(PAIGlobalConfig.siteId)) {
                        extraParams.put("site_id", PAIGlobalConfig.siteId);
                    }
                    extraParams.put("app_name", AppInfo.getAppName());
                    extraParams.put("app_ver_name", AppInfo.getVersionName());
                    extraParams.put("app_ver_code", AppInfo.getVersionCode());
                    // Uses the same "1"/"0" encoding as the plugin_mode tag.
                    extraParams.put("plugin_mode", (PluginModeUtils.isPluginMode() ? 1 : 0) + "");
                    return extraParams;
                }
            });
            applyTags();
        } catch (Throwable t) {
            Logger.logInfoWithThrowable("APMHelper", "apm init error, check ignore", t);
        }
    }
}
