/*
 * Relays the int passed to d to a static handler on one of four view holder classes, chosen by the
 * type code set at construction. The holder is kept as a plain RecyclerView.ViewHolder and cast
 * only when d runs, so a mismatched type and holder fails then with a ClassCastException, not when
 * the listener is created.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH.ReceivedMessageVH;
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH.SentMessageVH;
import com.solnolix.communities.ui.single_post.SinglePostViewHolder;

public final class ViewHolderIndexListener implements com.google.android.exoplayer2.ui.c_2.c_3{
    
    // Selects which view holder type receives the callback.
    public final int type;
    public final RecyclerView.ViewHolder holder;

    public ViewHolderIndexListener(RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void d(int value) {
        switch(this.type) {
            case 0: 
                CollabWithCommunityViewHolder.onShowControllerClick((CollabWithCommunityViewHolder)this.holder, value);
                break;
            case 1: 
                ReceivedMessageVH.showPlayerController((ReceivedMessageVH)this.holder, value);
                break;
            case 2: 
                SentMessageVH.showPlayerController((SentMessageVH)this.holder, value);
                break;
            // Types 3 and up, and any negative type, all reach the single-post holder.
            default: 
                SinglePostViewHolder.onControllerVisibilityChange((SinglePostViewHolder)this.holder, value);
        }
    }
}
