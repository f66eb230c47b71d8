/*
 * Defers handling of a paging load-state snapshot to one of two fragment handlers, picked by the
 * code given at construction. When run executes, the handler receives the states object captured
 * at construction, not a fresh one.
 */
package com.solnolix.communities.ui.home.main;

import androidx.paging.CombinedLoadStates;

import com.solnolix.communities.CommunityBaseFragment;

public final class CommunityLoadStatesRunnable implements Runnable {
    public final int action;
    public final CommunityBaseFragment fragment;
    public final CombinedLoadStates loadStates;

    public CommunityLoadStatesRunnable(final CommunityBaseFragment fragment, final CombinedLoadStates loadStates, final int i) {
        this.action = i;
        this.fragment = fragment;
        this.loadStates = loadStates;
    }
    
    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // The stored base-class reference is cast here, so code 0 with a fragment that is
                // not a CommunityFragment throws ClassCastException. The default branch applies
                // the same rule with CommunityGroupFragment.
                CommunityFragment$onRefresh$2$1.updateRefreshing((CommunityFragment)this.fragment, this.loadStates);
                break;
            }
            default: {
                CommunityGroupFragment$onRefresh$1$1.onLoadStatesChanged((CommunityGroupFragment)this.fragment, this.loadStates);
                break;
            }
        }
    }
}
