/*
 * Dispatches a click to a static handler on one of three classes, chosen by type, passing the
 * stored target and the item position. The target is cast only when the click arrives, so it must
 * match the class its type selects.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter;

import android.view.View;

import com.solnolix.communities.ui.home.adapter.header.FeedFilterViewHolder;
import com.solnolix.fellowship.newDesign.CommunityCardBannerAdapter;

public final class ViewHolderClickListener implements View.OnClickListener{
    
    // Selects which target type handles the click.
    public final int type;
    public final Object target;
    public final int position;

    public ViewHolderClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: 
                CollabWithCommunityViewHolder.onVideoMuteClick((CollabWithCommunityViewHolder)this.target, this.position, view);
                break;
            case 1: 
                FeedFilterViewHolder.onItemClick((FeedFilterViewHolder)this.target, this.position, view);
                break;
            // Any type other than 0 or 1 lands here, so the target must then be a
            // CommunityCardBannerAdapter or the cast throws.
            default: 
                CommunityCardBannerAdapter.forwardBannerClick((CommunityCardBannerAdapter)this.target, this.position, view);
        }
    }
}
