/*
 * Parses an interception strategy JSON string into a block list and an auto-jump flag. A null,
 * empty or literal "null" string, or a parse error, leaves the defaults: an empty list and false.
 * Errors are logged, never thrown.
 */
package com.ss.android.ad.applinksdk.chain

import com.ss.android.ad.applinksdk.util.AppLinkLogger
import org.json.JSONObject

/**
 * 拦截策略模型
 */
class InterceptStrategyModel(json: String?) {

    private var interceptorBlocklist: List<String> = emptyList()
    private var isAutoJumpIntercept: Boolean = false

    init {
        // A literal "null" string is skipped explicitly, since the JSONObject constructor would
        // not accept it as an object.
        if (!json.isNullOrEmpty() && json != "null") {
            try {
                fromJson(JSONObject(json))
            } catch (e: Exception) {
                AppLinkLogger.logError(e, "InterceptStrategyModel init")
            }
        }
    }

    fun getInterceptorBlocklist(): List<String> {
        return interceptorBlocklist
    }

    fun isAutoJumpIntercept(): Boolean {
        return isAutoJumpIntercept
    }

    private fun fromJson(json: JSONObject) {
        try {
            val jsonArray = json.optJSONArray("interceptor_blocklist")
            jsonArray?.let {
                val result = mutableListOf<String>()
                // If reading an element throws, the catch below leaves the previous list in place.
                // It also skips the auto-jump flag, because that flag is read after the loop.
                for (i in 0 until it.length()) {
                    result.add(it.getString(i))
                }
                interceptorBlocklist = result.toList()
            }
            // optBoolean returns false when the key is missing.
            isAutoJumpIntercept = json.optBoolean("auto_jump_intercept")
        } catch (e: Exception) {
            AppLinkLogger.logError(e, "InterceptStrategyModel fromJson")
        }
    }
}
