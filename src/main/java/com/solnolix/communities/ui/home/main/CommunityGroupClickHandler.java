/*
 * Routes click events to one of five static handlers on CommunityGroupFragment. The handler is
 * chosen by an integer fixed at construction, so one listener class can serve several views of the
 * same fragment.
 */
package com.solnolix.communities.ui.home.main;

import android.view.View;

public final class CommunityGroupClickHandler implements View.OnClickListener {
    /**
     * Fixed selector: 0 runs back, 1 create post, 2 search and 3 info. Any other value, negatives
     * included, falls through to share.
     */
    public final int index;
    public final CommunityGroupFragment fragment;

    public CommunityGroupClickHandler(CommunityGroupFragment communityGroupFragment, int i) {
        this.index = i;
        this.fragment = communityGroupFragment;
    }

    // The index selects which of the fragment's click handlers runs.
    @Override
    public final void onClick(View view) {
        CommunityGroupFragment communityGroupFragment = this.fragment;
        switch (this.index) {
            case 0:
                CommunityGroupFragment.onBackClick(communityGroupFragment, view);
                return;
            case 1:
                CommunityGroupFragment.onCreatePostClick(communityGroupFragment, view);
                return;
            case 2:
                CommunityGroupFragment.onSearchClick(communityGroupFragment, view);
                return;
            case 3:
                CommunityGroupFragment.onInfoClick(communityGroupFragment, view);
                return;
            default:
                // The default branch also catches out-of-range indices, so an unexpected value
                // opens share instead of throwing.
                CommunityGroupFragment.onShareClick(communityGroupFragment, view);
                return;
        }
    }
}
