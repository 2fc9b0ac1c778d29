package com.bytedance.sdk.pai.model.bot;

import com.alralin.sdk.ai_common.api.model.bot.AIBotUsage;

/**
 * Token usage of one bot chat, as the server reports it in the chat's usage object: the PAI
 * layer's name for ai_common's AIBotUsage.
 */
public class PAIBotUsage extends AIBotUsage {
}
