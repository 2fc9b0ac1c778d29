/*
 * Holds retry settings: default configurations keyed by string, lists of string codes, and
 * intervals keyed by string, with every field defaulting to empty.
 */
package com.alralin.sdk.ai_common.api.model

data class RetryCfg(
    val defaultCfgMap: Map<String, RetryDefaultCfg> = emptyMap(),
    val retryErrorCodeList: List<String> = emptyList(),
    val retrySubRetList: List<String> = emptyList(),
    val retryEventCodeList: List<String> = emptyList(),
    val retryIntervalMap: Map<String, Long> = emptyMap(),
)
