/*
 * Routes clicks from four video player controls to static handlers on VideoPlayerFragment; the
 * actionType set at construction picks which one receives the fragment and clicked view.
 */
package com.solnolix.unluclass.fragments.videoplayer;

import android.view.View;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public VideoPlayerClickListener(VideoPlayerFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                VideoPlayerFragment.onEnrollNowClick(fragment, view);
                break;
            case 1:
                VideoPlayerFragment.onBackPressClick(fragment, view);
                break;
            case 2:
                VideoPlayerFragment.onExpandPlayerClick(fragment, view);
                break;
            // Covers 3 and any unmatched actionType, so every value reaches some handler.
            default:
                VideoPlayerFragment.onSettingsButtonClick(fragment, view);
                break;
        }
    }
    public final int actionType;
    public final VideoPlayerFragment fragment;
}
