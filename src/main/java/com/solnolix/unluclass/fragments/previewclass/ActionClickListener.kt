/*
 * Routes a click to one of two static dismiss handlers with the stored action and view.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.view.View

import com.solnolix.unluclass.fragments.videoplayer.VideoPlayerFragment

import kotlin.jvm.internal.u

// Click listener carrying both branches, selected by `kind`.
class ActionClickListener(
    val kind: Int,
    val action: u,
) : View.OnClickListener {
    /**
     * Only kind 0 picks the preview handler; any other value picks the video player.
     */
    override fun onClick(view: View) = when (kind) {
        0 -> PreviewClassFragment.onExitDismissClicked(action, view)
        else -> VideoPlayerFragment.onDismissDialogClick(action, view)
    }
}
