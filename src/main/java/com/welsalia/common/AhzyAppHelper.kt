package com.welsalia.common

import android.content.Context
import com.welsalia.wechatloginpay.WechatLoginPay

/**
 * App-wide state of the common module: the VIP status, which the billing module reports, and the
 * hook the code calls before a system permission dialog shows.
 */
object AhzyAppHelper {

    /**
     * Asks the pay module on every call; nothing is cached here.
     */
    fun isVip(context: Context): Boolean = WechatLoginPay.isVip(context)

    /**
     * Called before a system permission dialog appears; the app does nothing else there.
     */
    fun onRequestPermission() {
    }
}
