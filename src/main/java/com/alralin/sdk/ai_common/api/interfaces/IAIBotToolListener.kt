/*
 * Declares a listener that receives a bot chat's details together with a callback for returning
 * tool results.
 */
package com.alralin.sdk.ai_common.api.interfaces

import com.alralin.sdk.ai_common.api.model.bot.BotChatDetail

interface IAIBotToolListener {

    fun onRequiresAction(chatDetail: BotChatDetail, callback: IAIToolCallback)

}
