/*
 * Home screen that binds itself and its Koin view model into the layout. Once the activity exists,
 * it publishes status to PaiSdkGate, shows the AI bot chat now or after the SDK starts, may open
 * an identity check dialog, and requests an interstitial ad. All of this reruns whenever
 * onActivityCreated runs.
 */
package com.alroren.shelllistening.module.home

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.DeviceUtils
import com.welsalia.idcardcheck.UserCheckDialogConfigurator
import com.zalratro.module.ai_bot.AiBotFragment
import com.bytedance.sdk.pai.PAISdk
import com.alroren.shelllistening.R
import com.alroren.shelllistening.databinding.FragmentHomeBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import com.alroren.shelllistening.utils.InterstitialAds
import app.prefs.getBooleanPref
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AiBotLaunchAction
import unnamed.PaiSdkGate

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {
    override fun hasToolbar(): Boolean = false

    /**
     * Resolved lazily by Koin, and createViewModel returns this same instance, so the base class
     * and the binding share it.
     */
    private val viewModel by viewModel<HomeViewModel>()

    override fun createViewModel(): BaseViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 数据模块始化
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this


        //============= Pai SDK 集成 =============
        val activity = requireActivity()
        // Falls back to a fixed literal when getString returns null for bot_id.
        PaiSdkGate.statusText.value = DeviceUtils.getString("bot_id") ?: "YOUR_BOT_ID"
        PaiSdkGate.isStarted.value = true
        PaiSdkGate.subtitleText.value = "网信算备110108823483901230065号 备案模型：豆包企业版大模型算法"
        if (PAISdk.isStartSuccess()) {
            // Uses the activity's fragment manager, so the chat goes into the activity's
            // ai_bot_chat container rather than into this fragment's children.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.ai_bot_chat, AiBotFragment())
                .commit()
        } else {
            // 先调用SDK 初始化，然后出现承载页面
            PaiSdkGate.ensureStarted(AiBotLaunchAction(activity))
        }

        // 身份验证
        if (DeviceUtils.isAllowed() && DeviceUtils.getString("id_card_check_status") == "1") {
            // 没有实名认证的用户需要进行身份实名认证
            if (!activity.getBooleanPref("SUCCESSFUL_CERTIFICATION", false)) {
                // Reached only when both device checks pass and the stored
                // SUCCESSFUL_CERTIFICATION flag is false, which is also its value when unset.
                bindDialog(UserCheckDialogConfigurator(activity, null, viewModel, false)).show(activity)
            }
        }

        // 全螢幕插屏
        // The callback is empty, so nothing waits for the ad to close.
        InterstitialAds.showInterstitialAd(activity, "inters_ad_home", "YOUR_AD_PLACEMENT_ID") {}
    }

}
