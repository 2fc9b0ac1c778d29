/*
 * Holds a default retry count of 3 and timeout of 10_000, which the companion turns into a
 * RetryConfig through its builder.
 */
package com.alralin.sdk.ai_common.api.model

data class RetryDefaultCfg(
    val defaultRetryTimes: Int = 3,
    val defaultTimeout: Long = 10_000,
) {
    companion object {
        /**
         * JvmStatic lets Java callers invoke this as a static method on RetryDefaultCfg rather
         * than through Companion.
         */
        @JvmStatic
        fun toRetryConfig(retryCfg: RetryDefaultCfg): RetryConfig {
            return RetryConfig.Builder()
                    .maxRetryCount(retryCfg.defaultRetryTimes)
                    .timeout(retryCfg.defaultTimeout)
                    .build()
        }
    }

    override fun toString(): String {
        return "RetryDefaultCfg(defaultRetryTimes=$defaultRetryTimes, defaultTimeout=$defaultTimeout)"
    }
}
