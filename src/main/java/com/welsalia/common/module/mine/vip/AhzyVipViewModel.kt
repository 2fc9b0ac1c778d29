package com.welsalia.common.module.mine.vip

import android.app.Application
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.wechatloginpay.WechatLoginPay

/**
 * The VIP page's view model: [r] is the goods list that the pay module offers.
 */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    val r: List<GoodInfoWrap>? = WechatLoginPay.goods()
}
