/*
 * A static front over one settings manager, looked up by the global context and the
 * "paisdk_setting_cfg" config name. refresh() asks SettingsFetcher for server settings and passes
 * the result, or the error, to that manager. load() asks the same manager to load its settings,
 * and addListener registers update listeners on it.
 */
package com.bytedance.sdk.pai.proguard.as;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.setting.OnSettingsUpdateListener;
import com.bytedance.sdk.djx.setting.SettingsManager;
import com.bytedance.sdk.pai.core.PAIGlobalConfig;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.proguard.request.PAICallback;

/**
 * 设置项集中管理器，负责获取设置，管理设置项
 */
public final class SettingsCenter {
    public static void addListener(OnSettingsUpdateListener listener) {
        settingsManager().registerListener(listener);
    }

    public static SettingsManager getManager() {
        return settingsManager();
    }

    /**
     * Every public method resolves the manager here, so they all act on the instance returned for
     * this context and config name.
     */
    private static SettingsManager settingsManager() {
        return SettingsManager.getInstance(PAIGlobalConfig.context, "paisdk_setting_cfg");
    }

    /**
     * 从服务端获取设置，结果交给设置管理器处理
     */
    private static void fetchSettings() {
        // The request is asynchronous, so refresh returns before the manager sees anything. The
        // outcome reaches the manager only when one of these callbacks fires.
        SettingsFetcher.requestSettings(new PAICallback<SettingsResult>() {
            @Override
            public void onSuccess(SettingsResult result) {
                getManager().onApiSuccess(result);
            }

            @Override
            public void onFailure(@NonNull PAIError error, @Nullable SettingsResult result) {
                // The partial result is ignored on failure; only the error is handed on.
                getManager().onApiFailure(error);
            }
        });
    }

    /**
     * 刷新设置项
     */
    public static void refresh() {
        fetchSettings();
    }

    /**
     * 加载设置项
     */
    public static void load() {
        settingsManager().loadSettings(false, new androidx.concurrent.futures.a_2());
    }
}
