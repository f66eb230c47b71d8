/*
 * Click listener that forwards to one of two static StoryViewerFragment handlers, passing the
 * posts and fragment it captured.
 */
package com.solnolix.communities.ui.home.main.storyConsumption;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

public final class CommunityPostClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the (posts, fragment) constructor and to 1 by the (fragment, posts) one, so
     * parameter order alone picks the handler.
     */
    public final int kind;
    public final CommunityPosts posts;
    public final StoryViewerFragment fragment;

    public CommunityPostClickListener(CommunityPosts posts, StoryViewerFragment fragment) {
        kind = 0;
        this.posts = posts;
        this.fragment = fragment;
    }

    public CommunityPostClickListener(StoryViewerFragment fragment, CommunityPosts posts) {
        kind = 1;
        this.fragment = fragment;
        this.posts = posts;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: StoryViewerFragment.n(posts, fragment, v); break;
            // An instance with kind 1 lands here.
            default: StoryViewerFragment.i(posts, fragment, v); break;
        }
    }
}
