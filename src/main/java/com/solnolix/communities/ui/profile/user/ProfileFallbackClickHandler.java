/*
 * Routes clicks to one of two static handlers, chosen by the selector fixed at construction.
 */
package com.solnolix.communities.ui.profile.user;

import android.view.View;

import com.solnolix.home.WorkInfoBs;

public final class ProfileFallbackClickHandler implements View.OnClickListener {
    // Chooses which click handler runs.
    public final int selector;

    @Override
    public final void onClick(android.view.View it) {
        // Selector 0 calls UserProfileFragment.initListenersLambda12; any other value, including
        // negatives, falls to WorkInfoBs.initLambda0.
        switch (this.selector) {
            case 0:
                com.solnolix.communities.ui.profile.user.UserProfileFragment.initListenersLambda12(it);
                return;
            default:
                WorkInfoBs.initLambda0(it);
                return;
        }
    }

    public ProfileFallbackClickHandler(int i) {
        this.selector = i;
    }
}
