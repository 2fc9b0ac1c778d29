/*
 * Holds retry and feature settings. retryCfg starts as a new RetryCfg, so getRetryCfg() returns an
 * object unless null is set, while featuresCfg starts null.
 */
package com.bytedance.sdk.pai.model;

public class SettingCfg {
    private RetryCfg retryCfg = new RetryCfg();
    private FeaturesCfg featuresCfg;

    public FeaturesCfg getFeaturesCfg() {
        return featuresCfg;
    }

    public RetryCfg getRetryCfg() {
        return retryCfg;
    }

    public void setFeaturesCfg(FeaturesCfg featuresCfg) {
        this.featuresCfg = featuresCfg;
    }

    public void setRetryCfg(RetryCfg retryCfg) {
        this.retryCfg = retryCfg;
    }
}
