/*
 * Hides the no-internet UI, sets up the player with the view model's video URL, clears flagOnce,
 * then goes to the last played time.
 */
package com.solnolix.unluclass.fragments.videoplayer

import android.view.View

class InternetPlaybackStarter(private val fragment: VideoPlayerFragment) {

    suspend fun start() {
        fragment.showNoInternetUI(View.GONE)
        fragment.setupExoPlayer(fragment.viewModel.videoUrl)
        fragment.flagOnce = false
        fragment.gotoLastPlayedTime()
    }
}
