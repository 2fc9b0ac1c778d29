package com.bytedance.sdk.pai.model.asr;

/**
 * Carries one public mutable int, duration, with no methods or checks.
 */
public class PAIASRAddition {
    //音频时长
    public int duration;
}
