package com.solnolix.communities.ui.home

import android.graphics.Color
import android.net.Uri
import android.os.Looper
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.l0_2
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.solnolix.unluclass.fragments.videoplayer.DrmtodayCallback
import com.solnolix.utils.Mockers
import com.solnolix.utils.getFileExtension
import java.net.URL
import java.util.Locale
import q8.c_2
import s8.o_2
import s8.q
import s8.s_2
import t8.a_2
import t8.f0_2
import w6.d_2
import w7.d0_2
import z6.b_2

class PlayerUtils {
    /**
     * Keyed by item index. Each index owns at most one player, which is released before it is
     * replaced or removed.
     */
    private var playersMap = mutableMapOf<Int, ExoPlayData>()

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
            SimpleExoPlayer.Builder(videoPlayer.context).a();
        exoPlayer.setRepeatMode(0)
        videoPlayer.setKeepContentOnPlayerReset(true)
        videoPlayer.setUseController(true)

        val dataSourceFactory =
            q(
                videoPlayer.context,
                "exoplayer-sample"
            )
        val mediaSource = d0_2.b_2(dataSourceFactory)
            .c(Uri.parse(url))
        exoPlayer.prepare(mediaSource)
        exoPlayer.playWhenReady = true
        val isBuffering = exoPlayer.playbackState

        // Audio players keep their default volume. Video follows the shared mute flag.
        if (!isAudio) {
            if (Mockers.isCommunityPostVideoMute) {
                exoPlayer.volume = 0f
            } else exoPlayer.volume = 1f
        }

        videoPlayer.player = exoPlayer
        // playWhenReady was set just above, so this still prepares the media but leaves it paused.
        if (!autoPlay) {
            exoPlayer.pause()
        }
        // Releasing the previous player for this index keeps two players from sharing one slot.
        if (playersMap.containsKey(item_index)) {
            playersMap[item_index]?.simpleExoPlayer?.release()
            playersMap.remove(item_index)
        }
        // With a null item_index the player stays out of the map, so no pause, mute or release
        // method here reaches it.
        item_index?.let {
            playersMap[it] = ExoPlayData(isAudio, exoPlayer)
        }

        // For audio, play and pause from the controls are passed to playOrPausedEvent before the
        // default handling.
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
     * Only the video at index plays and every other video pauses. Audio players are always paused,
     * even at index.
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

    fun releaseRecycledPlayers(index: Int) {
        playersMap[index]?.simpleExoPlayer?.let { simpleExoPlayer -> simpleExoPlayer.release() }
        playersMap.remove(index)
    }

    fun startTrailerPlayer(
        newUrl: String,
        view: PlayerView,
        item_index: Int,
    ) {
        val newBandwidthMeter = o_2.a_2(view.context).a()
        val playerBuilder = SimpleExoPlayer.Builder(view.context)
        a_2.j(!playerBuilder.q)
        playerBuilder.g = newBandwidthMeter
        a_2.j(!playerBuilder.q)
        // The player is tied to the main looper, so its methods are called from the main thread.
        playerBuilder.i = Looper.getMainLooper()
        playerBuilder.b(c_2(view.context))
        val exoPlayer = playerBuilder.a()
        val uri = Uri.parse(newUrl)
        // newUrl must be an absolute URL, because URL() throws on anything else.
        val ext = URL(newUrl).getFileExtension()

        // Produces DataSource instances through which media data is loaded.
        val defaultHttpDataSourceFactory = s_2(
            f0_2.A(
                view.context,
                "appclient "
            ),
            newBandwidthMeter
        )

        val dashChunkSourceFactory =
            com.google.android.exoplayer2.source.dash.c_2.a_2(
                defaultHttpDataSourceFactory
            )
        val dataSourceFactory =
            q(
                view.context,
                f0_2.A(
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
            b_2.a_2().a(drmCallback)
        // The source type follows the file extension, ignoring case: "mpd" uses DASH, "m3u8" uses
        // HLS, and any other extension or none uses the progressive source.
        val mediaSource = when (ext?.lowercase(Locale.ROOT)) {
            "mpd" -> {
                DashMediaSource.Factory(
                    dashChunkSourceFactory, defaultHttpDataSourceFactory
                ).d(
                    defaultDrmSessionManager
                ).a(l0_2.b(uri))
            }

            "m3u8" -> {
                val hlsFactory = HlsMediaSource.Factory(defaultHttpDataSourceFactory)
                hlsFactory.h = true
                hlsFactory.d(
                    defaultDrmSessionManager
                )
                hlsFactory.a(l0_2.b(uri))
            }

            else -> {
                d0_2.b_2(dataSourceFactory)
                    .e(defaultDrmSessionManager)
                    .a(l0_2.b(uri))
            }
        }
        val audioAttributesBuilder = d_2.a_2()
        audioAttributesBuilder.b = 1
        audioAttributesBuilder.a = 3
        // true lets the player handle audio focus itself.
        exoPlayer.setAudioAttributes(audioAttributesBuilder.a(), true)
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        view.setShutterBackgroundColor(Color.BLACK)
        view.player = exoPlayer
        if (playersMap.containsKey(item_index)) {
            playersMap[item_index]?.simpleExoPlayer?.release()
            playersMap.remove(item_index)
        }
        // Trailers are stored as video, so playIndexThenPausePreviousPlayer resumes them by index.
        playersMap.put(item_index, ExoPlayData(false, exoPlayer))
    }

    fun videoMute(index: Int) {
        // The mute flag is shared, but only the player at index changes now. Other videos pick it
        // up when loadVideo next runs.
        Mockers.isCommunityPostVideoMute = !Mockers.isCommunityPostVideoMute
        if (Mockers.isCommunityPostVideoMute) {
            playersMap[index]?.simpleExoPlayer?.volume = 0f
        } else
            playersMap[index]?.simpleExoPlayer?.volume = 1f
    }
}
