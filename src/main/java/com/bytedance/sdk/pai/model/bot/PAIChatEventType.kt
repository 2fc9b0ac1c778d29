/*
 * Names the event type strings of a streamed bot conversation: chat lifecycle stages, message and
 * audio deltas, a pause awaiting tool results, failure, stream errors and end of stream.
 */
package com.bytedance.sdk.pai.model.bot

class PAIChatEventType {
    /**
     * The constants sit in a companion object, so callers read them through the class name without
     * an instance.
     */
    companion object {

        // 对话创建开始
        const val CONVERSATION_CHAT_CREATED = "conversation.chat.created"

        // 对话正在进行中
        const val CONVERSATION_CHAT_IN_PROGRESS = "conversation.chat.in_progress"

        // 消息增量更新
        const val CONVERSATION_MESSAGE_DELTA = "conversation.message.delta"

        // 消息处理完成
        const val CONVERSATION_MESSAGE_COMPLETED = "conversation.message.completed"

        // 对话完成
        const val CONVERSATION_CHAT_COMPLETED = "conversation.chat.completed"

        // 对话中断，等待工具调用结果
        const val CONVERSATION_CHAT_REQUIRES_ACTION = "conversation.chat.requires_action"

        // 对话失败
        const val CONVERSATION_CHAT_FAILED ="conversation.chat.failed"

        // 流式事件异常
        const val ERROR = "error"

        // 流结束
        const val DONE = "done"

        // 音频增量给出
        const val CONVERSATION_AUDIO_DELTA = "conversation.audio.delta"

    }
}
