package com.bytedance.sdk.pai.interfaces

import com.bytedance.sdk.pai.model.bot.ToolOutput

/**
 * Receives the results submitted after the client executes the requested tools.
 */
interface IPAIToolCallback {
    /**
     * tool executed results
     */
    fun toolOutputs(toolOutputs: List<ToolOutput>)
}
