/*
 * Holds the string names of chat stream event types as companion constants, read as
 * AIChatEventType.DONE and so on without an instance.
 */
package com.alralin.sdk.ai_common.api.model.bot

class AIChatEventType {
    companion object {
        const val CONVERSATION_CHAT_CREATED: String = "conversation.chat.created"
        const val CONVERSATION_CHAT_IN_PROGRESS: String = "conversation.chat.in_progress"
        const val CONVERSATION_MESSAGE_DELTA: String = "conversation.message.delta"
        const val CONVERSATION_AUDIO_DELTA: String = "conversation.audio.delta"
        const val CONVERSATION_CHAT_COMPLETED: String = "conversation.chat.completed"
        const val CONVERSATION_CHAT_FAILED: String = "conversation.chat.failed"
        const val CONVERSATION_CHAT_REQUIRES_ACTION: String = "conversation.chat.requires_action"
        const val CONVERSATION_MESSAGE_COMPLETED: String = "conversation.message.completed"
        /**
         * DONE and ERROR are bare names, unlike the dotted conversation names above.
         */
        const val DONE: String = "done"
        const val ERROR: String = "error"
    }
}
