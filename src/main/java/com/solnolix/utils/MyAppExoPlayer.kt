/*
 * Wraps an ExoPlayer that plays one progressive media URI. The constructor builds the player at
 * once through initPlayer, on the main looper and paused, so callers start playback with
 * playAudios and pause or stop it later. Every public method checks the player first, so after
 * releasePlayer sets it to null they all do nothing and getCurrentPosition returns 0.
 */
package com.solnolix.utils

import android.content.Context
import android.net.Uri
import android.os.Looper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

class MyAppExoPlayer(
    private val context: Context,
    private var uri: Uri?,
    listener: Player.EventListener,
) {
    private var player: ExoPlayer? = null
    private val dataSourceFactory: DataSource.Factory
    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var listener: Player.EventListener? = listener


    init {
        dataSourceFactory = DefaultHttpDataSource.Factory()

        initPlayer()

    }

    /**
     * Runs only when no player exists. With a null uri it returns right after creating the player,
     * leaving it with no media and without the listener attached.
     */
    private fun initPlayer() {
        if (player == null) {
            trackSelectorParameters= DefaultTrackSelector.ParametersBuilder().build()
            trackSelector=DefaultTrackSelector(AdaptiveTrackSelection.Factory())
            trackSelector!!.setParameters(trackSelectorParameters!!)
            player= SimpleExoPlayer.Builder(context)
                .setLooper(Looper.getMainLooper())
                .setTrackSelector(trackSelector!!)
                .build()
            player!!.setPlayWhenReady(false)
            val mediaSourceFactory =
                ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, "exoplayer-sample"))
            val uri = uri ?: return
            val mediaSource: ProgressiveMediaSource = mediaSourceFactory.createMediaSource(uri)
            player!!.setMediaSource(mediaSource)
            // 0 is Player.REPEAT_MODE_OFF, so playback ends at the end of the media.
            player!!.setRepeatMode(0)
            player!!.prepare()
            if (listener != null) {
                player!!.addListener(listener!!)
            }
        }
    }

    fun getCurrentPosition(): Long {
        return player?.currentPosition ?: 0
    }

    fun pausePlaying() {
        if (player != null) {
            player!!.pause()
        }
    }

    fun playAudios() {
        if (player != null) {
            if (player != null) {
                player!!.play()
            }
        }
    }

    fun releasePlayer() {
        if (player != null) {
            if (trackSelector != null) {
                // Keeps the selector's current parameters before the selector is dropped.
                trackSelectorParameters = trackSelector!!.getParameters()
            }
            player!!.release()
            player = null
            trackSelector = null
        }
    }

    fun stopPlaying() {
        if (player != null) {
            // stop(true) also resets the player and clears its media, so playAudios alone will not
            // start it again.
            player!!.stop(true)
        }
    }

}
