/*
 * Drives press-and-hold recording once RECORD_AUDIO is granted. The fragment's recorder samples
 * volume on a Timer while the recording helper writes an AMR file into the cache directory. The
 * fragment's recordingState is set to 0 on press and checked on release to decide whether the take
 * was long enough. Without the permission, an explanation dialog is shown and a request is sent
 * whose callback runs the denied or retry action.
 */
package com.alroren.shelllistening.module.word

import android.Manifest
import android.view.MotionEvent
import android.view.View
import com.welsalia.common.AhzyAppHelper
import com.welsalia.permission.DialogHolder
import com.welsalia.permission.FragmentPermissionCallback
import com.welsalia.permission.ShowDescriptionDialogAction
import com.alroren.shelllistening.R
import com.alroren.shelllistening.utils.AudioPlayerManager
import com.alroren.shelllistening.utils.RecordStartTask
import com.rainy.dialog.DialogFactory
import logging.Logger
import permissions.ListUtils
import permissions.PermissionChecker
import permissions.PermissionRequest
import toast.DialogToast
import volume.VolumeSampleTask
import java.util.Timer

/**
 * Press-and-hold recording: ACTION_DOWN starts capture and ACTION_UP or ACTION_CANCEL stops it;
 * every other action is ignored but still consumed while permission is granted.
 */
class RecordTouchListener(private val fragment: ReadFragment) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO
        )
        // The check runs on every touch event, so a permission revoked partway through a gesture
        // sends the next event into the request branch.
        if (PermissionChecker.isGranted(fragment.requireContext(), ListUtils.asArrayList(*permissions))) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 暂停播放音频
                    val player = AudioPlayerManager.player
                    // The shared player is paused so that playback stops before capture begins.
                    if (player.isPlaying) {
                        player.pause()
                    }
                    fragment.recorder?.let {
                        // A fresh Timer is made on each press because a cancelled java.util.Timer
                        // accepts no new tasks.
                        it.timer = Timer()
                        it.audioRecord.startRecording()
                        it.isRecording = true
                        // 开始定时获取音量大小
                        val mBuffer = ByteArray(it.bufferSize)
                        // Sampling starts with no delay and repeats every interval milliseconds,
                        // reading into a buffer sized to the recorder's bufferSize.
                        it.timer.schedule(VolumeSampleTask(it, mBuffer), 0, it.interval) // 记录音频变化
                    }
                    fragment.recordingState = 0
                    fragment.viewModel.recordingPath =
                        "${fragment.requireContext().cacheDir?.absolutePath}/word-${System.currentTimeMillis()}.amr"
                    fragment.recordingHelper.value.apply {
                        outputFile = fragment.viewModel.recordingPath

                        // The start task runs at once on the touch-handling thread, not on a
                        // background thread.
                        RecordStartTask(fragment.recordingHelper.value).run()
                    }
                    fragment.viewModel.recordingStatus.value = true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    fragment.recorder?.stop()
                    fragment.viewModel.recordingStatus.value = false
                    fragment.recordingHelper.value.apply {
                        recorder?.run {
                            // A failed stop is only logged, so reset and release still run.
                            try {
                                stop()
                            } catch (e: Exception) {
                                Logger.tag("MediaRecord")
                                Logger.debug("mMediaRecorder stop failed!${e.message}")
                            }
                            reset()
                            release()

                            // Clearing the reference makes a later ACTION_UP or ACTION_CANCEL skip
                            // this block instead of touching a released recorder.
                            recorder = null
                        }
                    }

                    // Takes with a state of 2 or less count as too short. A state of 2 shows
                    // record_too_short and leaves hasRecording unchanged, while 3 sets
                    // hasRecording to true.
                    if (fragment.recordingState <= 2) {
                        val activity = fragment.activity
                        if (activity != null) {
                            val message = fragment.activity!!.getString(R.string.record_too_short)
                            DialogToast.show(activity, message)
                        }
                    } else {
                        fragment.viewModel.hasRecording = true
                    }
                    // The state is reset so that the next press starts counting from zero.
                    fragment.recordingState = 0
                }
            }
        } else {
            val deniedAction = RecordPermissionDeniedAction(fragment)
            val retryAction = RecordPermissionRetryAction(fragment)
            val description = "录音权限说明：\n请授予录音权限用来记录您的英语单词读音"
            val permissionList = listOf(Manifest.permission.RECORD_AUDIO)
            // 未授权时先展示权限说明，再发起申请
            if (!PermissionChecker.isGranted(fragment.requireContext(), permissionList)) {
                AhzyAppHelper.onRequestPermission()
                val dialog = DialogFactory.create(ShowDescriptionDialogAction(fragment, description))
                DialogHolder.currentDialog = dialog
                dialog.show(fragment)
            }
            val request = PermissionRequest(fragment.activity)
            val requested = request.permissions
            // RECORD_AUDIO is added only when it is missing, so the request never lists it twice.
            if (!ListUtils.containsPermission(requested, Manifest.permission.RECORD_AUDIO)) {
                requested.add(Manifest.permission.RECORD_AUDIO)
            }
            request.request(FragmentPermissionCallback(deniedAction, fragment, retryAction, null))
            // Returning false leaves the event unconsumed by this listener and hands it to the
            // view's own touch handling.
            return false
        }

        return true
    }
}
