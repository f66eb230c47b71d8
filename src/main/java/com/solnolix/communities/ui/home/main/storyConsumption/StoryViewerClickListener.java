/*
 * Click listener that hands the captured fragment and the clicked view to a static
 * StoryViewerFragment handler chosen by kind: 0 calls m, and any other value calls g.
 */
package com.solnolix.communities.ui.home.main.storyConsumption;

import android.view.View;

public final class StoryViewerClickListener implements View.OnClickListener {
    public final int kind;
    public final StoryViewerFragment fragment;

    public StoryViewerClickListener(StoryViewerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: StoryViewerFragment.m(fragment, v); break;
            default: StoryViewerFragment.g(fragment, v); break;
        }
    }
}
