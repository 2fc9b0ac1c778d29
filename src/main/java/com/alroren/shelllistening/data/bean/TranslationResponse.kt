/*
 * Top-level response that pairs a Result status with its Data payload.
 */
package com.alroren.shelllistening.data.bean

data class TranslationResponse(
    val result: Result,
    val data: Data
)
