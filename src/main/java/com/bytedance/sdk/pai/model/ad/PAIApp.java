/*
 * Holds app-level request details: a version string, a paid-app flag and an integer
 * personalAdsType, set once through a chained Builder and read through getters.
 */
package com.bytedance.sdk.pai.model.ad;

public class PAIApp {

    /**
     * Final and assigned only in the constructor, so a built app never changes.
     */
    private final String version;
    private final boolean isPaidApp;
    private final int personalAdsType;

    public PAIApp(Builder builder) {
        this.version = builder.version;
        this.isPaidApp = builder.isPaidApp;
        this.personalAdsType = builder.personalAdsType;
    }

    public boolean getIsPaidApp() {
        return isPaidApp;
    }

    public int getPersonalAdsType() {
        return personalAdsType;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Unset fields default to null for version, false for isPaidApp and 0 for personalAdsType.
     */
    public static class Builder {
        private String version;
        private boolean isPaidApp;
        private int personalAdsType;

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder isPaidApp(boolean isPaidApp) {
            this.isPaidApp = isPaidApp;
            return this;
        }

        public Builder personalAdsType(int personalAdsType) {
            this.personalAdsType = personalAdsType;
            return this;
        }

        public PAIApp build() {
            return new PAIApp(this);
        }
    }
}
