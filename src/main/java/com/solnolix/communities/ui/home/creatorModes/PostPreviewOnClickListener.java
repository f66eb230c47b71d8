/*
 * Sends a click to one of three static PostPreviewFragment handlers, picked by the action index
 * set in the constructor, and passes the fragment and view along.
 */
package com.solnolix.communities.ui.home.creatorModes;

import android.view.View;

public final class PostPreviewOnClickListener implements View.OnClickListener {
    public final int action;
    public final PostPreviewFragment fragment;

    public PostPreviewOnClickListener(PostPreviewFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PostPreviewFragment fragment = this.fragment;
        // 0 goes back and 1 moves to the lyrics or poem next step; any other value runs the story
        // page handler.
        switch (i) {
            case 0:
                PostPreviewFragment.onBackClick(fragment, view);
                return;
            case 1:
                PostPreviewFragment.onLyricsPoemNextClick(fragment, view);
                return;
            default:
                PostPreviewFragment.onStoryPageClick(fragment, view);
                return;
        }
    }
}
