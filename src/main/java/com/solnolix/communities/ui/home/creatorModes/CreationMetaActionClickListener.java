/*
 * Sends a click on a view to one of four static CreationMetaFragment handlers, picked by the
 * action index set in the constructor, and passes the fragment and view along.
 */
package com.solnolix.communities.ui.home.creatorModes;

import android.view.View;

public final class CreationMetaActionClickListener implements View.OnClickListener {
    public final int action;
    public final CreationMetaFragment fragment;

    public CreationMetaActionClickListener(CreationMetaFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CreationMetaFragment fragment = this.fragment;
        // Indexes 0 to 2 pick lyrics done, back and cover pick; every other value, negative ones
        // included, falls through to the story summary next handler.
        switch (i) {
            case 0:
                CreationMetaFragment.onLyricsDoneClicked(fragment, view);
                return;
            case 1:
                CreationMetaFragment.onBackClicked(fragment, view);
                return;
            case 2:
                CreationMetaFragment.onCoverPickClicked(fragment, view);
                return;
            default:
                CreationMetaFragment.onStorySummaryNextClicked(fragment, view);
                return;
        }
    }
}
