package com.alroren.shelllistening.module.oral

import android.speech.tts.TextToSpeech
import java.util.Locale

/** TTS 初始化回调：将英文设为目标语言，并把结果写回 fragment.ttsAvailable */
class OralTtsInitListener(private val fragment: OralPracticeFragment) :
    TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        val result = fragment.tts?.setLanguage(Locale.ENGLISH)
        fragment.tts?.setSpeechRate(0.5f)
        // Missing data, an unsupported language or a missing engine marks TTS as unavailable
        // (country-level availability is a closer match, not a failure). The flag is only ever
        // cleared here, never set back to true.
        if (result == null || result < TextToSpeech.LANG_AVAILABLE) {
            fragment.ttsAvailable = false
        }
    }
}
