/*
 * Supplies the network settings the SDK reads: host, HTTP client, debug flag, site and SDK
 * identifiers, common parameters, secure key, logger and retry settings. AISdkManager.init reads
 * the host, SDK name and secure key from it.
 */
package com.alralin.sdk.ai_common.api;

import okhttp3.OkHttpClient;
import com.alralin.sdk.ai_common.api.model.RetryCfg;

import java.util.Map;

/**
 * @Note 网络接口配置
 */
public interface INetConfig {
    /**
     * 请求域名
     */
    String getHost();

    /**
     * 请求okHttpClient
     */
    OkHttpClient getOkhttpClient();

    /**
     * 是否DEBUG模式
     */
    boolean isDebugMode();

    String getSiteId();

    String getSdkName();

    Map<String, String> getCommonParams();

    Map<String, String> getWSCommonParams();

    String getSecureKey();

    INetAppLog getNetAppLog();

    /**
     * 重试配置
     */
    RetryCfg getRetryCfg();
}
