/*
 * Declares the callback through which a listener hands back its list of tool outputs.
 */
package com.alralin.sdk.ai_common.api.interfaces

import com.alralin.sdk.ai_common.api.model.bot.ToolOutput

interface IAIToolCallback {

    fun toolOutputs(toolOutputs: List<ToolOutput>)

}
