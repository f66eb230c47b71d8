/*
 * Routes clicks to VideoPlayerFragment's static handlers: actionType 0 goes to onRetryClick and
 * any other value to onShowSmallPlayerClick, with the fragment and clicked view passed on.
 */
package com.solnolix.unluclass.fragments.videoplayer;

import android.view.View;

public final class VideoPlayerSecondaryClickListener implements View.OnClickListener {
    public VideoPlayerSecondaryClickListener(VideoPlayerFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                VideoPlayerFragment.onRetryClick(fragment, view);
                break;
            // Negative or out-of-range actionType values also land here.
            default:
                VideoPlayerFragment.onShowSmallPlayerClick(fragment, view);
                break;
        }
    }
    public final int actionType;
    public final VideoPlayerFragment fragment;
}
