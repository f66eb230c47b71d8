/*
 * Forwards a click to one of three static `SinglePostFragment` handlers (navigate up, submit
 * comment, download post), chosen by a mode given at construction.
 */
package com.solnolix.communities.ui.single_post;

import android.view.View;

public final class SinglePostActionClickListener implements View.OnClickListener {

    /**
     * 0 navigates up, 1 submits a comment, and any other value downloads the post.
     */
    public final int mode;

    public final SinglePostFragment fragment;

    public SinglePostActionClickListener(SinglePostFragment fragment, int mode) {
        this.mode = mode;

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SinglePostFragment.onNavigateUpClick(fragment, view);
                break;
            case 1:
                SinglePostFragment.onSubmitCommentClick(fragment, view);
                break;
            // Reached for every mode other than 0 and 1.
            default:
                SinglePostFragment.onDownloadPostClick(fragment, view);
        }
    }
}
