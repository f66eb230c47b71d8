/*
 * Runnable that calls showAlertDialog on the fragment each time it is run.
 */
package com.solnolix.unluclass.fragments.videoplayer

class PercentageAlertRunnable(private val fragment: VideoPlayerFragment) : Runnable {
    override fun run() {
        fragment.showAlertDialog()
    }
}
