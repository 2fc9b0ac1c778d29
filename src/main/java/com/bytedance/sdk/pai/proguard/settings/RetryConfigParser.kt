/*
 * Turns settings JSON into retry and feature configuration objects. parseRetryConfig reads
 * retry_config into a per-URL retry map, three string lists and an interval map. It falls back to
 * a default RetryCfg when either the input or retry_config is missing. parseFeaturesConfig reads
 * two integers and returns null for null input.
 */
package com.bytedance.sdk.pai.proguard.settings

import com.bytedance.sdk.pai.model.FeaturesCfg
import com.bytedance.sdk.pai.model.RetryCfg
import com.bytedance.sdk.pai.model.RetryDefaultCfg
import com.bytedance.sdk.pai.utils.JSON
import org.json.JSONObject

object RetryConfigParser {

    // 解析重试设置
    fun parseRetryConfig(settingObj: JSONObject?): RetryCfg {
        if (null == settingObj) {
            return RetryCfg()
        }
        // A missing or non-object retry_config gives the same default as a null settings object.
        val retryConfig = settingObj.optJSONObject("retry_config")
            ?: return RetryCfg()

        val urlRetryConfigMap = mutableMapOf<String, RetryDefaultCfg>()
        retryConfig.optJSONObject("url_retry_config_map")?.let { urlRetryConfig ->
            urlRetryConfig.keys().forEach { urlPath ->
                urlRetryConfig.optJSONObject(urlPath)?.let {
                    // Values that are not objects are skipped, and absent fields become 0. For
                    // example, {"a":{"default_retry_count":2}} maps a to count 2 and timeout 0.
                    urlRetryConfigMap[urlPath] =
                        RetryDefaultCfg(
                            it.optInt("default_retry_count", 0),
                            it.optLong("default_timeout", 0L)
                        )
                }
            }
        }

        val errorCodeRetryList = mutableListOf<String>()
        retryConfig.optJSONArray("retry_code_list")?.let { errorCodeList ->
            for (i in 0 until errorCodeList.length()) {
                // Codes keep their array order, and duplicates are kept as well.
                errorCodeList.getString(i)?.let { errorCodeRetryList.add(it) }
            }
        }

        val errorSubRetCodeRetryList = mutableListOf<String>()
        retryConfig.optJSONArray("retry_sub_ret_list")?.let { subRetCodeList ->
            for (i in 0 until subRetCodeList.length()) {
                subRetCodeList.getString(i)?.let { errorSubRetCodeRetryList.add(it) }
            }
        }

        val eventCodeRetryList = mutableListOf<String>()
        retryConfig.optJSONArray("retry_event_code_list")?.let { eventCodeList ->
            for (i in 0 until eventCodeList.length()) {
                eventCodeList.getString(i)?.let { eventCodeRetryList.add(it) }
            }
        }

        val retryIntervalMap = mutableMapOf<String, Long>()
        retryConfig.optJSONObject("retry_interval_config")?.let { retryIntervalConfig ->
            retryIntervalConfig.keys().forEach { keyStr ->
                retryIntervalMap[keyStr] = retryIntervalConfig.optLong(keyStr)
            }
        }

        // The lists map across names: retry_code_list fills http5xxRetryList, and
        // retry_sub_ret_list fills errorCodeRetryList.
        return RetryCfg(
            urlRetryConfigMap = urlRetryConfigMap,
            http5xxRetryList = errorCodeRetryList,
            errorCodeRetryList = errorSubRetCodeRetryList,
            errorEventCodeRetryList = eventCodeRetryList,
            retryIntervalMap = retryIntervalMap
        )
    }

    fun parseFeaturesConfig(featuresCfg: JSONObject?): FeaturesCfg? {
        featuresCfg ?: return null
        return FeaturesCfg().apply {
            // The two reads pass 0 and 60 as their default values.
            didDegrade = JSON.getInt(
                featuresCfg,
                "sdk_did_degrade",
                0
            )
            wsIntervalTime = JSON.getInt(
                featuresCfg,
                "ws_interval_time_seconds",
                60
            )
        }
    }
}
