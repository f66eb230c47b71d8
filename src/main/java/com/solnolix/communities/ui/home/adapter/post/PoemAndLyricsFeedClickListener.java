/*
 * Routes taps on a poem or lyrics feed item to static PoemAndLyricsFeedViewHolder handlers,
 * passing the post, the holder and the clicked view. Kinds 0 to 3 select author, share, profile
 * and collab thread, and any other value opens comments. The two constructors differ only in
 * argument order and build identical listeners.
 */
package com.solnolix.communities.ui.home.adapter.post;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

public final class PoemAndLyricsFeedClickListener implements View.OnClickListener {

    public final int kind;
    public final PoemAndLyricsFeedViewHolder holder;
    public final CommunityPosts post;

    public PoemAndLyricsFeedClickListener(CommunityPosts post, PoemAndLyricsFeedViewHolder holder, int kind) {
        this.kind = kind;
        this.post = post;
        this.holder = holder;
    }

    /**
     * This overload has the same effect as the one above, with holder and post swapped, so either
     * order can be used at the call site.
     */
    public PoemAndLyricsFeedClickListener(PoemAndLyricsFeedViewHolder holder, CommunityPosts post, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:{
                PoemAndLyricsFeedViewHolder.onAuthorClicked(post,holder,view);
                break;
            }
            case 1:{
                PoemAndLyricsFeedViewHolder.onShareClicked(post,holder,view);
                break;
            }
            case 2:{
                PoemAndLyricsFeedViewHolder.onProfileClicked(post,holder,view);
                break;
            }
            case 3:{
                PoemAndLyricsFeedViewHolder.onCollabThreadClicked(post,holder,view);
                break;
            }
            // This is the last branch, so execution leaves the switch here even without a break.
            default:{
                PoemAndLyricsFeedViewHolder.onCommentClicked(post,holder,view);
            }

        }
    }
}
