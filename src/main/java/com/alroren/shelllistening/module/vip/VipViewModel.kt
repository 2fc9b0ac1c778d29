/*
 * A page-specific view-model type with no behaviour beyond AhzyVipViewModel.
 */
package com.alroren.shelllistening.module.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(application: Application) : AhzyVipViewModel(application)
