/*
 * Builds the profile page on top of an inherited base fragment, handing that base the version text
 * view and this page's view model. The layout's image switcher shows one drawable. initView must
 * set this fragment as the switcher's factory before setting the image, because the switcher
 * builds its child views through makeView. onActivityCreated then binds the page, view model and
 * lifecycle owner into the layout's data binding.
 */
package com.alroren.shelllistening.module.mine

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.alroren.shelllistening.R
import com.alroren.shelllistening.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment(), ViewSwitcher.ViewFactory {

    /**
     * Koin creates this view model lazily; getViewModel returns it to the base fragment.
     */
    private val mViewModel by viewModel<MineViewModel>()

    override
    fun getVersionTextView(): TextView {
        // The base class holds the binding as a general type, so every access casts it to this
        // layout's binding.
        return ((mViewBinding as FragmentMineBinding).tvVersion)
    }

    override
    fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (mViewBinding as FragmentMineBinding).imageSwitcher.setFactory(this)

        (mViewBinding as FragmentMineBinding).imageSwitcher.setImageResource(R.drawable.mine_ic)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentMineBinding).page = this
        (mViewBinding as FragmentMineBinding).viewModel = mViewModel
        (mViewBinding as FragmentMineBinding).lifecycleOwner = this
    }

    /**
     * ViewSwitcher calls this from setFactory to create its child ImageViews, each sized to wrap
     * its content.
     */
    override fun makeView(): View {
        val imageView = ImageView(requireContext())
        imageView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        return imageView
    }
}
