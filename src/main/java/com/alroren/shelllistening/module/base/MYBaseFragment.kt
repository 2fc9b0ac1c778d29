/*
 * Base view-model fragment that hides the navigation bar once the activity exists. When the view
 * is created, it sets full-screen and marks the host window secure unless DeviceUtils.isAllowed()
 * returns true.
 */
package com.alroren.shelllistening.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.DeviceUtils
import ui.WindowUtil

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    // 隐藏系统导航栏
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowUtil.hideNavigationBar(activity)
    }

    // 全螢幕
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowUtil.setFullScreen(requireActivity())
        // 禁止截屏
        if (!DeviceUtils.isAllowed()) {
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
