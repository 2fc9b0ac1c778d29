/*
 * Holds read-only retry settings: string-keyed default configs and intervals, plus three code
 * lists, all defaulting to empty.
 */
package com.bytedance.sdk.pai.model

data class RetryCfg(
    val defaultCfgMap: Map<String, RetryDefaultCfg> = emptyMap(),
    val retryErrorCodeList: List<String> = emptyList(),
    val retrySubRetList: List<String> = emptyList(),
    val retryEventCodeList: List<String> = emptyList(),
    val retryIntervalMap: Map<String, Long> = emptyMap()
)
