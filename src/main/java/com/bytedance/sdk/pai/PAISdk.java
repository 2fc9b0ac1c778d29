package com.bytedance.sdk.pai;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.proguard.startup.SdkInstance;
import com.bytedance.sdk.pai.utils.Preconditions;

/**
 * Static facade over the single SdkInstance; every call is forwarded to it.
 */
@SuppressWarnings("unused")
public final class PAISdk {

    /**
     * for internal
     */
    @SuppressLint("StaticFieldLeak")
    private static final SdkInstance sdk = SdkInstance.getInstance();

    private PAISdk() {
        // Only reflection could reach this constructor; it fails, which keeps the facade
        // static-only.
        Preconditions.fail("PAISdk can not access");
    }

    /**
     * 获取PAIWidgetFactory实例
     */
    public static IPAIWidgetFactory factory() {
        return sdk.getWidgetFactory();
    }

    /**
     * 返回SDK的版本号
     */
    public static String getVersion() {
        // A fixed string, to be updated on every release.
        return "1.0.9.0";
    }

    /**
     * 初始化能力
     *
     * <p><b>注意</b>在调用{@link #init(Context, String, PAISdkConfig)} 后必须调用 {@link #start(StartListener)}方法才能启动sdk</p>
     *
     * @param application 应用上下文建议使用application
     * @param appId       平台申请的appId
     * @param sdkConfig   配置信息
     */
    public static void init(@NonNull Context application, @NonNull String appId, @NonNull PAISdkConfig sdkConfig) {
        // Only sets up state. Nothing starts until start() is called after this.
        sdk.init(application, appId, sdkConfig);
    }

    /**
     * 启动能力
     *
     * <p>在调用init方法之后才能使用 {@link PAISdk}能力</p>
     *
     * @param startListener 启动回调
     */
    public static void start(StartListener startListener) {
        // The outcome arrives through StartListener. isStartSuccess() reports the same state
        // afterwards.
        sdk.start(startListener);
    }

    /**
     * 是否启动成功
     */
    public static boolean isStartSuccess() {
        return sdk.isStarted();
    }

    /**
     * 获取PAIService实例
     */
    public static IPAIService service() {
        // Callers should check isStartSuccess() first, as nothing here guards against use before
        // start.
        return sdk.getService();
    }

    /**
     * <code>start</code>方法启动回调
     */
    public interface StartListener {
        /**
         * 启动回调
         *
         * @param success <code>true</code>启动成功; <code>false</code>启动失败
         * @param msg     启动状态信息
         */
        void onStartComplete(boolean success, String msg);
    }
}
