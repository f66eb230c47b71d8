/*
 * Maps an integer code chosen at construction to one of six static handlers on CommunityFragment,
 * forwarding the fragment and the clicked view. Codes 0 through 4 each select one handler, and
 * every other value falls through to the retry handler.
 */
package com.solnolix.communities.ui.home.main;

import android.view.View;

public final class CommunityFragmentMenuClickListener implements View.OnClickListener {
    /**
     * Selects which handler onClick calls and cannot change after construction.
     */
    public final int action;
    public final CommunityFragment fragment;

    public CommunityFragmentMenuClickListener(final CommunityFragment fragment, final int i) {
        this.action = i;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CommunityFragment.onNotificationClick(this.fragment, view);
                break;
            }
            case 1: {
                CommunityFragment.onChatClick(this.fragment, view);
                break;
            }
            case 2: {
                CommunityFragment.onMusicPostClick(this.fragment, view);
                break;
            }
            case 3: {
                CommunityFragment.onLyricsPostClick(this.fragment, view);
                break;
            }
            case 4: {
                CommunityFragment.onStoryCreateClick(this.fragment, view);
                break;
            }
            // Catch-all branch, so a code outside 0 to 4 triggers retry rather than doing nothing.
            default: {
                CommunityFragment.onRetryClick(this.fragment, view);
                break;
            }
        }
    }
}
