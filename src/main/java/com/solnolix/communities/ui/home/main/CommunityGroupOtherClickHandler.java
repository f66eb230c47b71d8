/*
 * Dispatches clicks to one of four static handlers on CommunityGroupFragment by an index fixed at
 * construction, letting one listener class serve several views.
 */
package com.solnolix.communities.ui.home.main;

import android.view.View;

public final class CommunityGroupOtherClickHandler implements View.OnClickListener {
    /**
     * Selector: 0 runs join, 1 members, 2 bindData with the clicked view, and anything else runs
     * retry.
     */
    public final int index;
    public final CommunityGroupFragment fragment;

    public CommunityGroupOtherClickHandler(CommunityGroupFragment communityGroupFragment, int i) {
        this.index = i;
        this.fragment = communityGroupFragment;
    }

    // The index selects which of the fragment's click handlers runs.
    @Override
    public final void onClick(View view) {
        CommunityGroupFragment communityGroupFragment = this.fragment;
        switch (this.index) {
            case 0:
                CommunityGroupFragment.onJoinClick(communityGroupFragment, view);
                return;
            case 1:
                CommunityGroupFragment.onMembersClick(communityGroupFragment, view);
                return;
            case 2:
                CommunityGroupFragment.bindData(communityGroupFragment, view);
                return;
            default:
                // The default branch also takes out-of-range indices, so a bad value triggers
                // retry instead of throwing.
                CommunityGroupFragment.onRetryClick(communityGroupFragment, view);
                return;
        }
    }
}
