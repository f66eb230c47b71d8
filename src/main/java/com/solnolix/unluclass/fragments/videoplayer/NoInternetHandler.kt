/*
 * Puts the video screen into its offline state: shows the no-internet UI, hides the progress bar,
 * shows a not-connected toast and pauses playback.
 */
package com.solnolix.unluclass.fragments.videoplayer

import android.view.View
import com.solnolix.R
import com.solnolix.utils.gone
import app.binding.VideoPlayerBinding3 as FragmentVideoPlayerBinding

class NoInternetHandler(private val fragment: VideoPlayerFragment) {

    suspend fun handle() {
        fragment.showNoInternetUI(View.VISIBLE)
        (fragment.bindingView as FragmentVideoPlayerBinding).videoProgressBar.gone()
        fragment.showToast(fragment.context?.getString(R.string.not_connected_to_internet))
        // A null player, or one that is not playing, is left untouched.
        if (fragment.simpleExoPlayer?.isPlaying == true) {
            fragment.simpleExoPlayer?.playWhenReady = false
        }
    }
}
