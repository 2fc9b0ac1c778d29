/*
 * Ad format kinds, each carrying a lowercase string form that toString returns.
 */
package com.bytedance.sdk.pai.model;

public enum PAIAdType {
    PAI_AD_TYPE_UNKNOWN("unknown"),
    PAI_AD_TYPE_BANNER("banner"),
    PAI_AD_TYPE_INTERSTITIAL("interstitial"),
    PAI_AD_TYPE_SPLASH("splash"),
    PAI_AD_TYPE_FEED("feed"),
    PAI_AD_TYPE_REWARD_VIDEO("reward_video"),
    PAI_AD_TYPE_FULLSCREEN_VIDEO("fullscreen_video");
    private String value;

    PAIAdType(String valueIn) {
        value = valueIn;
    }

    /**
     * Returns the stored string, so string concatenation or logging yields for example
     * "reward_video" rather than PAI_AD_TYPE_REWARD_VIDEO; name() still gives the constant name.
     */
    @Override
    public String toString() {
        return value;
    }
}
