/*
 * Hosts the ID card report screen as a fragment without a toolbar that exposes a photo path and a
 * status message as LiveData. On setup it colors the status bar from the shared app config and
 * binds itself to the layout as page, with itself as lifecycle owner so the layout follows those
 * LiveData values. PhotoSelectHandler writes photoPath, and submitReport drives the view model's
 * loading state.
 */
package com.welsalia.idcardcheck.module.report

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.AhzyAppHelper
import com.welsalia.idcardcheck.databinding.FragmentIdCardReportBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.WindowUtil

class IdCardReportFragment : BaseVMFragment() {

    internal val viewModel by viewModel<AhzyViewModel>()
    val photoPath = MutableLiveData<String>()
    val statusMessage = MutableLiveData<String>()
    override val isToolbarEnabled = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Falls back to white when the config gives no status bar color; the font tone is chosen
        // separately from statusBarDarkFont.
        activity?.window?.statusBarColor = AhzyAppHelper.config.statusBarColor ?: Color.WHITE
        if (AhzyAppHelper.config.statusBarDarkFont) {
            WindowUtil.setStatusBarDarkFont(activity)
        } else {
            WindowUtil.setStatusBarLightFont(activity)
        }
        (getBinding() as FragmentIdCardReportBinding).page = this
        (getBinding() as FragmentIdCardReportBinding).lifecycleOwner = this
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
