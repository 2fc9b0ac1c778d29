/*
 * Carries the options for a two-button dialog: title, message, button texts with their click
 * listeners, a cancel listener and the touch-outside flag.
 */
package com.bytedance.android.ad.sdk.common

import android.content.Context
import android.content.DialogInterface

data class DialogBuilder(
    val context: Context, val title: String?,
    val message: String?, val positiveBtnText: String?, val positiveClickListener: DialogInterface.OnClickListener?,
    val negativeBtnText: String?, val negativeClickListener: DialogInterface.OnClickListener?,
    val cancelListener: DialogInterface.OnCancelListener?, val cancelOnTouchOutside: Boolean,
)
