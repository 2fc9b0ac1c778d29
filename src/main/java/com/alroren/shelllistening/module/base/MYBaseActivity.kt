/*
 * Base activity for view-model screens that, after the parent's onCreate has run, puts the window
 * into full-screen with a translucent status bar.
 */
package com.alroren.shelllistening.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import ui.WindowUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> :  BaseVMActivity<VB, VM>() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtil.setFullScreen(this)
        WindowUtil.setTranslucentStatusBar(this)
    }
}
