/*
 * Hosts the three-tab home screen. On first setup it binds the layout to this activity and to its
 * Koin-injected HomeTabViewModel, then registers itself as the view model's tab-change callback.
 * It builds a HomeTabHelper over the layout's tab host, with a logging and ad-showing change
 * listener and a no-op action listener.
 */
package com.alroren.shelllistening.module.home_tab

import android.os.Bundle
import android.view.WindowManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.DeviceUtils
import com.alroren.shelllistening.databinding.FragmentTabHomeBinding
import com.alroren.shelllistening.module.home.HomeFragment
import com.alroren.shelllistening.module.mine.MineFragment
import com.alroren.shelllistening.module.new_word.NewWordListFragment
import ui.WindowUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.saveValueAsync

class HomeTabActivity : AhzyMainActivity(),
    HomeTabViewModel.TabChangeCallback {
    override fun getViewModel(): BaseViewModel = mViewModel

    private val mViewModel: HomeTabViewModel by viewModel()

    private var tabHelper: HomeTabHelper? = null

    override fun initContent(savedInstanceState: Bundle?) {
        // When DeviceUtils.isAllowed() is false, FLAG_SECURE keeps the window out of screenshots
        // and non-secure displays.
        if (!DeviceUtils.isAllowed()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        saveValueAsync("guide_show", false)
        WindowUtil.setFullScreen(this)
        getBinding<FragmentTabHomeBinding>().setLifecycleOwner(this)
        getBinding<FragmentTabHomeBinding>().setPage(this)
        getBinding<FragmentTabHomeBinding>().viewModel = mViewModel
        // This must be set before a ChangeTabEvent arrives, because changeTab throws when the
        // callback is null.
        mViewModel.tabChangeCallback = this
        // The tab helper is built once per activity instance, so a repeated initContent call does
        // not add tabs twice.
        if (tabHelper == null) {
            tabHelper = HomeTabHelper(
                getBinding<FragmentTabHomeBinding>().tabhost, supportFragmentManager,
                this
            )
            // The fragment order here must match the icon and label array order in HomeTabHelper.
            tabHelper?.init(
                HomeFragment::class.java, NewWordListFragment::class.java,
                MineFragment::class.java,
            )
            tabHelper?.setTabChangeListener(
                TabChangeListener(this)
            )
            tabHelper?.setTabActionListener(NoopTabCallback())
        }
    }
}
