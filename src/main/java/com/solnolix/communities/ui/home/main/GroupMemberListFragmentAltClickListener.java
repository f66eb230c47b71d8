/*
 * Forwards a click to one of two static handlers on GroupMemberListFragment. Code 0 reaches
 * onFilterButtonClicked, and every other code, not only 1, reaches onBackClicked.
 */
package com.solnolix.communities.ui.home.main;

import android.view.View;

public final class GroupMemberListFragmentAltClickListener implements View.OnClickListener {
    public final int action;
    public final GroupMemberListFragment fragment;

    public GroupMemberListFragmentAltClickListener(final GroupMemberListFragment fragment, final int i) {
        this.action = i;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                GroupMemberListFragment.onFilterButtonClicked(this.fragment, view);
                break;
            }
            default: {
                GroupMemberListFragment.onBackClicked(this.fragment, view);
                break;
            }
        }
    }
}
