package com.bytedance.sdk.pai;

/**
 * What the host app lets the SDK read about the device; handed to the SDK through
 * PAISdkConfig.Builder.privacyController.
 */
public abstract class IPAIPrivacyController {

    /**
     * The Android id the host supplies in place of the SDK reading it; may be null.
     */
    public abstract String getAndroidId();

    /**
     * Each isCanUse method says whether the SDK may read that item from the device.
     */
    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUseICCID();

    public abstract boolean isCanUseMac();

    public abstract boolean isCanUseOAID();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseSerialNumber();
}
