/*
 * Pay-result entry activity for the WeChat SDK: it attaches PayDialog before passing itself to
 * WechatLoginPay.handleIntent, the same steps as WXEntryActivity.
 */
package com.alroren.shelllistening.wxapi

import android.app.Activity
import android.os.Bundle
import pay.PayDialog
import com.welsalia.wechatloginpay.WechatLoginPay

class WXPayEntryActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PayDialog.attach(this)
        WechatLoginPay.handleIntent(this)
    }
}
