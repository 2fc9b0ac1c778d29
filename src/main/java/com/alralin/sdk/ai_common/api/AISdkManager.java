/*
 * Lazily creates one process-wide manager with double-checked locking, and that manager holds a
 * single NetPresenter and a single net service. init stores the caller's network config on the
 * presenter and registers an RPC interceptor built from the config's host and SDK name. It also
 * copies the config's secure key into a static holder and keeps an application context, but only
 * if none is held yet. getNetConfig returns whatever the presenter holds, and factory builds a new
 * widget factory on every call.
 */
package com.alralin.sdk.ai_common.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.idl.api.RpcServiceProxy;
import com.bytedance.sdk.pai.proguard.ai2.AiRpcClient;

import aicore.NetPresenter;
import aicore.AINetServiceImpl;
import aicore.AIWidgetFactoryImpl;
import aicore.SdkRpcInterceptor;
import aiutil.AppContextHolder;
import aiutil.SecureKeyStore;

/**
 * @Note AI sdk管理器
 */
public final class AISdkManager {
    /**
     * volatile lets other threads see a fully constructed instance once the unsynchronized first
     * check finds it non-null.
     */
    private static volatile AISdkManager sInstance = null;
    private final NetPresenter mNetPresenter;
    private final IAINetService netService;

    public static AISdkManager getInstance() {
        if (sInstance == null) {
            synchronized (AISdkManager.class) {
                // Second check inside the lock stops two threads that both passed the first check
                // from building two managers.
                if (sInstance == null) {
                    sInstance = new AISdkManager();
                }
            }
        }
        return sInstance;
    }

    private AISdkManager() {
        mNetPresenter = new NetPresenter();
        netService = new AINetServiceImpl();
    }

    /**
     * 初始化
     */
    public void init(@NonNull Context context, @NonNull INetConfig config) {
        NetPresenter mNetPresenter = this.mNetPresenter;
        mNetPresenter.netConfig = config;
        RpcServiceProxy instance = RpcServiceProxy.getInstance();
        String host = mNetPresenter.netConfig.getHost();
        String sdkName = mNetPresenter.netConfig.getSdkName();
        instance.addRpcInterceptor(new SdkRpcInterceptor(host, sdkName), AiRpcClient.getInstance());
        SecureKeyStore.secureKey = mNetPresenter.netConfig.getSecureKey();
        // Only the first supplied context is kept; storing the application context avoids holding
        // an Activity past its lifetime.
        if (context != null && AppContextHolder.context == null) {
            AppContextHolder.context = context.getApplicationContext();
        }
    }

    /**
     * 获取网络配置
     */
    public INetConfig getNetConfig() {
        return mNetPresenter.netConfig;
    }

    /**
     * 获取net service
     */
    public IAINetService getNetService() {
        return netService;
    }

    /**
     * 获取控件 factory
     */
    public IAIWidgetFactory factory() {
        return new AIWidgetFactoryImpl();
    }
}
