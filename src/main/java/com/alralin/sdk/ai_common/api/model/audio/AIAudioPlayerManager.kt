/*
 * Returns a new AudioTrack-based stream player on each call, whatever the encoding, PCM or
 * otherwise.
 */
package com.alralin.sdk.ai_common.api.model.audio

object AIAudioPlayerManager {
    fun getAudioPlayer(encoding: AIAudioEncoding): IAIStreamAudioPlayer {
        return when (encoding) {
            AIAudioEncoding.PCM -> AIAudioTrackAudioPlayer()
            else -> AIAudioTrackAudioPlayer()
        }
    }
}
