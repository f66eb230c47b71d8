/*
 * Sends taps on a community post's comment, like, share and collaborate controls to static
 * CommunityPostViewHolder handlers. Each call gets the stored post, the holder and the clicked
 * view. Kinds 0 to 2 are fixed in the switch, and any other value reaches onCollaborateClick.
 */
package com.solnolix.communities.ui.home.adapter.post;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

/** Dispatches click events by kind to the static CommunityPostViewHolder handlers. */
public final class CommunityPostClickListener implements View.OnClickListener {
    public final int kind;
    public final CommunityPostViewHolder holder;
    public final CommunityPosts post;
    /**
     * The shorter constructor fixes kind at 2, so a listener built this way always triggers
     * onSharePostClick.
     */
    public CommunityPostClickListener(CommunityPosts post, CommunityPostViewHolder holder) {
        this.kind = 2;
        this.post = post; this.holder = holder;
    }
    public CommunityPostClickListener(int kind, CommunityPosts post, CommunityPostViewHolder holder) {
        this.kind = kind;
        this.holder = holder; this.post = post;
    }
    @Override public void onClick(View view) {
        switch (kind) {
            case 0: CommunityPostViewHolder.onCommentClick(post, holder, view); break;
            case 1: CommunityPostViewHolder.onLikeToggleClick(post, holder, view); break;
            case 2: CommunityPostViewHolder.onSharePostClick(post, holder, view); break;
            default: CommunityPostViewHolder.onCollaborateClick(post, holder, view); break;
        }
    }
}
