/*
 * Forwards a click to one of three static `SinglePostFragment` handlers (retry, comment box,
 * options menu), chosen by a mode given at construction.
 */
package com.solnolix.communities.ui.single_post;

import android.view.View;

public final class SinglePostClickListener implements View.OnClickListener {

    /**
     * 0 retries, 1 opens the comment box, and any other value opens the options menu.
     */
    public final int mode;

    public final SinglePostFragment fragment;

    public SinglePostClickListener(SinglePostFragment fragment, int mode) {
        this.mode = mode;

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SinglePostFragment.onRetryClick(fragment, view);
                break;
            case 1:
                SinglePostFragment.onCommentBoxClick(fragment, view);
                break;
            // Reached for every mode other than 0 and 1.
            default:
                SinglePostFragment.onOptionsMenuClick(fragment, view);
        }
    }
}
