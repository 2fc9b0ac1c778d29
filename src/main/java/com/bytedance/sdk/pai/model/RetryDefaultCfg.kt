/*
 * Holds a default retry count and timeout, which can be turned into a RetryConfig through its
 * builder.
 */
package com.bytedance.sdk.pai.model

data class RetryDefaultCfg(
    val defaultRetryTimes: Int = 3,
    val defaultTimeout: Long = 10000
) {
    companion object {
        @JvmStatic
        fun toRetryConfig(retryCfg: RetryDefaultCfg): RetryConfig {
            // With the default values this yields maxRetryCount 3 and timeout 10000.
            return RetryConfig.Builder()
                .maxRetryCount(retryCfg.defaultRetryTimes)
                .timeout(retryCfg.defaultTimeout)
                .build()
        }
    }
}
