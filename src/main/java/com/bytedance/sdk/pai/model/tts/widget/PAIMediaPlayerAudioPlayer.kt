/*
 * Plays streamed MP3 or WAV by writing each sentence to its own file in a per-init directory and
 * queuing the files. play starts a worker that opens the first file in the current MediaPlayer and
 * then keeps one next player prepared from the following file, chaining them with
 * setNextMediaPlayer. The volatile flag covers the case where the current player finishes before
 * the next is prepared; the next one is then started directly. A sentinel file put by complete
 * ends the chain, after which the last completion releases both players and deletes the directory.
 * init must run first, since it creates the player, the directory and both file names.
 */
package com.bytedance.sdk.pai.model.tts.widget

import android.media.MediaPlayer
import android.os.SystemClock
import com.bytedance.sdk.djx.utils.thread.TTExecutor
import com.bytedance.sdk.djx.utils.thread.TTRunnable
import com.bytedance.sdk.pai.utils.AppContextProvider
import com.bytedance.sdk.pai.utils.EventReporter
import com.bytedance.sdk.pai.utils.Logger
import com.bytedance.sdk.pai.utils.StorageUtils
import org.json.JSONObject
import java.io.File
import java.util.concurrent.LinkedBlockingQueue

/**
 * 使用 [MediaPlayer] 接收 MP3 或 WAV 音频播放，这种格式一般都有文件格式编码，
 * 所以边接收音频边播放时需要进行不同文件的合并播放
 */
class PAIMediaPlayerAudioPlayer : IPAIStreamAudioPlayer {

    private var currentPlayer: MediaPlayer? = null

    private var nextPlayer: MediaPlayer? = null

    // 写入音频文件
    private var writingFile: File? = null

    // 结束音频文件
    private var endMarkerFile: File? = null

    // 根目录
    private var rootDir: File? = null

    // 当前等待播放的音频文件
    private val fileQueue  = LinkedBlockingQueue<File?>()

    // 当前播放器是否已在下一个播放器准备好之前播放完成
    @Volatile
    private var currentCompleted = false

    companion object {
        const val LOG_TAG = "PAIMediaPlayerAudioPlayer"
    }

    override fun init() {
        Logger.logInfoTagged(LOG_TAG, "init");
        val data =  JSONObject().put("type", "MediaPlayer")
        EventReporter.reportEvent("stream_audio_player_init", data);

        if (currentPlayer == null) {
            currentPlayer = MediaPlayer()
            createRootDir()
            // Never written; takeNextFile spots it by path equality, so it only has to differ from
            // the sentence file names.
            endMarkerFile = File(rootDir, "0")
            writingFile = File(rootDir, SystemClock.elapsedRealtime().toString())
        }
    }

    /**
     * A fresh elapsed-time subdirectory per init lets release and the final completion remove this
     * player's files with one recursive delete; a failed mkdirs is ignored.
     */
    private fun createRootDir() {
        val workDir = File(
            StorageUtils.getTtsDir(AppContextProvider.getContext()),
            SystemClock.elapsedRealtime().toString()
        )

        try {
            if (!workDir.exists()) {
                workDir.mkdirs()
            }
        } catch (e: Throwable) {
        }

        rootDir = workDir
    }

    override fun play() {
        Logger.logInfoTagged(LOG_TAG, "play");

        TTExecutor.get().executeDefaultTask(object : TTRunnable {
            override fun run() {
                // Blocks the worker until the first sentence file or the end marker arrives; on
                // the marker, play returns without starting anything.
                val nextFile = takeNextFile()
                if (nextFile == null) {
                    return
                }

                currentPlayer?.setDataSource(nextFile.absolutePath)
                currentPlayer?.setOnPreparedListener {
                    currentPlayer?.start()
                }

                currentPlayer?.prepareAsync()

                // Runs on the same worker, so it blocks there waiting for the second file while
                // the first one prepares and plays.
                prepareNextPlayer()
            }
        })
    }

    override fun enqueue(data: ByteArray) {
        writingFile?.appendBytes(data)
    }

    override fun stop() {
        Logger.logInfoTagged(LOG_TAG, "stop");
        val data =  JSONObject().put("type", "MediaPlayer")
        EventReporter.reportEvent("stream_audio_player_stop", data);

        // Only the current player is stopped and no marker is queued, so a worker waiting in
        // takeNextFile keeps waiting.
        currentPlayer?.stop()
    }

    override fun release() {
        Logger.logInfoTagged(LOG_TAG, "release");
        currentPlayer?.release()
        nextPlayer?.release()
        currentPlayer = null
        nextPlayer = null

        rootDir?.deleteRecursively()
    }

    override fun complete() {
        Logger.logInfoTagged(LOG_TAG, "complete");
        fileQueue.put(endMarkerFile)
    }

    override fun sentenceComplete() {
        writingFile?.let {
            // A sentence with no enqueued bytes has no file yet, because appendBytes creates it on
            // first write, so nothing is queued and the same name is reused.
            if (it.exists()) {
                fileQueue.put(it)
                writingFile = File(rootDir, SystemClock.elapsedRealtime().toString())
            }
        }
    }

    private fun takeNextFile(): File? {
        Logger.logInfoTagged(LOG_TAG, "getNextAudioFile");
        val nextFile = fileQueue.take()
        if (nextFile == endMarkerFile) {
            // 代表播放结束
            return null
        }

        return nextFile
    }

    private fun prepareNextPlayer() {
        currentCompleted = false
        currentPlayer?.setOnCompletionListener { currentCompleted = true }
        nextPlayer = MediaPlayer()
        val nextFile = takeNextFile()
        if (nextFile == null) {
            currentPlayer?.setOnCompletionListener {
                Logger.logInfoTagged(LOG_TAG, "release");
                val data =  JSONObject().put("type", "MediaPlayer")
                EventReporter.reportEvent("stream_audio_player_complete", data);

                currentPlayer?.release()
                nextPlayer?.release()
                currentPlayer = null
                nextPlayer = null

                rootDir?.deleteRecursively()
            }

            return
        }

        nextPlayer?.setDataSource(nextFile.absolutePath)
        nextPlayer?.prepareAsync()

        nextPlayer?.setOnPreparedListener {
            if (currentCompleted) {
                // 当前已播放完成，直接开始下一个并切换
                it.start()
                // Calling the shared listener by hand releases the finished player, promotes the
                // started one and schedules the next prepareNextPlayer, as a normal switch would.
                currentPlayer?.let { p -> onCompletionListener.onCompletion(p) }
                return@setOnPreparedListener
            }
            // 设置下一个 MediaPlayer 为当前的，等待当前播放完成进行切换
            currentPlayer?.setNextMediaPlayer(it)
            currentPlayer?.setOnCompletionListener(onCompletionListener)
        }
    }

    /**
     * Runs when a player finishes; the next player becomes current and the following file is
     * waited for on a worker thread.
     */
    private val onCompletionListener = MediaPlayer.OnCompletionListener { mp ->
        mp.release()
        currentPlayer = nextPlayer
        TTExecutor.get().executeDefaultTask(object : TTRunnable() {
            override fun run() {
                prepareNextPlayer()
            }
        })
    }
}
