/*
 * Provides one shared SdkImpl that does nothing: initialize ignores its arguments and never calls
 * the start listener, and factory, service and cave all return null. SdkInstance holds it as its
 * impl until a real implementation is loaded, so impl is never null.
 */
package com.bytedance.sdk.pai.proguard.cave;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.IPAIWidgetFactory;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;
import com.bytedance.sdk.pai.proguard.core.SdkImpl;

public class EmptyPAIImpl implements SdkImpl {

    public static class ImplHolder{
        private static final EmptyPAIImpl instance = new EmptyPAIImpl();
        public static EmptyPAIImpl get() {
            return instance;
        }
    }

    public static EmptyPAIImpl getInstance() {
        return ImplHolder.get();
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull String configName, @NonNull PAISdkConfig config, PAISdk.StartListener listener) {
        // do nothing for initialize operation
    }

    @Override
    public IPAIWidgetFactory factory() {
        return null;
    }

    @Nullable
    @Override
    public IPAIService service() {
        return null;
    }

    @Override
    public IPAICave cave() {
        return null;
    }
}
