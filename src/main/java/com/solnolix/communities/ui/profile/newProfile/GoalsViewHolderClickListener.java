/*
 * Routes a click on a goals row to GoalsViewHolder's add handler or delete handler. The choice
 * depends on the position fixed at construction.
 */
package com.solnolix.communities.ui.profile.newProfile;

import android.view.View;

/**
 * Forwards a click to the view holder handler selected by {@code position}.
 */
public final class GoalsViewHolderClickListener implements View.OnClickListener {
    public final int position;
    public final GoalsViewHolder holder;

    public GoalsViewHolderClickListener(GoalsViewHolder goalsViewHolder, int position) {
        this.position = position;
        this.holder = goalsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        GoalsViewHolder goalsViewHolder = this.holder;
        // Only 0 selects add, and every other value deletes. A third action therefore needs its
        // own case placed before default.
        switch (position) {
            case 0:
                GoalsViewHolder.onAddClick(goalsViewHolder, view);
                return;
            default:
                GoalsViewHolder.onDeleteClick(goalsViewHolder, view);
                return;
        }
    }
}
