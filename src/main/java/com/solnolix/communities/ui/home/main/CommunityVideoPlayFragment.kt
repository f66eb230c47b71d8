/*
 * Plays one video, from a URL passed as a navigation argument, in a full-screen player with its
 * own close and rotate controls. bindViews builds the player, attaches it to the player view and
 * wires both controls. onPause and onResume stop and restart playback only once the player field
 * is set. onDestroy releases the view's player and undoes any forced orientation. isRotated
 * records whether the rotate control last asked for landscape.
 */
package com.solnolix.communities.ui.home.main

import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import app.binding.CommunityVideoPlayBinding
import app.binding.PlayerControlsBinding2 as VideoControlsBinding

class CommunityVideoPlayFragment :
    BaseFragment<CommunityVideoPlayBinding>() {

    val args by navArgs<CommunityVideoPlayFragmentArgs>()
    lateinit var simpleExoPlayer: SimpleExoPlayer
    var customViewBinding: VideoControlsBinding?= null
    override fun bindViews() {
        (requireActivity() as MainActivity).hideBottomNavigation()
        val videoUrl = args.videoUrl
        // The controls layout is looked up by id under the binding root and bound on its own. The
        // non-null assertion throws if that view is missing.
        val rootView = bindingView.root.findViewById<View>(R.id.root_view)!!
        customViewBinding = VideoControlsBinding.bind(rootView)
        // The player is built as a local and copied into the field only after setup. Until then,
        // the isInitialized checks in onPause and onResume skip it.
        val simpleExoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(videoUrl))
            .build()
        simpleExoPlayer.setMediaItem(mediaItem)
        bindingView.playerView.player = simpleExoPlayer
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(), "exoplayer-sample"
        )
        // A progressive source is built from the same URL and passed to prepare, so playback loads
        // this source.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(videoUrl))
        simpleExoPlayer.prepare(mediaSource)
        this.simpleExoPlayer = simpleExoPlayer

        customViewBinding?.closeImage?.setOnClickListener {
            // The orientation is reset before leaving, so the previous screen is not left locked
            // in landscape.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            findNavController().navigateUp()
        }

        customViewBinding?.fullscreenImage?.setOnClickListener {
            // Each tap flips isRotated. From false, the tap asks for landscape and shows the half
            // icon. From true, it clears the request and shows the full-screen icon.
            if (isRotated) {
                isRotated = !isRotated
                customViewBinding?.fullscreenImage?.setImageResource(R.drawable.ic_video_full_screen)
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                isRotated = !isRotated
                customViewBinding?.fullscreenImage?.setImageResource(R.drawable.ic_video_half)
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }
    /**
     * Starts false, so the first tap rotates to landscape.
     */
    var isRotated = false

    override fun onDestroy() {
        bindingView.playerView.player?.release()
        // During recreation for a configuration change, the orientation is kept so a requested
        // landscape survives. Otherwise it is reset to unspecified.
        if (!requireActivity().isChangingConfigurations) requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
       if (::simpleExoPlayer.isInitialized) simpleExoPlayer.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        if (::simpleExoPlayer.isInitialized) simpleExoPlayer.playWhenReady = true
    }

    override fun layoutRes(): Int = R.layout.community_full_screen_video_view
}
