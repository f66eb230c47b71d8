/*
 * Routes a view click to one of three static handlers on SpecialCommunityFeedFragment, chosen by
 * the constructor's index and given the stored fragment and the clicked view.
 */
package com.solnolix.communities.ui.home.adapter.special_feed;

import android.view.View;

public final class SpecialFeedClickListener implements View.OnClickListener {
    public final int index;
    public final SpecialCommunityFeedFragment fragment;

    public SpecialFeedClickListener(SpecialCommunityFeedFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 maps to initializeListenersLambda11 and 1 to initializeListenersLambda13; any
        // other index goes to initializeListenersLambda12.
        switch (this.index) {
            case 0: {
                SpecialCommunityFeedFragment.initializeListenersLambda11(this.fragment, view);
                return;
            }
            case 1: {
                SpecialCommunityFeedFragment.initializeListenersLambda13(this.fragment, view);
                return;
            }
            default:
                SpecialCommunityFeedFragment.initializeListenersLambda12(this.fragment, view);
        }
    }
}
