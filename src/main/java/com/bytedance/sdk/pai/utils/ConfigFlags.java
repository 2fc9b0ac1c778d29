/*
 * Reads boolean feature switches from the SDK config's internal settings map. Each method looks up
 * one key and returns its value only when that value is a Boolean, otherwise true. So a missing
 * map, a missing key, or a value such as the string "false" leaves the feature enabled.
 */
package com.bytedance.sdk.pai.utils;

import com.bytedance.sdk.pai.PAISdkConfig;

import java.util.Map;

/**
 * Feature flags read from the internal settings of the SDK config; enabled when absent.
 */
public final class ConfigFlags {

    public static boolean isApmAnrEnabled(PAISdkConfig ps) {
        boolean result = true;
        // ps must be non-null; a null config throws NullPointerException here.
        Map<String, Object> localConfig = ps.getInternalSettings();
        Boolean staticValue = null;
        if (localConfig != null) {
            Object c = localConfig.get("dp_sdk_is_enable_apm_anr");
            // instanceof is false for null, so an explicit null value also falls back to true.
            if (c instanceof Boolean) {
                staticValue = (Boolean) c;
            }
        }

        if (staticValue != null) {
            return staticValue;
        }

        return result;
    }

    public static boolean isApmNcEnabled(PAISdkConfig ps) {
        boolean result = true;
        Map<String, Object> localConfig = ps.getInternalSettings();
        Boolean staticValue = null;
        if (localConfig != null) {
            Object c = localConfig.get("dp_sdk_is_enable_apm_nc");
            if (c instanceof Boolean) {
                staticValue = (Boolean) c;
            }
        }

        if (staticValue != null) {
            return staticValue;
        }

        return result;
    }

    public static boolean isApplogMigrateEnabled(PAISdkConfig ps) {
        boolean result = true;
        Map<String, Object> localConfig = ps.getInternalSettings();
        Boolean staticValue = null;
        if (localConfig != null) {
            Object c = localConfig.get("dp_sdk_is_enable_applog_migrate");
            if (c instanceof Boolean) {
                staticValue = (Boolean) c;
            }
        }

        if (staticValue != null) {
            return staticValue;
        }

        return result;
    }
}
