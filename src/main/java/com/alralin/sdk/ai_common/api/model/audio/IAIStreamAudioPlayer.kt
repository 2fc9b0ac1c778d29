/*
 * Defines a streaming audio player. Audio is appended per sentence through enqueue and queued by
 * sentenceComplete. The play loop plays it, and complete or stop ends the loop.
 */
package com.alralin.sdk.ai_common.api.model.audio

interface IAIStreamAudioPlayer {

    /**
     * 播放器初始化
     */
    fun init()

    /**
     * 播放器释放
     */
    fun release()

    /**
     * 装入音频数据，追加到当前句子的音频缓存中
     */
    fun enqueue(data: ByteArray)

    /**
     * 播放器开始循环播放
     */
    fun play()

    /**
     * 停止播放
     */
    fun stop()

    /**
     * 标识当前句子的音频装入结束，将缓存的音频放入播放队列
     */
    fun sentenceComplete()

    /**
     * 标识整个流程结束，退出循环
     */
    fun complete()

    /**
     * 监听播放
     */
    fun setPlaybackListener(listener: (completed: Boolean) -> Unit)
}
