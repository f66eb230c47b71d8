/*
 * Creates ExoPlayer instances for list items, binds them to PlayerView widgets and keeps them in a
 * map keyed by item index so they can be paused, switched, muted or released later. loadVideo
 * builds a plain progressive player for video or audio posts. startTrailerPlayer builds a player
 * whose source type follows the URL extension and carries a DRM session manager. Both release and
 * replace any player already stored under the same index. The mute state lives in the shared
 * Mockers flag, which is read when a video loads and flipped by videoMute.
 */
package com.solnolix.communities.ui.home

import android.graphics.Color
import android.net.Uri
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.solnolix.unluclass.fragments.videoplayer.DrmtodayCallback
import com.solnolix.utils.Mockers
import com.solnolix.utils.getFileExtension
import java.net.URL
import java.util.Locale

class PlayerUtils {
    /**
     * Each index holds at most one player; every method here that replaces or removes an entry
     * releases its player first.
     */
    private var playersMap = mutableMapOf<Int, ExoPlayData>()

    /**
     * Playback position in milliseconds, or null when no player is stored for the index.
     */
    fun getCurrentTime(index: Int): Long? {
        return playersMap[index]?.simpleExoPlayer?.currentPosition
    }

    fun loadVideo(
        videoPlayer: PlayerView,
        url: String,
        item_index: Int? = null,
        autoPlay: Boolean = true,
        isAudio: Boolean = false,
        playOrPausedEvent: ((playWhenReady: Boolean) -> Unit)? = null
    ) {
        val exoPlayer =
            SimpleExoPlayer.Builder(videoPlayer.context).build();
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF)
        // Keeps the last frame visible when the view's player is swapped.
        videoPlayer.setKeepContentOnPlayerReset(true)
        videoPlayer.setUseController(true)

        val dataSourceFactory =
            DefaultDataSourceFactory(
                videoPlayer.context,
                "exoplayer-sample"
            )
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(url))
        exoPlayer.prepare(mediaSource)
        // Playback is always requested first; an item that should not autoplay is paused right
        // after it is bound to the view.
        exoPlayer.playWhenReady = true

        // Audio players keep their default volume; video players start muted or at full volume
        // according to the shared mute flag.
        if (!isAudio) {
            if (Mockers.isCommunityPostVideoMute) {
                exoPlayer.volume = 0f
            } else exoPlayer.volume = 1f
        }

        videoPlayer.player = exoPlayer
        if (!autoPlay) {
            exoPlayer.pause()
        }
        // A new player for a reused index replaces the old one, which is released first. With a
        // null index nothing is stored, so the player is attached to the view but none of the
        // map-based methods reach it.
        if (playersMap.containsKey(item_index)) {
            playersMap[item_index]?.simpleExoPlayer?.release()
            playersMap.remove(item_index)
        }
        item_index?.let {
            playersMap[it] = ExoPlayData(isAudio, exoPlayer)
        }

        // For audio items, play and pause presses on the controller are passed to
        // playOrPausedEvent before the default handling applies them.
        if (isAudio) {
            videoPlayer.setControlDispatcher(object : DefaultControlDispatcher() {
                override fun dispatchSetPlayWhenReady(
                    player: Player,
                    playWhenReady: Boolean
                ): Boolean {
                    playOrPausedEvent?.invoke(playWhenReady)
                    return super.dispatchSetPlayWhenReady(player, playWhenReady)
                }
            })
        }
    }


    fun pauseAllPlayer() {
        playersMap.forEach {
            it.value.simpleExoPlayer.playWhenReady = false
        }
    }

    /**
     * Audio players are always paused, and among video players only the one at index plays. With
     * {0: video, 1: audio, 2: video} and index 2, players 0 and 1 pause and player 2 plays. An
     * index with no entry pauses every player.
     */
    fun playIndexThenPausePreviousPlayer(index: Int) {
        playersMap.forEach {
            if (it.value.isAudio) {
                it.value.simpleExoPlayer.playWhenReady = false
            } else it.value.simpleExoPlayer.playWhenReady = it.key == index
        }
    }

    fun releaseAllPlayers() {
        playersMap.forEach { it.value.simpleExoPlayer.release() }
        playersMap.clear()
    }

    /**
     * Drops the player for one item index; a missing entry does nothing.
     */
    fun releaseRecycledPlayers(index: Int) {
        playersMap[index]?.simpleExoPlayer?.let { simpleExoPlayer -> simpleExoPlayer.release() }
        playersMap.remove(index)
    }

    fun startTrailerPlayer(
        newUrl: String,
        view: PlayerView,
        item_index: Int,
    ) {
        val newBandwidthMeter = DefaultBandwidthMeter.Builder(view.context).build()
        val playerBuilder = SimpleExoPlayer.Builder(view.context)
        playerBuilder.setBandwidthMeter(newBandwidthMeter)
        // The player is tied to the main looper, so its methods must be called from the main
        // thread.
        playerBuilder.setLooper(Looper.getMainLooper())
        playerBuilder.setTrackSelector(DefaultTrackSelector(view.context))
        val exoPlayer = playerBuilder.build()
        val uri = Uri.parse(newUrl)
        // The extension chooses the source type below; java.net.URL throws on a malformed link
        // before the view is given a player.
        val ext = getFileExtension(URL(newUrl))

        // Produces DataSource instances through which media data is loaded.
        val defaultHttpDataSourceFactory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(
                view.context,
                "appclient "
            ),
            newBandwidthMeter
        )

        val dashChunkSourceFactory =
            DefaultDashChunkSource.Factory(
                defaultHttpDataSourceFactory
            )
        val dataSourceFactory =
            DefaultDataSourceFactory(
                view.context,
                Util.getUserAgent(
                    view.context,
                    "mediaPlayerSample"
                )
            )

        val drmCallback = DrmtodayCallback(
            defaultHttpDataSourceFactory,
            "https://lic.drmtoday.com",
            "YOUR_MERCHANT_ID",
            "trailer-watcher",
            "trailer-watcher",
            null,
            null
        )


        val defaultDrmSessionManager =
            DefaultDrmSessionManager.Builder().build(drmCallback)
        // mpd goes to DASH, m3u8 to HLS, and anything else, including a null extension, to a
        // progressive source. All three share the same DRM session manager.
        val mediaSource = when (ext?.lowercase(Locale.ROOT)) {
            "mpd" -> {
                DashMediaSource.Factory(
                    dashChunkSourceFactory, defaultHttpDataSourceFactory
                ).setDrmSessionManager(
                    defaultDrmSessionManager
                ).createMediaSource(MediaItem.fromUri(uri))
            }

            "m3u8" -> {
                val hlsFactory = HlsMediaSource.Factory(defaultHttpDataSourceFactory)
                // Chunkless preparation lets HLS prepare from the playlist without first loading
                // media chunks.
                hlsFactory.setAllowChunklessPreparation(true)
                hlsFactory.setDrmSessionManager(
                    defaultDrmSessionManager
                )
                hlsFactory.createMediaSource(MediaItem.fromUri(uri))
            }

            else -> {
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .setDrmSessionManager(defaultDrmSessionManager)
                    .createMediaSource(MediaItem.fromUri(uri))
            }
        }
        val audioAttributesBuilder = AudioAttributes.Builder()
        audioAttributesBuilder.setUsage(C.USAGE_MEDIA)
        audioAttributesBuilder.setContentType(C.CONTENT_TYPE_MOVIE)
        // The second argument makes the player handle audio focus itself.
        exoPlayer.setAudioAttributes(audioAttributesBuilder.build(), true)
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        view.setShutterBackgroundColor(Color.BLACK)
        view.player = exoPlayer
        if (playersMap.containsKey(item_index)) {
            playersMap[item_index]?.simpleExoPlayer?.release()
            playersMap.remove(item_index)
        }
        // Stored as a video entry so that playIndexThenPausePreviousPlayer can start and stop it.
        playersMap.put(item_index, ExoPlayData(false, exoPlayer))
    }

    /**
     * Flips the global flag that also governs later loadVideo calls, but changes the volume only
     * of the player at index. If the flag was false, it becomes true and that player drops to 0,
     * while other running players keep their volume.
     */
    fun videoMute(index: Int) {
        Mockers.isCommunityPostVideoMute = !Mockers.isCommunityPostVideoMute
        if (Mockers.isCommunityPostVideoMute) {
            playersMap[index]?.simpleExoPlayer?.volume = 0f
        } else
            playersMap[index]?.simpleExoPlayer?.volume = 1f
    }
}
