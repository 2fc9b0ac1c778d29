package com.bytedance.sdk.pai.proguard.dynamicparser;

import android.text.TextUtils;

import com.bytedance.sdk.pai.proguard.dynamicconfig.DynamicModel;

import org.json.JSONObject;

/**
 * Reads the SDK's dynamic config (the config asset named at init, or a cached copy) into a
 * DynamicModel. A config without its app id or site id is not a valid config.
 */
public final class DynamicModelParser {

    private DynamicModelParser() {
    }

    /**
     * @return the model, or null when json is null or app_id or site_id is missing or empty
     */
    public static DynamicModel parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        DynamicModel model = new DynamicModel();
        // Missing keys become "" through the fallback.
        model.partner = json.optString("partner", "");
        model.secureKey = json.optString("secure_key", "");
        model.appId = json.optString("app_id", "");
        model.siteId = json.optString("site_id", "");
        // Both ids are required; partner and secure_key may stay empty.
        if (TextUtils.isEmpty(model.appId) || TextUtils.isEmpty(model.siteId)) {
            return null;
        }
        return model;
    }
}
