/*
 * Checks whether the host app bundles the Alipay and WeChat payment SDKs by trying to load one
 * known class from each. detectSdks reads the two presence properties and collects the matching
 * IAPSdk values, Alipay first and then WeChat. Only when at least one SDK is found does it send
 * event 2001, with the list under "sdk_list", to every registered observer. The probes run again
 * on every call; no result is cached.
 */
package com.bytedance.sdk.pai.proguard.iap

import android.text.TextUtils
import com.bytedance.sdk.commonsdk.api.detector_api.IAPSdkEvent
import com.bytedance.sdk.commonsdk.api.detector_api.IIAPObserver

/**
 * 检测宿主环境中是否集成了支付SDK
 */
class IapSdkDetector {

    /**
     * Each observer gets its own IAPSdkEvent instance, but all of them share the same extraInfo
     * map and list.
     */
    private val observers: MutableList<IIAPObserver> = mutableListOf()

    /**
     * Recomputed on each read. An Exception that isClassAvailable does not catch itself is
     * swallowed here and reads as false.
     */
    private val isWxSdkPresent: Boolean
        get() {
            var isWxSdkPresent = false
            try {
                isWxSdkPresent =
                    isClassAvailable("com.tencent.mm.opensdk.openapi.WXAPIFactory")
            } catch (exception: Exception) {
            }
            return isWxSdkPresent
        }

    private val isAlipaySdkPresent: Boolean
        get() {
            var isAlipaySdkPresent = false
            try {
                isAlipaySdkPresent =
                    isClassAvailable("com.alipay.sdk.app.OpenAuthTask")
            } catch (exception: Exception) {
            }
            return isAlipaySdkPresent
        }

    /**
     * With only Alipay present this returns [IAP_SDK_ALIPAY] and sends 2001. With neither present
     * it returns an empty list and notifies nobody.
     */
    fun detectSdks(): List<IAPSdkEvent.IAPSdk> {

        val sdkList = mutableListOf<IAPSdkEvent.IAPSdk>()

        // 2001: 检测到支付SDK, 2002: 未检测到支付SDK
        var eventId = 2002

        if (isAlipaySdkPresent) {
            sdkList.add(IAPSdkEvent.IAPSdk.IAP_SDK_ALIPAY)
            eventId = 2001
        }

        if (isWxSdkPresent) {
            sdkList.add(IAPSdkEvent.IAPSdk.IAP_SDK_WX)
            eventId = 2001
        }

        val extraInfo = mapOf("sdk_list" to sdkList)

        if (eventId == 2001) {
            for (observer in observers) {
                observer.onIAPSdkDetectedEvent(
                    IAPSdkEvent(eventId, extraInfo)
                )
            }
        }

        return sdkList
    }

    /**
     * An empty or null name returns false without loading anything. Otherwise single-argument
     * Class.forName loads and initializes the class with this class's loader.
     */
    private fun isClassAvailable(className: String): Boolean {
        if (TextUtils.isEmpty(className)) {
            return false
        }
        return try {
            // 尝试加载指定的类
            Class.forName(className)
            // 类存在，返回 true
            true
        } catch (e: ClassNotFoundException) {
            // 类不存在，返回 false
            false
        }
    }

    companion object
}
