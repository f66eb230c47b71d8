/*
 * Dispatches clicks to one of the UserProfileFragment setupActionListeners handlers, passing the
 * fragment stored at construction and the clicked view. One class serves several buttons, each
 * built with its own selector.
 */
package com.solnolix.communities.ui.profile.user;

import android.view.View;

public final class ProfileFragmentActionClickHandler implements View.OnClickListener {

    // Chooses which fragment click handler runs.
    public final int selector;
    /**
     * Passed as the first argument to whichever handler runs.
     */
    public final com.solnolix.communities.ui.profile.user.UserProfileFragment profileFragment;

    @Override
    public final void onClick(android.view.View view) {
        // Selectors 0 to 3 map to Lambda5 down to Lambda2 in reverse order; any other value runs
        // Lambda1.
        switch (selector) {
            case 0:
                com.solnolix.communities.ui.profile.user.UserProfileFragment.setupActionListenersLambda5(profileFragment, view);
                return;
            case 1:
                com.solnolix.communities.ui.profile.user.UserProfileFragment.setupActionListenersLambda4(profileFragment, view);
                return;
            case 2:
                com.solnolix.communities.ui.profile.user.UserProfileFragment.setupActionListenersLambda3(profileFragment, view);
                return;
            case 3:
                com.solnolix.communities.ui.profile.user.UserProfileFragment.setupActionListenersLambda2(profileFragment, view);
                return;
            default:
                com.solnolix.communities.ui.profile.user.UserProfileFragment.setupActionListenersLambda1(profileFragment, view);
                return;
        }
    }

    /**
     * Takes the fragment first and the selector second, the reverse of the field order.
     */
    public ProfileFragmentActionClickHandler(UserProfileFragment userProfileFragment, int i) {
        this.selector = i;
        this.profileFragment = userProfileFragment;
    }
}
