/*
 * Sends each click to one of two static handlers on MyGroupMemberListFragment, chosen by the code
 * fixed at construction. Code 0 selects onFilterButtonClicked and every other value selects
 * onBackClicked, each given the fragment and the clicked view.
 */
package com.solnolix.communities.ui.home.main;

import android.view.View;

public final class MyGroupMemberListFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final MyGroupMemberListFragment fragment;

    public MyGroupMemberListFragmentClickListener(final MyGroupMemberListFragment fragment, final int i) {
        this.action = i;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MyGroupMemberListFragment.onFilterButtonClicked(this.fragment, view);
                break;
            }
            default: {
                MyGroupMemberListFragment.onBackClicked(this.fragment, view);
                break;
            }
        }
    }
}
