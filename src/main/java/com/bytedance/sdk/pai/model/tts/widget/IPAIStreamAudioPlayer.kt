package com.bytedance.sdk.pai.model.tts.widget

/**
 * 流式音频播放器接口
 */
interface IPAIStreamAudioPlayer {
    /**
     * 初始化播放器
     */
    fun init()

    /**
     * 开始播放音频数据
     */
    fun play()

    /**
     * 将音频数据放入缓冲区
     */
    fun enqueue(data: ByteArray)

    /**
     * 停止播放音频数据
     */
    fun stop()

    /**
     * 释放资源
     */
    fun release()

    /**
     * 音频完成
     */
    fun complete()

    /**
     * 句子完成
     */
    fun sentenceComplete()
}
