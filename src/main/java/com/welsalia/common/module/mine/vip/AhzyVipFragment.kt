package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.wechatloginpay.WechatLoginPay
import listener.OnItemChildClickListener
import toast.DialogToast

/**
 * The VIP pay page of the common module. Subclasses name its parts: showsToolbar() whether it has
 * a top bar, vipViewModel() its view model (an AhzyVipViewModel), handleBack() the back handling
 * (true when handled), decorateGoodsList() the goods list's decoration, goodsItemVariableId() and
 * goodsItemLayoutId() the goods row's variable id and layout, agreementView() the agreement text,
 * recheckVipView() the "check VIP again" text and goodsListView() the goods list. A tapped good
 * is paid for through the pay module; a paid user leaves the page with RESULT_OK.
 */
abstract class AhzyVipFragment<VB : ViewDataBinding> : BaseVMFragment<VB, BaseViewModel>() {

    open fun showsToolbar(): Boolean = true

    abstract fun vipViewModel(): BaseViewModel

    open fun handleBack(): Boolean = false

    open fun decorateGoodsList(vipGoodRecyclerView: RecyclerView) {
    }

    abstract fun goodsItemVariableId(): Int

    abstract fun goodsItemLayoutId(): Int

    abstract fun agreementView(): TextView

    abstract fun recheckVipView(): TextView

    abstract fun goodsListView(): RecyclerView

    /**
     * The base class asks hasToolbar(); subclasses choose through showsToolbar().
     */
    override fun hasToolbar(): Boolean = showsToolbar()

    /**
     * getViewModel() returns vipViewModel(). It must be an AhzyVipViewModel, since goods and pay()
     * read it through that cast.
     */
    override fun createViewModel(): BaseViewModel = vipViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner and always enabled, so while the view lives this callback
        // takes system back. When handleBack() returns false, the activity finishes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBack()) {
                    requireActivity().finish()
                }
            }
        })
        val goodsList = goodsListView()
        // Goods are laid out three per row.
        goodsList.layoutManager = GridLayoutManager(requireContext(), GOODS_COLUMNS)
        decorateGoodsList(goodsList)
        // Read once before the adapter is built, so every row uses the same layout id.
        val layoutId = goodsItemLayoutId()
        // No listener variable id is given, so the whole row is the tap target.
        goodsList.adapter = object : CommonAdapter<GoodInfoWrap>(goodsItemVariableId(), onItemClickListener = OnItemChildClickListener { _, _, good, _ ->
            pay(PAY_TYPE, good as GoodInfoWrap)
        }) {
            override fun getLayoutId(): Int = layoutId
        }.apply { submitList((vipViewModel() as AhzyVipViewModel).goods) }
        agreementView().setOnClickListener { showAgreement() }
        recheckVipView().setOnClickListener {
            // Asks the pay module again, so a payment completed elsewhere still closes the page
            // with RESULT_OK.
            if (WechatLoginPay.isVip(requireContext())) {
                finishPaid()
            } else {
                DialogToast.show(this, "当前账号还不是会员")
            }
        }
    }

    /**
     * The page's own back button goes through handleBack() as the system back does.
     */
    override fun closePage() {
        // Returning true from handleBack() keeps the page open.
        if (!handleBack()) {
            super.closePage()
        }
    }

    /**
     * Shows the name of the VIP service agreement that paying accepts.
     */
    fun showAgreement() {
        DialogToast.show(this, "《会员服务协议》")
    }

    /**
     * Pays for [good] (the first good unless given) with [payType]; the page closes with RESULT_OK
     * once paid.
     */
    fun pay(payType: Int, good: GoodInfoWrap? = (vipViewModel() as AhzyVipViewModel).goods?.firstOrNull()) {
        // With no goods (a null or empty list) nothing is paid and the page stays.
        good ?: return
        WechatLoginPay.pay(requireActivity(), good, payType) { paid ->
            if (paid) {
                finishPaid()
            } else {
                DialogToast.show(this, "支付未完成")
            }
        }
    }

    private fun finishPaid() {
        // The result is set before finish so the opener receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Opens a VIP page for a result from a page's lifecycle: onSuccess when it closes paid,
     * onFail otherwise.
     */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

        /**
         * Null until onCreate registers it; before that, startForResult does nothing.
         */
        private var launcher: ActivityResultLauncher<Intent>? = null
        private var onFail: () -> Unit = {}
        private var onSuccess: () -> Unit = {}

        override fun onCreate(owner: LifecycleOwner) {
            // Registering with an owner must happen before it starts, hence onCreate. The fixed
            // KEY ties the result to whichever launcher holds it in this registry.
            launcher = registry.register(KEY, owner, ActivityResultContracts.StartActivityForResult()) {
                // Any result other than RESULT_OK calls onFail, a plain back press included.
                if (it.resultCode == Activity.RESULT_OK) onSuccess() else onFail()
            }
        }

        fun startForResult(
            context: Context,
            fragmentClazz: Class<out AhzyVipFragment<*>>,
            onFail: () -> Unit,
            onSuccess: () -> Unit
        ) {
            // Stored before launching and replacing earlier callbacks, so only the latest start's
            // callbacks get the result.
            this.onFail = onFail
            this.onSuccess = onSuccess
            launcher?.launch(
                Intent(context, FragmentContainerActivity::class.java)
                    .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragmentClazz.name)
            )
        }
    }

    companion object {
        private const val GOODS_COLUMNS = 3
        /** The pay type of a tapped good: the one the retention dialog's pay button uses. */
        private const val PAY_TYPE = 2
        private const val KEY = "AhzyVipFragment#result"
    }
}
