/*
 * Builds the VIP page on top of AhzyVipFragment. It sets the status bar, binds itself and its view
 * model to the layout, and runs an auto-turning banner of three ad images. The remaining overrides
 * hand the base class the views, layout, binding variable, spacing and view model for its goods
 * list. Back presses show a pay dialog for the first good, and that dialog's cancel path closes
 * the activity with RESULT_CANCELED.
 */
package com.alroren.shelllistening.module.vip

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.alroren.shelllistening.BR
import com.alroren.shelllistening.R
import com.alroren.shelllistening.databinding.FragmentVipBinding
import com.to.aboomy.pager2banner.IndicatorView
import com.to.aboomy.pager2banner.ScaleInTransformer
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment<FragmentVipBinding>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        mViewBinding.page = this
        mViewBinding.viewModel = viewModelLazy
        mViewBinding.lifecycleOwner = this

        val mList = listOf(
            R.drawable.vip_ad,
            R.drawable.vip_ad_1,
            R.drawable.vip_ad_2
        )
        // Each drawable id is bound into item_image through the viewModel variable.
        val mAdapter = object : CommonAdapter<Int>(
            BR.viewModel,
            diffCallback = ListHelper.getSimpleItemCallback<Int>(),
            onItemClickListener = TrackInfoHelper()
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_image
            }
        }.apply {
            submitList(mList)
        }

        val mIndicator = IndicatorView(requireContext())
        mIndicator.setIndicatorColor(Color.parseColor("#E2E2E2"))
        mIndicator.setIndicatorSelectorColor(Color.parseColor("#999999"))
        mIndicator.setIndicatorRatio(2f)

        mViewBinding.banner.getViewPager2().setPageTransformer(ScaleInTransformer())
        mViewBinding.banner.setIndicator(mIndicator)
        mViewBinding.banner.setAdapter(mAdapter)
        mViewBinding.banner.startTurning()
    }


    override fun showsToolbar(): Boolean {
        return false
    }

    override fun decorateGoodsList(vipGoodRecyclerView: RecyclerView) {
        // Seven dp of grid spacing, converted to pixels for this screen's density.
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                QMUIDisplayHelper.dp2px(
                    requireContext(),
                    7
                )
            )
        )
    }

    /**
     * Goods items bind through the same viewModel variable name as the banner items, but into
     * item_price.
     */
    override fun goodsItemVariableId(): Int {
        return BR.viewModel
    }

    override fun goodsItemLayoutId(): Int {
        return R.layout.item_price
    }

    override fun agreementView(): TextView {
        return mViewBinding.protocol
    }

    override fun recheckVipView(): TextView {
        return mViewBinding.reCheckVip
    }

    override fun goodsListView(): RecyclerView {
        return mViewBinding.rvPrice
    }

    /**
     * Resolved lazily through Koin; vipViewModel() hands the same instance to the base class.
     */
    val viewModelLazy: VipViewModel by viewModel()

    override fun vipViewModel(): BaseViewModel {
        return viewModelLazy
    }

    /**
     * Always returns true after showing the dialog; the page itself is closed only through
     * cancelBack.
     */
    override fun handleBack(): Boolean {
        val fragmentActivity = requireActivity()
        // Leaving the pay dialog closes this page as cancelled
        val cancelBack: () -> Unit = {
            val currentActivity = activity
            if (currentActivity != null && !currentActivity.isFinishing) {
                currentActivity.setResult(Activity.RESULT_CANCELED)
                currentActivity.finish()
            } else {
                timber.log.Timber.e("IntentUtils activity is null or is finishing")
            }
        }
        // Only the first good is offered; null if the list is absent or empty.
        val good = viewModelLazy.goods?.getOrNull(0)
        // The dialog is shown on the activity captured when back was pressed, while cancelBack
        // rereads activity at the moment it runs.
        bindDialog(VipDialogBinder(good, cancelBack, this)).show(fragmentActivity)
        return true
    }

}
