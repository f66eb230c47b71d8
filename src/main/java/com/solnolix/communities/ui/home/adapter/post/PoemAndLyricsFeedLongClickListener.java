/*
 * Handles long presses on a poem or lyrics feed item and returns the holder handler's boolean,
 * which tells Android whether the press was consumed. Kind 0 targets the liked-by view, and any
 * other kind targets the like button.
 */
package com.solnolix.communities.ui.home.adapter.post;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

public final class  PoemAndLyricsFeedLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final PoemAndLyricsFeedViewHolder holder;

    public final CommunityPosts post;

    public PoemAndLyricsFeedLongClickListener(PoemAndLyricsFeedViewHolder holder, CommunityPosts post, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.post = post;

    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind){
            case 0: {
                return PoemAndLyricsFeedViewHolder.onLikedByLongClicked(post,holder,view);

            }
            default:{

                return PoemAndLyricsFeedViewHolder.onLikeButtonLongClicked(post,holder,view);

            }
        }
    }
}
