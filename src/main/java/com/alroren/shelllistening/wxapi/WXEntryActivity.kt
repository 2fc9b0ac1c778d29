/*
 * Entry activity for the WeChat SDK's callbacks in the wxapi package: it attaches PayDialog and
 * then hands itself to WechatLoginPay.handleIntent.
 */
package com.alroren.shelllistening.wxapi

import android.app.Activity
import android.os.Bundle
import pay.PayDialog
import com.welsalia.wechatloginpay.WechatLoginPay

class WXEntryActivity: Activity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PayDialog.attach(this)
        WechatLoginPay.handleIntent(this)
    }
}
