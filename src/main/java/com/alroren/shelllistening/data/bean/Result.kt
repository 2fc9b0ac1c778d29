/*
 * Status part of TranslationResponse, made of a message and an integer code.
 */
package com.alroren.shelllistening.data.bean

data class Result(
    val msg: String,
    val code: Int
)
