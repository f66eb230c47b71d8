/*
 * Turns one integer code into one of five static click handlers on CommunityFragment, so a single
 * listener class serves several views. The code and the fragment are fixed at construction. On
 * each click both are passed through, together with the clicked view.
 */
package com.solnolix.communities.ui.home.main;

import android.view.View;

public final class CommunityFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final CommunityFragment fragment;

    public CommunityFragmentClickListener(final CommunityFragment fragment, final int i) {
        this.action = i;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CommunityFragment.onBackClick(this.fragment, view);
                break;
            }
            case 1: {
                CommunityFragment.onMyClassClick(this.fragment, view);
                break;
            }
            case 2: {
                CommunityFragment.onOthersPostClick(this.fragment, view);
                break;
            }
            case 3: {
                CommunityFragment.onStoryTileClick(this.fragment, view);
                break;
            }
            // Any code other than 0 to 3, including negatives and values above 4, reaches the
            // search handler.
            default: {
                CommunityFragment.onSearchClick(this.fragment, view);
                break;
            }
        }
    }
}
