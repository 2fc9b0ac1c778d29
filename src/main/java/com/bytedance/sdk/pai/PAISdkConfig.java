/*
 * Holds the SDK start-up settings built through its Builder. The Builder collects the debug flag,
 * the privacy controller and the A/B-test flag, and build copies them into a new config. After
 * that, setters can still change debug and the privacy controller, but the A/B-test flag stays
 * fixed.
 */
package com.bytedance.sdk.pai;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public final class PAISdkConfig {

    /**
     * 是否是debug模式
     */
    private boolean debug;

    private IPAIPrivacyController privacyController;

    private final boolean disableABTest;

    /**
     * The Builder does not set this map, so each config starts with its own empty map. The setter
     * replaces the reference, and a null passed in comes back as is from the getter.
     */
    private Map<String, Object> internalSettings = new HashMap<>();

    private PAISdkConfig(Builder builder) {
        debug = builder.debug;
        privacyController = builder.privacyController;
        disableABTest = builder.mDisableABTest;
    }

    public IPAIPrivacyController getPrivacyController() {
        return privacyController;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isDisableABTest() {
        return disableABTest;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setPrivacyController(IPAIPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    public void setInternalSettings(Map<String, Object> internalSettings) {
        this.internalSettings = internalSettings;
    }

    /**
     * Returns the live map, so changes a caller makes are seen by every later reader of this
     * config.
     */
    public Map<String, Object> getInternalSettings() {
        return internalSettings;
    }

    @Override
    public String toString() {
        // internalSettings is left out of this text.
        return new StringBuilder("PAISdkConfig{mIsDebug=").append(debug).append(", mPrivacyController=").append(privacyController)
                .append(", mDisableABTest=").append(disableABTest).append('}').toString();
    }

    public static final class Builder {
        /**
         * 是否是debug模式
         */
        boolean debug;
        private IPAIPrivacyController privacyController;

        /**
         * Public and false by default, so it can be set directly or through disableABTest.
         */
        public boolean mDisableABTest = false;

        public Builder() {
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder privacyController(IPAIPrivacyController privacyController) {
            this.privacyController = privacyController;
            return this;
        }

        /**
         * @param mDisableABTest 默认false
         * @return Builder
         */
        public Builder disableABTest(boolean mDisableABTest) {
            this.mDisableABTest = mDisableABTest;
            return this;
        }

        /**
         * Reads the builder's current values, so one builder can produce several configs. Later
         * builder changes do not affect configs already built.
         */
        public PAISdkConfig build() {
            PAISdkConfig config = new PAISdkConfig(this);
            return config;
        }
    }

    public enum ArticleDetailListTextStyle {
        /**
         * 普通文字
         */
        FONT_NORMAL,
        /**
         * 大文字
         */
        FONT_XL,
    }
}
