/*
 * Answers the bot's tool calls. It logs the chat's metadata, and for each call to
 * show_toast_method it shows the text argument through DialogToast. It then hands all outputs for
 * the handled calls to the SDK in a single toolOutputs call.
 */
package com.zalratro.module.ai_bot

import android.util.Log
import com.bytedance.sdk.pai.interfaces.IPAIBotToolListener
import com.bytedance.sdk.pai.interfaces.IPAIToolCallback
import com.bytedance.sdk.pai.model.bot.BotChatDetail
import com.bytedance.sdk.pai.model.bot.ToolOutput
import com.bytedance.sdk.pai.utils.JSON
import org.json.JSONObject
import toast.DialogToast

class BotToolListener(
    private val fragment: AiBotFragment
) : IPAIBotToolListener {
    override fun onRequiresAction(chatDetail: BotChatDetail, callback: IPAIToolCallback) {
        val toolOutputList = java.util.ArrayList<ToolOutput>()

        val metaDataMap: MutableMap<String, String> = chatDetail.metaData
        // map is used only for the side effect of logging each entry at error level, and the list
        // it builds is thrown away.
        metaDataMap.map { entry ->
            Log.e(fragment.logTag, "onRequiresAction:   key: ${entry.key}  val${entry.value}")
        }

        val submitToolOutputs = chatDetail.requiredAction.submitToolOutputs
        val toolCallList = submitToolOutputs.toolCalls

        // Calls with any other function name get no output entry, and if none match, an empty list
        // is still submitted.
        for (toolCall in toolCallList) {
            if (toolCall.function.name == "show_toast_method") {
                // The arguments must be valid JSON, or JSONObject throws a JSONException before
                // callback.toolOutputs is reached.
                val argumentsJson = JSONObject(toolCall.function.arguments);
                val text = JSON.getString(argumentsJson, "text");
                // 展示toast
                DialogToast.show(fragment, text)
                // The output is tied to the call's id, and its payload is the string
                // {"result":true}.
                toolOutputList.add(ToolOutput.of(toolCall.id, JSONObject().put("result", true).toString()));
            }
        }

        callback.toolOutputs(toolOutputList)

    }
}
