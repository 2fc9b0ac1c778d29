/*
 * Gives the PAI SDK its privacy settings, and every identifier permission shown here returns
 * false.
 */
package com.zalratro.module.ai_bot

import com.bytedance.sdk.pai.IPAIPrivacyController
import unnamed.PaiSdkGate

class PrivacyController : IPAIPrivacyController() {
    override fun getAndroidId(): String? {
        // Returns PaiSdkGate.hintText's current value, or an empty string when it has none, while
        // isCanUseAndroidId below still reports false.
        return PaiSdkGate.hintText.value ?: ""
    }

    override fun isCanUseAndroidId(): Boolean {
        return false
    }

    override fun isCanUseICCID(): Boolean {
        return false
    }

    override fun isCanUseMac(): Boolean {
        return false
    }

    override fun isCanUseOAID(): Boolean {
        return false
    }

    override fun isCanUsePhoneState(): Boolean {
        return false
    }

    override fun isCanUseSerialNumber(): Boolean {
        return false
    }

}
