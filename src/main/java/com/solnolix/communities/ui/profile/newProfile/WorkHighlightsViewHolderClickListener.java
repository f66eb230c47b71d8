/*
 * Routes a click on a work highlight row to WorkHighlightsViewHolder's edit handler or delete
 * handler. The choice depends on the position fixed at construction.
 */
package com.solnolix.communities.ui.profile.newProfile;

import android.view.View;

/**
 * Forwards a click to the view holder handler selected by {@code position}.
 */
public final class WorkHighlightsViewHolderClickListener implements View.OnClickListener {
    public final int position;
    public final WorkHighlightsViewHolder holder;

    public WorkHighlightsViewHolderClickListener(WorkHighlightsViewHolder workHighlightsViewHolder, int position) {
        this.position = position;
        this.holder = workHighlightsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        WorkHighlightsViewHolder workHighlightsViewHolder = this.holder;
        // Only 0 selects edit, and any other value deletes. A new action therefore needs a case
        // placed before default, or it will delete.
        switch (position) {
            case 0:
                WorkHighlightsViewHolder.onEditClicked(workHighlightsViewHolder, view);
                return;
            default:
                WorkHighlightsViewHolder.onDeleteClicked(workHighlightsViewHolder, view);
                return;
        }
    }
}
