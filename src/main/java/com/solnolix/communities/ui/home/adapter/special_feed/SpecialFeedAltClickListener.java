/*
 * Routes a view click to one of two static handlers on SpecialCommunityFeedFragment, chosen by the
 * index fixed at construction.
 */
package com.solnolix.communities.ui.home.adapter.special_feed;

import android.view.View;

public final class SpecialFeedAltClickListener implements View.OnClickListener {
    public final int index;
    public final SpecialCommunityFeedFragment fragment;

    public SpecialFeedAltClickListener(SpecialCommunityFeedFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls initializeListenersLambda14; every other index, negative ones included,
        // falls through to initializeListenersLambda15.
        switch (this.index) {
            case 0: {
                SpecialCommunityFeedFragment.initializeListenersLambda14(this.fragment, view);
                return;
            }
            default:
                SpecialCommunityFeedFragment.initializeListenersLambda15(this.fragment, view);
        }
    }
}
