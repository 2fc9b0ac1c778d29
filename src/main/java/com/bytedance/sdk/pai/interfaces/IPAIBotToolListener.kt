package com.bytedance.sdk.pai.interfaces

import com.bytedance.sdk.pai.model.bot.BotChatDetail

/**
 * Listener for bot chats that require the client to execute tools.
 * After execution, the results are passed back through [IPAIToolCallback].
 */
interface IPAIBotToolListener {
    /**
     * Triggered when the bot requires an action from the client.
     * @param chatDetail the chat detail describing the required action
     * @param callback the callback used to return the tool execution results, [IPAIToolCallback]
     */
    fun onRequiresAction(chatDetail: BotChatDetail, callback: IPAIToolCallback)
}
