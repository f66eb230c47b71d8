/*
 * Handles long presses on a story feed item by returning the companion handler's boolean, which
 * Android uses to decide whether the press was consumed. Kind 0 targets the likers view, and every
 * other kind targets the like count.
 */
package com.solnolix.communities.ui.home.adapter.post;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

public final class StoryFeedLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final StoryFeedViewHolder holder;

    public final CommunityPosts post;

    public StoryFeedLongClickListener(StoryFeedViewHolder holder, CommunityPosts post, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.post = post;

    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind){
            case 0: {
                return StoryFeedViewHolder.Companion.onLikersLongClick(post,holder,view);

            }
            default:{

                return StoryFeedViewHolder.Companion.onLikeCountLongClick(post,holder,view);

            }
        }
    }
}
