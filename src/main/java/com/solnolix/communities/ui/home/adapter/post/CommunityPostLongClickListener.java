/*
 * Handles long presses on like-related views for two holder types and returns the handler's
 * result. Android reads that result as whether the long click was consumed. The holder is stored
 * as a plain RecyclerView.ViewHolder and cast per kind, so kinds 0 and 1 need a
 * CommunityPostViewHolder and the rest a SinglePostViewHolder.
 */
package com.solnolix.communities.ui.home.adapter.post;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.communities.ui.single_post.SinglePostViewHolder;

public final class CommunityPostLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final CommunityPosts post;

    public CommunityPostLongClickListener(RecyclerView.ViewHolder viewHolder, CommunityPosts post, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.post = post;
    }

    @Override
    public boolean onLongClick(View view) {
        // Kind 2 and the default share one branch, so any value other than 0 or 1 is treated as a
        // single-post long press on the like count.
        switch (kind) {
            case 0:
                return CommunityPostViewHolder.onLikeCountLongClick(post, (CommunityPostViewHolder) holder, view);
            case 1:
                return CommunityPostViewHolder.onLikeIconLongClick(post, (CommunityPostViewHolder) holder, view);
            case 2:
            default:
                return SinglePostViewHolder.onLikeCountLongClick(post, (SinglePostViewHolder) holder, view);

        }
    }
}
