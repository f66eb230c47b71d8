/*
 * Dialog click router for VideoPlayerFragment: actionType 0 sends clicks to
 * onSpeedOptionConfirmed, any other value to onErrorDialogOkClick.
 */
package com.solnolix.unluclass.fragments.videoplayer;

import android.content.DialogInterface;

public final class VideoPlayerDialogClickListener implements DialogInterface.OnClickListener {
    public VideoPlayerDialogClickListener(VideoPlayerFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                // which is passed through unchanged, so the handler gets whichever list index or
                // button constant the dialog reported.
                VideoPlayerFragment.onSpeedOptionConfirmed(fragment, dialog, which);
                break;
            default:
                VideoPlayerFragment.onErrorDialogOkClick(fragment, dialog, which);
                break;
        }
    }
    public final int actionType;
    public final VideoPlayerFragment fragment;
}
