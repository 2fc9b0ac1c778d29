package com.welsalia.common.module.mine.vip

import android.app.Application
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.wechatloginpay.WechatLoginPay

/**
 * The VIP page's view model: [goods] is the goods list that the pay module offers.
 */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    /**
     * Read once when the view model is created; the page shows this list for the view model's
     * whole life.
     */
    val goods: List<GoodInfoWrap>? = WechatLoginPay.goods()
}
