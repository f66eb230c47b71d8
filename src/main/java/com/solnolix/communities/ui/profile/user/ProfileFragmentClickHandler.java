/*
 * Dispatches clicks to one of the UserProfileFragment initListeners handlers, passing the fragment
 * stored at construction and the clicked view, so one listener class can serve several views that
 * differ only by selector.
 */
package com.solnolix.communities.ui.profile.user;

import android.view.View;

public final class ProfileFragmentClickHandler implements View.OnClickListener {

    // Chooses which fragment click handler runs.
    public final int selector;
    /**
     * Handed to every handler as its first argument.
     */
    public final com.solnolix.communities.ui.profile.user.UserProfileFragment profileFragment;

    @Override
    public final void onClick(android.view.View view) {
        // Numbering is not sequential: 0 to 2 run Lambda8, Lambda7 and Lambda6, 3 and 4 run
        // Lambda10 and Lambda11, and any other value runs Lambda9.
        switch (selector) {
            case 0:
                com.solnolix.communities.ui.profile.user.UserProfileFragment.initListenersLambda8(profileFragment, view);
                return;
            case 1:
                com.solnolix.communities.ui.profile.user.UserProfileFragment.initListenersLambda7(profileFragment, view);
                return;
            case 2:
                com.solnolix.communities.ui.profile.user.UserProfileFragment.initListenersLambda6(profileFragment, view);
                return;
            case 3:
                com.solnolix.communities.ui.profile.user.UserProfileFragment.initListenersLambda10(profileFragment, view);
                return;
            case 4:
                com.solnolix.communities.ui.profile.user.UserProfileFragment.initListenersLambda11(profileFragment, view);
                return;
            default:
                com.solnolix.communities.ui.profile.user.UserProfileFragment.initListenersLambda9(profileFragment, view);
                return;
        }
    }

    /**
     * Takes the fragment first and the selector second.
     */
    public ProfileFragmentClickHandler(UserProfileFragment userProfileFragment, int i) {
        this.selector = i;
        this.profileFragment = userProfileFragment;
    }
}
