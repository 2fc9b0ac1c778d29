/*
 * Stand-in for the PAI SDK's implementation class, which is the vendor's and not in the tree.
 * SdkStartHelper loads it by this name through its static getInstance(). initialize runs the
 * SDK's own config check (DynamicConfigManager on the config asset named at init); no config
 * asset, app id or key ships with the app, so the start ends in the SDK's refusal
 * ERROR_CONFIG_FILE_PARSE_ERROR. The vendor's later steps (token, widgets, services) are not
 * here: a config that passed the check would still end in ERROR_TOKEN_FAILED, and the SDK never
 * reports a successful start.
 */
package com.bytedance.sdk.pai.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.IPAIWidgetFactory;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;
import com.bytedance.sdk.pai.PAIStartError;
import com.bytedance.sdk.pai.proguard.core.SdkImpl;
import com.bytedance.sdk.pai.proguard.dynamicconfig.DynamicConfigManager;

public final class PAISdkImpl implements SdkImpl {

    private static final PAISdkImpl instance = new PAISdkImpl();

    private PAISdkImpl() {
    }

    public static PAISdkImpl getInstance() {
        return instance;
    }

    /**
     * @param appId the config asset name given to PAISdk.init
     */
    @Override
    public void initialize(@NonNull Context context, @NonNull String appId,
                           @NonNull PAISdkConfig config, PAISdk.StartListener listener) {
        DynamicConfigManager.getInstance().loadFromAssets(context, appId);
        String msg = DynamicConfigManager.getInstance().getConfig() == null
                ? PAIStartError.ERROR_CONFIG_FILE_PARSE_ERROR
                : PAIStartError.ERROR_TOKEN_FAILED;
        if (listener != null) {
            listener.onStartComplete(false, msg);
        }
    }

    @Nullable
    @Override
    public IPAIService service() {
        return null;
    }

    @Override
    public IPAIWidgetFactory factory() {
        return null;
    }

    @Override
    public IPAICave cave() {
        return null;
    }
}
