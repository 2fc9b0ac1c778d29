/*
 * Hosts the PAI SDK's bot-chat widget as a child fragment of a full-screen page with no toolbar.
 * The LiveData fields are filled once from PaiSdkGate's current values when the fragment is
 * constructed, and the layout reads them through page. BotChatListener and BotToolListener get
 * this fragment so they can read isBlocked and unlockHelper, show toasts and close the page.
 * onResume asks PaiSdkGate to start the SDK on every resume.
 */
package com.zalratro.module.ai_bot

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.module.base.AhzyViewModel
import com.zalratro.R
import com.zalratro.databinding.FragmentAiBotBinding
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIWidgetBotChatParams
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import unlock.UnlockHelper
import unnamed.PaiSdkGate
import ui.WindowUtil

class AiBotFragment : BaseVMFragment<FragmentAiBotBinding, AhzyViewModel>() {
    private val viewModel by viewModel<AhzyViewModel>()
    /**
     * Only read in initView, where its current String is passed to the chat params, so later
     * changes do not reach a chat widget that already exists.
     */
    val prompt = MutableLiveData(PaiSdkGate.statusText.value ?: "")
    @JvmField
    val isBlocked = MutableLiveData(PaiSdkGate.isStarted.value ?: false)
    @JvmField
    val title = MutableLiveData(PaiSdkGate.subtitleText.value ?: "")

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        // With the view lifecycle owner set, LiveData that the layout reads through page refreshes
        // the views only while the view exists.
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")
        WindowUtil.setFullScreen(this.requireActivity())
        WindowUtil.setTranslucentStatusBar(this.activity)

        val baseParams = PAIWidgetBotChatParams(
            prompt.value
        )
        baseParams.setListener(BotChatListener(this))
        baseParams.setBotToolListener(BotToolListener(this))
        // A new chat widget is created on each initView call, and replace swaps out whatever
        // fragment the container held before.
        val fragment =  PAISdk.factory().createBotChat(baseParams).fragment
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_ai_bot, fragment)
            .commit()

    }

    override fun onResume() {
        super.onResume()

        PaiSdkGate.ensureStarted {
            // 此处无需处理回调结果
        }
    }

    // Koin 未启动或未注册时为 null
    val unlockHelper: UnlockHelper? = try {
        // Resolved once, when the fragment is constructed. Any exception, not only a missing
        // definition, gives null, and BotChatListener then confirms the unlock at once.
        get<UnlockHelper>()
    } catch (e: Exception) {
        null
    }

    override fun createViewModel() = viewModel
}
