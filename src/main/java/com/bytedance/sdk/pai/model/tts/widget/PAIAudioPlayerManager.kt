/*
 * Chooses a stream player by encoding: PCM gets a new AudioTrack player, and MP3, WAV and every
 * other encoding get a new MediaPlayer player.
 */
package com.bytedance.sdk.pai.model.tts.widget

import com.bytedance.sdk.pai.model.PAIAudioEncoding

object PAIAudioPlayerManager {

    fun getAudioPlayer(encoding: PAIAudioEncoding): IPAIStreamAudioPlayer {
        return when (encoding) {
            PAIAudioEncoding.PCM -> PAIAudioTrackAudioPlayer()
            PAIAudioEncoding.MP3 -> PAIMediaPlayerAudioPlayer()
            PAIAudioEncoding.WAV -> PAIMediaPlayerAudioPlayer()
            else -> PAIMediaPlayerAudioPlayer()
        }
    }

}
