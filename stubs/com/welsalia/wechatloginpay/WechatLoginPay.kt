/*
 * Stand-in for the maker's WeChat login/pay module (a sign-in and billing service that cannot be
 * had here). It pays nothing: every payment answers unpaid, so no user becomes VIP. Only a test's
 * own call to setVipForTest changes the VIP status.
 */
package com.welsalia.wechatloginpay

import android.app.Activity
import android.content.Context

object WechatLoginPay {

    private var vip = false

    fun isVip(context: Context): Boolean = vip

    /**
     * For tests only: marks the user as VIP (or not).
     */
    fun setVipForTest(isVip: Boolean) {
        vip = isVip
    }

    /**
     * Takes the intent of a WeChat callback activity; there is no WeChat here, so it reports
     * nothing and closes the activity.
     */
    fun handleIntent(activity: Activity) {
        activity.finish()
    }
}
