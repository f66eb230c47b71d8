/*
 * Handles clicks for one creator-content row, sending the row's view holder, the Content given at
 * construction and the clicked view to one of two static handlers on the holder class.
 */
package com.solnolix.fellowship.newDesign.innerAdapters;

import android.view.View;

import com.network.sdk.response.unluLive.Content;

public final class CreatorContentClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final Content content;
    public final CreatorsContentAdapter.CreatorContentVh holder;

    public CreatorContentClickListener(CreatorsContentAdapter.CreatorContentVh creatorContentVh, Content content, int i) {
        this.kind = i;
        this.holder = creatorContentVh;
        this.content = content;
    }

    @Override
// android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreatorsContentAdapter.CreatorContentVh.bindViewProfileClick(this.holder, this.content, view);
                break;
            // Every kind except 0 goes to bindDocumentClick, so only 0 selects the profile
            // handler.
            default:
                CreatorsContentAdapter.CreatorContentVh.bindDocumentClick(this.holder, this.content, view);
                break;
        }
    }
}
