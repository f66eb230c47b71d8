/*
 * Forwards a click to one of two static option handlers on `SinglePostViewHolder`. The order of
 * the constructor arguments, not a flag, decides which handler runs.
 */
package com.solnolix.communities.ui.single_post;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

public final class PostHolderReverseClickListener implements View.OnClickListener {

    public final SinglePostViewHolder holder;

    public final CommunityPosts posts;

    public final int mode;

    /**
     * Posts-first argument order gives mode 0, which runs `onPostOptionClick`.
     */
    public PostHolderReverseClickListener(CommunityPosts posts, SinglePostViewHolder holder) {
        this.mode = 0;

        this.posts = posts;
        this.holder = holder;
    }

    /**
     * Holder-first argument order gives mode 1, which runs `onPostSecondaryOptionClick`.
     */
    public PostHolderReverseClickListener(SinglePostViewHolder holder, CommunityPosts posts) {
        this.mode = 1;

        this.holder = holder;
        this.posts = posts;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SinglePostViewHolder.onPostOptionClick(posts, holder, view);
                break;
            default:
                SinglePostViewHolder.onPostSecondaryOptionClick(posts, holder, view);
        }
    }
}
