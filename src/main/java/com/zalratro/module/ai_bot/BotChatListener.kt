/*
 * Links the bot-chat widget's callbacks to AiBotFragment. Every chat action is reported as
 * blocked. Unlock requests go to the fragment's UnlockHelper when one exists. Error code -10
 * becomes a permission request, and the back button closes the page only when the fragment's
 * isBlocked copy is false.
 */
package com.zalratro.module.ai_bot

import android.Manifest
import com.bytedance.sdk.pai.interfaces.IPAIBotChatListener
import com.bytedance.sdk.pai.interfaces.PAIBotChatBizType
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.bytedance.sdk.pai.model.bot.PAIBotMessage
import com.bytedance.sdk.pai.model.bot.PAIBotUsage

class BotChatListener(
    private val fragment: AiBotFragment
) : IPAIBotChatListener {
    /**
     * Returns true for every business type and every message, null included.
     */
    override fun isBlock(type: PAIBotChatBizType, message: PAIBotMessage?): Boolean {
        return true
    }

    /**
     * When a helper exists, the SDK callback gets whatever boolean the helper reports. When
     * unlockHelper is null, the callback is confirmed true at once. Both branches build the same
     * model.
     */
    override fun unlockFlowStart(type: PAIBotChatBizType, callback: UnlockCallback?) {
        // 没有解锁辅助类时直接解锁
        fragment.unlockHelper?.let { helper ->
            helper.unlock { result ->
                callback?.onConfirm(result,PAIUnlockModel.Builder("").build())
            }
        } ?: callback?.onConfirm(true,PAIUnlockModel.Builder("").build())
    }

    override fun onError(e: PAIError?) {
        // A null error and every code other than -10 are ignored.
        if (e != null && e.code == -10) {
            // 做一些存储卡权限相关处理
            fragment.requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                // 自定义code
                1)
        }
    }

    override fun onEnter() {}

    override fun onChatResponse(usage: PAIBotUsage?, others: PAIOthers?) {}

    override fun onBackBtnClick() {
        // The comparison fails both when the value is true and when it is null, so the page closes
        // only on an explicit false.
        if (fragment.isBlocked.value == false) {
            fragment.closePage();
        }
    }
}
