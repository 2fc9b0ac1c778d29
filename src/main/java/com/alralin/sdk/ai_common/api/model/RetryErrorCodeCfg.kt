/*
 * Holds one retry interval, which is 1000 unless another value is given.
 */
package com.alralin.sdk.ai_common.api.model

data class RetryErrorCodeCfg(
    val retryInterval: Long = 1000,
)
