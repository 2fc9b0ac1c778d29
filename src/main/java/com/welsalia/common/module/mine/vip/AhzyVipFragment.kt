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
 * The VIP pay page of the common module. Subclasses name its parts: i() whether it has a top
 * bar, n() its view model (an AhzyVipViewModel), k() the back handling (true when handled),
 * q() the goods list's decoration, t() and u() the goods row's variable id and layout, v() the
 * agreement text, w() the "check VIP again" text and x() the goods list. A tapped good is paid
 * for through the pay module; a paid user leaves the page with RESULT_OK.
 */
abstract class AhzyVipFragment<VB : ViewDataBinding> : BaseVMFragment<VB, BaseViewModel>() {

    open fun i(): Boolean = true

    abstract fun n(): BaseViewModel

    open fun k(): Boolean = false

    open fun q(vipGoodRecyclerView: RecyclerView) {
    }

    abstract fun t(): Int

    abstract fun u(): Int

    abstract fun v(): TextView

    abstract fun w(): TextView

    abstract fun x(): RecyclerView

    override fun hasToolbar(): Boolean = i()

    override fun createViewModel(): BaseViewModel = n()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!k()) {
                    requireActivity().finish()
                }
            }
        })
        val goodsList = x()
        goodsList.layoutManager = GridLayoutManager(requireContext(), GOODS_COLUMNS)
        q(goodsList)
        val layoutId = u()
        goodsList.adapter = object : CommonAdapter<GoodInfoWrap>(t(), onItemClickListener = OnItemChildClickListener { _, _, good, _ ->
            pay(PAY_TYPE, good as GoodInfoWrap)
        }) {
            override fun getLayoutId(): Int = layoutId
        }.apply { submitList((n() as AhzyVipViewModel).r) }
        v().setOnClickListener { showAgreement() }
        w().setOnClickListener {
            if (WechatLoginPay.isVip(requireContext())) {
                finishPaid()
            } else {
                DialogToast.show(this, "当前账号还不是会员")
            }
        }
    }

    /**
     * The page's own back button goes through k() as the system back does.
     */
    override fun closePage() {
        if (!k()) {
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
    fun pay(payType: Int, good: GoodInfoWrap? = (n() as AhzyVipViewModel).r?.firstOrNull()) {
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
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Opens a VIP page for a result from a page's lifecycle: onSuccess when it closes paid,
     * onFail otherwise.
     */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

        private var launcher: ActivityResultLauncher<Intent>? = null
        private var onFail: () -> Unit = {}
        private var onSuccess: () -> Unit = {}

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register(KEY, owner, ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) onSuccess() else onFail()
            }
        }

        fun startForResult(
            context: Context,
            fragmentClazz: Class<out AhzyVipFragment<*>>,
            onFail: () -> Unit,
            onSuccess: () -> Unit
        ) {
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
