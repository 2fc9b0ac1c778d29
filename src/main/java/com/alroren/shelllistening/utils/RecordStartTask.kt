/*
 * Starts a microphone recording for a VoiceRecorder holder and creates its MediaRecorder on first
 * use. The setup follows the order MediaRecorder expects: source, output format, encoder, file,
 * then prepare and start. When the duration cap is reached, the info listener shows a toast, sets
 * the fragment's recording status to false, stops the fragment's recorder and notifies the stop
 * callback. After starting, it stamps startTime and begins amplitude polling.
 */
package com.alroren.shelllistening.utils

import android.media.MediaRecorder
import toast.DialogToast
import java.io.IOException

class RecordStartTask(val holder: VoiceRecorder) : Runnable {
    override fun run() {
        if (holder.recorder == null) {
            holder.recorder = MediaRecorder()
        }

        try {
            holder.recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            holder.recorder!!.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
            holder.recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            holder.recorder!!.setOutputFile(holder.outputFile)
            // 10000 ms matches the 10 s limit named in the toast.
            holder.recorder!!.setMaxDuration(10000)

            holder.recorder!!.prepare()
            holder.recorder!!.start()

            holder.recorder!!.setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    holder.fragment.also { fragment ->
                        DialogToast.show(fragment, "最多录音10s")
                        fragment.getViewModel().recordingStatus.value = false
                        fragment.recorder?.stop()
                        holder.stopCallback?.onStop()
                    }
                }
            }
            holder.startTime = System.currentTimeMillis()

            holder.updateAmplitude()

            timber.log.Timber.tag("ACTION_START")
            timber.log.Timber.d("startTime" + holder.startTime)
        } catch (ex: IllegalStateException) {
            timber.log.Timber.tag("MediaRecord")
            timber.log.Timber.d("call startAmr(File mRecAudioFile) failed!" + ex.message)
        } catch (ioe: IOException) {
            timber.log.Timber.tag("MediaRecord")
            timber.log.Timber.d("call startAmr(File mRecAudioFile) failed!" + ioe.message)

        }
    }
}
