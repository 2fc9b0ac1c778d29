/*
 * Collects analytics fields into a JSON object and hands them to EventReporter. Callers create a
 * builder, chain put calls, then call send, which first appends common fields and then reports
 * under the builder's appId and category. Every put method ignores empty names and swallows any
 * Throwable, so a bad field is dropped without aborting the event.
 */
package com.bytedance.sdk.pai.proguard.event;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.net.log.ILogReplace;
import com.bytedance.sdk.pai.proguard.report.EventReporter;
import com.bytedance.sdk.pai.utils.JSON;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 封装埋点事件构建。
 */
public final class EventBuilder {

    private final String category;
    private final String appId;
    /**
     * Shared by all put calls; send writes the common fields into it after the caller's fields.
     */
    private final JSONObject params = new JSONObject();
    @Nullable
    private final Map<String, Object> extraParams;

    @Nullable
    private List<ILogReplace> logReplaces;

    private EventBuilder(String category, String appId, @Nullable Map<String, Object> extraParams) {
        this.category = category;
        this.appId = appId;
        this.extraParams = extraParams;
    }

    public static EventBuilder create(String category, String appId,
                                      @Nullable Map<String, Object> extraParams) {
        return new EventBuilder(category, appId, extraParams);
    }

    public void send() {
        fillCommonParams();

        EventReporter.INSTANCE.report(
                appId,
                category,
                params,
                logReplaces
        );
    }
    
    public EventBuilder putString(String name, String value) {
        try {
            // Both name and value must be non-empty, so null or "" strings are never written,
            // unlike putObject, which checks only the name.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                JSON.putObject(params, name, value);
            }
        } catch (Throwable ignore) {
            
        }
        return this;
    }

    public EventBuilder putLong(String name, long value) {
        try {
            if (!TextUtils.isEmpty(name)) {
                JSON.putLong(params, name, value);
            }
        } catch (Throwable ignore) {
            
        }
        return this;
    }

    public EventBuilder putInt(String name, int value) {
        try {
            if (!TextUtils.isEmpty(name)) {
                JSON.putInt(params, name, value);
            }
        } catch (Throwable ignore) {

        }
        return this;
    }

    public EventBuilder putObject(String name, Object value) {
        try {
            if (!TextUtils.isEmpty(name)) {
                JSON.putObject(params, name, value);
            }
        } catch (Throwable ignore) {
            
        }
        return this;
    }

    public EventBuilder putAll(JSONObject jsonObject) {
        try {
            // Entries are copied one by one through putObject, so keys with empty names are
            // skipped; a null or empty source leaves the builder unchanged.
            if (jsonObject != null && jsonObject.length() > 0) {
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    putObject(key, JSON.getObject(jsonObject, key));
                }
            }
        } catch (Throwable ignore) {

        }
        return this;
    }

    /**
     * Runs inside send after the caller's puts, so these common fields are added last; an empty
     * category is not written because putString drops empty values.
     */
    private void fillCommonParams() {
        putString("sdk_version", "1.0.9.0");
        putString("category", category);
        putString("site_id", SiteIdHelper.getSiteId());
        // A String end_type in the extras is written here and again with the same value below; a
        // non-String one, such as the Integer 2, is stored as 2 here and then putString writes
        // "inside" under the same key.
        putExtraParams(extraParams);

        // end_type 取自额外参数，缺省为 "inside"
        Object endTypeValue = extraParams != null ? extraParams.get("end_type") : null;
        String endType = endTypeValue instanceof String ? (String) endTypeValue : "inside";
        putString("end_type", endType);
    }

    private void putExtraParams(Map<String, Object> extrasParams) {
        if (extrasParams == null) {
            return;
        }
        // Only Integer, Long and String values are carried over; nulls and other types such as
        // Boolean or Double are dropped, and empty strings are skipped by putString.
        for (String key : extrasParams.keySet()) {
            Object v = extrasParams.get(key);
            if (v == null) {
                continue;
            }
            try {
                if (v instanceof Integer) {
                    putInt(key, ((Integer) v).intValue());
                } else if (v instanceof Long) {
                    putLong(key, ((Long) v).longValue());
                } else if (v instanceof String) {
                    putString(key, (String) v);
                }
            } catch (Exception e) {
                
            }
        }
    }
}
