/*
 * Stand-in for the maker's WeChat login/pay module (a sign-in and billing service that cannot be
 * had here). It pays nothing: every payment answers unpaid, so no user becomes VIP. Only a test's
 * own call to setVipForTest changes the VIP status.
 */
package com.welsalia.wechatloginpay

import android.app.Activity
import android.content.Context
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap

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
     * The VIP goods on sale: a month, a quarter and a year (prices in yuan, which the layouts mark),
     * each with a ten-minute offer.
     */
    fun goods(): List<GoodInfoWrap> = listOf(
        GoodInfoWrap(GoodInfo("月度会员", "18", OFFER_SECONDS)),
        GoodInfoWrap(GoodInfo("季度会员", "45", OFFER_SECONDS)),
        GoodInfoWrap(GoodInfo("年度会员", "98", OFFER_SECONDS)),
    )

    /**
     * There is no WeChat or Alipay here: the payment never completes and [callback] gets false.
     */
    fun pay(activity: Activity, good: GoodInfoWrap, payType: Int, callback: (Boolean) -> Unit) {
        activity.runOnUiThread { callback(false) }
    }

    /**
     * Takes the intent of a WeChat callback activity; there is no WeChat here, so it reports
     * nothing and closes the activity.
     */
    fun handleIntent(activity: Activity) {
        activity.finish()
    }

    private const val OFFER_SECONDS = 600
}
