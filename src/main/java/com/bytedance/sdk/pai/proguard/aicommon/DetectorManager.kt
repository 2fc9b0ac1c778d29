/*
 * Keeps one detector service in a singleton. init creates a new instance and initializes it with
 * the context, site id and business name. getIapSdkList then asks that instance for detected IAP
 * SDKs, and returns null until init has run.
 */
package com.bytedance.sdk.pai.proguard.aicommon

import android.content.Context
import com.bytedance.sdk.commonsdk.api.detector_api.IAPSdkEvent
import com.bytedance.sdk.commonsdk.api.detector_api.IPangrowthDetectorService
import com.bytedance.sdk.commonsdk.api.detector_api.InitConfig
import com.bytedance.sdk.commonsdk.api.detector_api.PangrowthDetectorSDK

object DetectorManager {

    private var detectorService: IPangrowthDetectorService? = null

    fun init(context: Context, siteId: String, bizName: String) {
        // Each call to init replaces the previously held instance.
        detectorService = PangrowthDetectorSDK.newInstance()
        detectorService?.init(
            InitConfig(
                context,
                siteId,
                bizName
            )
        )
    }

    fun getIapSdkList() :List<IAPSdkEvent.IAPSdk>?{
        return detectorService?.detectIAPSdk()
    }
}
