/*
 * Mutable holder for two integer feature settings, with defaults of 0 for didDegrade and 60 for
 * wsIntervalTime that stay in place until a setter overwrites them.
 */
package com.bytedance.sdk.pai.model;

public class FeaturesCfg {
    private int didDegrade = 0;
    private int wsIntervalTime = 60;

    public int getDidDegrade() {
        return didDegrade;
    }

    public int getWsIntervalTime() {
        return wsIntervalTime;
    }

    public void setDidDegrade(int didDegrade) {
        this.didDegrade = didDegrade;
    }

    public void setWsIntervalTime(int wsIntervalTime) {
        this.wsIntervalTime = wsIntervalTime;
    }
}
