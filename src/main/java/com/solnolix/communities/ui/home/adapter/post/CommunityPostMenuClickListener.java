/*
 * Sends taps on a community post's profile, owner and options menu to static
 * CommunityPostViewHolder handlers with the post, holder and view. Kind 0 selects profile and kind
 * 1 selects owner. Every other value opens the option menu handler.
 */
package com.solnolix.communities.ui.home.adapter.post;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

public final class CommunityPostMenuClickListener implements View.OnClickListener {

    public final int kind;
    public final CommunityPostViewHolder holder;
    public final CommunityPosts post;

    /**
     * The shorter constructor sets kind to 2, so these listeners always reach onOptionMenuClick.
     */
    public CommunityPostMenuClickListener(CommunityPosts post, CommunityPostViewHolder holder) {
        this.kind = 2;
        this.holder = holder;
        this.post = post;
    }

    public CommunityPostMenuClickListener(int kind, CommunityPosts post, CommunityPostViewHolder holder) {
        this.kind = kind;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                CommunityPostViewHolder.onProfileClick(post, holder, view);
                break;
            case 1:
                CommunityPostViewHolder.onOwnerClick(post, holder, view);
                break;
            default:
                CommunityPostViewHolder.onOptionMenuClick(post, holder, view);
                break;
        }
    }
}
