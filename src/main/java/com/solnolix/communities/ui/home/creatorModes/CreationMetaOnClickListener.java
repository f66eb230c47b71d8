/*
 * Sends a view click to one of three static CreationMetaFragment handlers, picked by the action
 * index set in the constructor, with the fragment and view passed along.
 */
package com.solnolix.communities.ui.home.creatorModes;

import android.view.View;

public final class CreationMetaOnClickListener implements View.OnClickListener {
    public final int action;
    public final CreationMetaFragment fragment;

    public CreationMetaOnClickListener(CreationMetaFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CreationMetaFragment fragment = this.fragment;
        // 0 is lyrics next and 1 is story cover edit; any other value, negative ones included,
        // runs the preview handler.
        switch (i) {
            case 0:
                CreationMetaFragment.onLyricsNextClicked(fragment, view);
                return;
            case 1:
                CreationMetaFragment.onStoryCoverEditClicked(fragment, view);
                return;
            default:
                CreationMetaFragment.onPreviewClicked(fragment, view);
                return;
        }
    }
}
