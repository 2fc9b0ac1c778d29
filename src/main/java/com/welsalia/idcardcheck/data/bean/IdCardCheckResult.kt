/*
 * Response wrapper holding a status code, message, success flag and the verified record.
 */
package com.welsalia.idcardcheck.data.bean

data class IdCardCheckResult(
    val code: Int,
    val data: Data,
    val msg: String,
    val success: Boolean
)
