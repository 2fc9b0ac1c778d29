/*
 * Shows the first-run guide page. Once the view exists, it binds GuideViewModel and itself to the
 * layout and clears the top bar title.
 */
package com.alroren.shelllistening.module.splash.guide

import android.os.Bundle
import android.view.View
import com.alroren.shelllistening.databinding.FragmentGuideBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {

    private val guideViewModel by viewModel<GuideViewModel>()

    override fun isStatusBarEnabled(): Boolean = false

    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)
        mViewBinding.viewModel = guideViewModel
        mViewBinding.page = this
        // The view's lifecycle owner is used instead of the fragment's, so layout LiveData
        // bindings stop when the view is destroyed even if the fragment lives on.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        // Empty top bar text
        topBar?.setTitle("")
    }

    override fun getViewModel(): GuideViewModel = guideViewModel

    companion object {
        const val defaultIndex = 0
    }
}
