/*
 * Plays audio through two ExoPlayer instances that are built from the Koin-provided Application.
 * The player instance takes remote URLs, and each URL passes through HostSettings.rewrite first.
 * The assetPlayer instance plays files bundled in the app's assets. Because they are separate, an
 * asset sound plays without replacing the media item loaded on player.
 */
package com.alroren.shelllistening.utils

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import app.network.HostSettings
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import org.koin.core.context.GlobalContext

object AudioPlayerManager : Player.Listener {
    private val assetPlayer = ExoPlayer.Builder(GlobalContext.get().get<Application>()).build()
    val player = ExoPlayer.Builder(GlobalContext.get().get<Application>()).build()

    private val lastAssetName: String? = ""
    fun play(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val mediaItem = MediaItem.fromUri(Uri.parse(HostSettings.rewrite(url)))
        player.setMediaItem(mediaItem)
        player.repeatMode = Player.REPEAT_MODE_OFF
        // Preparing loads the item, but playback starts only if playWhenReady is already true on
        // player.
        player.prepare()
    }

    /**
     *播放assets目录下的资源
     */
    @Synchronized
    fun playAsset(name: String) {
        if (name != lastAssetName) {
            val assetUri = Uri.parse("file:///android_asset/$name")
            val mediaItem = MediaItem.fromUri(assetUri)
            assetPlayer.setMediaItem(mediaItem)
            assetPlayer.prepare()
        }
        if (assetPlayer.isPlaying) {
            return
        }
        assetPlayer.playWhenReady = true
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)

    }

}
