/*
 * Handles taps on a dialogue row's child views: either play icon toggles English speech for that
 * line through the fragment's TextToSpeech engine, and the hide icon reveals the line and stores
 * its position plus one in the view model's currentPage.
 */
package com.alroren.shelllistening.module.oral

import android.speech.tts.TextToSpeech
import android.view.View
import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.bean.Dialogue
import listener.OnItemChildClickListener
import toast.DialogToast

class DialogueChildClickListener(private val fragment: OralPracticeFragment) :
    OnItemChildClickListener {
    override fun onItemChildClick(
        itemView: View,
        childView: View,
        item: Any?,
        position: Int
    ) {
        item as Dialogue
        when (childView.id) {
            R.id.iv_play_left, R.id.iv_play_right -> {
                val text = item.content
                // A second tap on the line still being spoken stops it; any other tap flushes
                // queued speech and starts this line. If speech is marked unavailable, a toast is
                // shown instead.
                if (fragment.tts?.isSpeaking == true && fragment.viewModel.lastSpokenText == text) {
                    fragment.tts?.stop()
                } else if (fragment.ttsAvailable) {
                    fragment.tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
                    fragment.viewModel.lastSpokenText = text
                } else {
                    DialogToast.show(fragment, "设备不支持语音播报哦~")
                }
            }

            R.id.iv_hide -> {
                // Position 0 becomes 1, matching currentPage's starting value.
                fragment.viewModel.currentPage.value = position + 1
                item.hideContent.set(false)
            }
        }
    }
}
