/*
 * Dispatches a click, by a fixed integer code, to one of two static GroupMemberListFragment
 * handlers, passing the fragment and the clicked view. Code 0 reaches onFilterSheetClicked and any
 * other code reaches onProfileButtonClicked.
 */
package com.solnolix.communities.ui.home.main;

import android.view.View;

public final class GroupMemberListFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final GroupMemberListFragment fragment;

    public GroupMemberListFragmentClickListener(final GroupMemberListFragment fragment, final int i) {
        this.action = i;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                GroupMemberListFragment.onFilterSheetClicked(this.fragment, view);
                break;
            }
            default: {
                GroupMemberListFragment.onProfileButtonClicked(this.fragment, view);
                break;
            }
        }
    }
}
