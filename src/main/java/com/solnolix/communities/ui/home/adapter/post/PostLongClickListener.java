/*
 * Handles long presses on like controls for four post holder types and returns each handler's
 * result so Android knows whether the press was consumed. The holder is kept as a generic
 * ViewHolder and cast per kind. Kind 0 expects CommunityPostViewHolder, kind 1
 * PoemAndLyricsFeedViewHolder, kind 2 StoryFeedViewHolder, and any other value
 * SinglePostViewHolder.
 */
package com.solnolix.communities.ui.home.adapter.post;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.communities.ui.single_post.SinglePostViewHolder;

public final class PostLongClickListener implements View.OnLongClickListener {

    public final int kind;

    public final RecyclerView.ViewHolder holder;
    public final CommunityPosts post;

    public PostLongClickListener(RecyclerView.ViewHolder viewHolder, CommunityPosts post, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.post = post;
    }

    @Override
    public boolean onLongClick(View view) {

        switch (kind) {
            case 0: {
                return CommunityPostViewHolder.onLikeButtonLongClick(post, (CommunityPostViewHolder) holder, view);

            }
            case 1: {

                return PoemAndLyricsFeedViewHolder.onLikeCountLongClicked(post,(PoemAndLyricsFeedViewHolder) holder, view);
            }
            case 2: {
                return StoryFeedViewHolder.onLikeButtonLongClick(post, (StoryFeedViewHolder) holder, view);

            }
            default: {
                // Any unlisted kind lands here, so a wrong kind for another holder type fails with
                // ClassCastException.
                return SinglePostViewHolder.onLikeButtonLongClick(post, (SinglePostViewHolder) holder, view);
            }

        }
    }
}
