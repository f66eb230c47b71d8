/*
 * Forwards a click to one of two static handlers on the collab view holder, passing the post and
 * holder captured when the listener was built; no other state is kept.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

public final class CollabPostClickListener implements View.OnClickListener{
    
    // Selects which view holder handler runs on click.
    public final int type;
    public final CommunityPosts posts;
    public final CollabWithCommunityViewHolder holder;

    /**
     * Posts-first argument order fixes type 0, so clicks go to the collab credits handler.
     */
    public CollabPostClickListener(CommunityPosts posts, CollabWithCommunityViewHolder holder) {
        this.type = 0;
        this.posts = posts;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: 
                CollabWithCommunityViewHolder.onCollabCreditsClick(this.posts, this.holder, view);
                break;
            default: 
                CollabWithCommunityViewHolder.onSinglePostClick(this.posts, this.holder, view);
        }
    }

    /**
     * Holder-first argument order fixes type 1, which falls to the single-post handler.
     */
    public CollabPostClickListener(CollabWithCommunityViewHolder holder, CommunityPosts posts) {
        this.type = 1;
        this.holder = holder;
        this.posts = posts;
    }
}
