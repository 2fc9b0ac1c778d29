/*
 * Shows a chat bot widget from the PAI SDK inside this page. When the view is created it prepares
 * the window, builds chat params from the saved query, attaches chat and tool listeners, and swaps
 * the widget's fragment into the container; the SDK is started again on every resume.
 */
package com.jalmemex.module.ai_bot

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.module.base.AhzyViewModel
import com.jalmemex.R
import com.jalmemex.databinding.FragmentAiBotBinding
import com.bytedance.sdk.pai.IPAIWidget
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIWidgetBotChatParams
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.ChatStateHolder
import unnamed.StartCallback
import util.WindowUtils

class AiBotFragment : BaseVMFragment<AhzyViewModel,  FragmentAiBotBinding>() {

    val viewModel: AhzyViewModel by viewModel()

    override fun n(): AhzyViewModel = viewModel

    override fun i(): Boolean = false

    /**
     * Snapshots taken once when the fragment is built; later changes in ChatStateHolder do not
     * reach them, and a null query or title becomes an empty string.
     */
    val queryText = ChatStateHolder.query.value.orEmpty().let(::MutableLiveData)
    /**
     * A null enabled value becomes false.
     */
    val enabledState = (ChatStateHolder.enabled.value ?: false).let(::MutableLiveData)
    val titleText = ChatStateHolder.title.value.orEmpty().let(::MutableLiveData)

    override fun j(view: View, bundle: Bundle?) {
        super.j(view, bundle)
        f().page = this
        f().lifecycleOwner = viewLifecycleOwner
        n?.m("")
        WindowUtils.setupWindow(requireActivity())
        WindowUtils.adjustWindow(activity);

        // Hosts the PAI bot chat widget in this page's container
        val params = PAIWidgetBotChatParams(queryText.value)
        params.setListener(ChatListener(this))
        params.setBotToolListener(BotToolListener(this))
        val widget: IPAIWidget = PAISdk.factory().createBotChat(params)
        // replace drops any widget fragment already in the container when the view is recreated.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_ai_bot, widget.getFragment())
            .commit()
    }
    override fun onResume() {
        super.onResume()
        // The start result is not used here
        PAISdk.start(StartCallback { })
    }
}
