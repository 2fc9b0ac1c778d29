/*
 * Declares the internal contract an SDK implementation fulfils: it hands out a service, a widget
 * factory and an IPAICave, and is started by initialize with an app id, a config and a start
 * listener.
 */
package com.bytedance.sdk.pai.proguard.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.IPAIWidgetFactory;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;

/**
 * SDK 内部实现的接口。
 */
public interface SdkImpl {
    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    IPAIService service();

    IPAIWidgetFactory factory();

    IPAICave cave();

    void initialize(@NonNull Context context, @NonNull String appId,
                    @NonNull PAISdkConfig config, PAISdk.StartListener listener);

}
