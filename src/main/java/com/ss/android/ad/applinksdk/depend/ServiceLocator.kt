/*
 * Resolves services by class. When InterceptConfig's new-depend flag is on, it asks AdSdkServices
 * first; a null result, or a disabled flag, falls back to the base provider.
 */
package com.ss.android.ad.applinksdk.depend

import com.bytedance.android.ad.sdk.service.AdSdkServices
import com.bytedance.android.ad.sdk.service.ServiceProviderBase
import com.ss.android.ad.applinksdk.config.InterceptConfig

object ServiceLocator : ServiceProviderBase() {

    private val isEnabled
        get() = InterceptConfig.isApplinkEnableNewDependImpl

    override fun <T : Any?> getService(clazz: Class<T>, extra: Any?): T? =
        (if (isEnabled) AdSdkServices.getService(clazz, extra) else null)
            ?: super.getService(clazz, extra)
}
