/*
 * Shared SimpleDateFormat patterns for calendar dates and 24-hour hour-minute times.
 */
package com.alroren.shelllistening.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
object DateFormats {
    @JvmField
    val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd")
    val HOUR_MINUTE_FORMAT = SimpleDateFormat("HH:mm")
}
