/*
 * Sends a click on a poem post to one of two static handlers in PoemViewFragment, passing along
 * the post and the fragment captured at construction.
 */
package com.solnolix.communities.ui.home.main.poemConsumption;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

public final class PoemPostClickListener implements View.OnClickListener {
    public final int index;
    public final CommunityPosts posts;
    public final PoemViewFragment fragment;

    public PoemPostClickListener(CommunityPosts posts,
                          PoemViewFragment fragment,
                          int index) {
        this.index = index;
        this.posts = posts;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Index 0 calls the avatar handler; every other index, not only 1, goes to the share
        // handler.
        switch (index) {
            case 0:
                PoemViewFragment.onAvatarClick(posts, fragment, view);
                break;

            default:
                PoemViewFragment.onShareClick(posts, fragment, view);
                break;
        }
    }
}
