/*
 * Forwards a click to one of three static handlers on `SinglePostViewHolder`, chosen by a mode
 * fixed at construction, passing the post, the holder and the clicked view.
 */
package com.solnolix.communities.ui.single_post;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

public final class PostHolderClickListener implements View.OnClickListener {

    public final CommunityPosts posts;

    public final SinglePostViewHolder holder;

    /**
     * 0 selects `onPostClick`, 1 selects `onPostActionClick`, and any other value selects
     * `onPostSecondaryActionClick`.
     */
    public final int mode;

    /**
     * The two-argument form always uses mode 1.
     */
    public PostHolderClickListener(CommunityPosts posts, SinglePostViewHolder holder) {
        this.mode = 1;
        this.posts = posts;
        this.holder = holder;
    }

    public PostHolderClickListener(SinglePostViewHolder holder, CommunityPosts posts, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.posts = posts;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SinglePostViewHolder.onPostClick(posts, holder, view);
                break;
            case 1:
                SinglePostViewHolder.onPostActionClick(posts, holder, view);
                break;
            // Reached for every mode other than 0 and 1, including negatives.
            default:
                SinglePostViewHolder.onPostSecondaryActionClick(posts, holder, view);
        }
    }
}
