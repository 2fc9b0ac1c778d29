/*
 * Interception switches read from the SDK settings. Each value is computed once, on first access,
 * through lazy, so later changes to the settings are not picked up.
 */
package com.ss.android.ad.applinksdk.config

import com.ss.android.ad.applinksdk.core.SdkContext

/**
 * 拦截配置
 */
internal object InterceptConfig {
    /**
     * 是否开启自动拦截优化
     */
    val isAutoInterceptOptimize by lazy {
        // Defaults to true when the key is missing, so optimization is on unless the setting turns
        // it off.
        SdkContext.settingsProvider.settings.optBoolean("auto_intercept_optimize", true)
    }

    /**
     * 自动拦截模式
     * 0 - 按拦截策略模型的auto_jump_intercept决定是否拦截
     * 1 - 按自动拦截全局开关决定是否拦截
     */
    val autoInterceptMode by lazy {
        SdkContext.settingsProvider.settings
            .optInt("auto_intercept_mode", 0)
    }

    /**
     * 是否开启自动拦截全局开关
     */
    val isEnableAutoInterceptGlobal by lazy {
        SdkContext.settingsProvider.settings
            .optBoolean("enable_auto_intercept_global", false)
    }

    /**
     * 是否使用新的depend实现
     */
    val isApplinkEnableNewDependImpl by lazy {
        SdkContext.settingsProvider.settings
            .optBoolean("applink_enable_new_depend_impl", false)
    }
}
