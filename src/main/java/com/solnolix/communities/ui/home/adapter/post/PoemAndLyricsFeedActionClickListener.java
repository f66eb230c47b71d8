/*
 * Forwards taps on a poem or lyrics feed item's action controls to static
 * PoemAndLyricsFeedViewHolder handlers with the post, holder and view. Kind 0 is collaborate and
 * kind 1 is the option menu. Every other value, including 2, is treated as a like tap.
 */
package com.solnolix.communities.ui.home.adapter.post;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

public final class PoemAndLyricsFeedActionClickListener implements View.OnClickListener {

    public final int kind;
    public final PoemAndLyricsFeedViewHolder holder;
    public final CommunityPosts post;

    public PoemAndLyricsFeedActionClickListener(PoemAndLyricsFeedViewHolder holder, CommunityPosts post, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:{
                PoemAndLyricsFeedViewHolder.onCollaborateClicked(post,holder,view);
                break;
            }
            case 1:{
               PoemAndLyricsFeedViewHolder.onOptionMenuClicked(post,holder,view);
               break;
            }
            default:{
                PoemAndLyricsFeedViewHolder.onLikeClicked(post,holder,view);
                break;
            }
        }
    }
}
