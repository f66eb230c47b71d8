/*
 * Sends a click to one of two static PostPreviewFragment publish handlers, picked by the action
 * index set in the constructor.
 */
package com.solnolix.communities.ui.home.creatorModes;

import android.view.View;

public final class PostPreviewActionClickListener implements View.OnClickListener {
    public final int action;
    public final PostPreviewFragment fragment;

    public PostPreviewActionClickListener(PostPreviewFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PostPreviewFragment fragment = this.fragment;
        // Only 0 selects the poem publish handler; every other value publishes the story.
        switch (i) {
            case 0:
                PostPreviewFragment.onPoemPublishClick(fragment, view);
                return;
            default:
                PostPreviewFragment.onStoryPublishClick(fragment, view);
                return;
        }
    }
}
