/*
 * Routes a click on the Unlu profile screen to one of four UnluUserProfile handlers. The choice
 * depends on the position fixed at construction, and the handler gets the stored profile and the
 * clicked view.
 */
package com.solnolix.communities.ui.profile.newProfile;

import android.view.View;

/**
 * Forwards a click to the profile screen handler selected by {@code position}.
 */
public final class UnluUserProfileActionListener implements View.OnClickListener {
    public final int position;
    public final UnluUserProfile profile;

    public UnluUserProfileActionListener(UnluUserProfile unluUserProfile, int position) {
        this.position = position;
        this.profile = unluUserProfile;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens messaging, 1 the three-dot menu and 2 toggles the links list. Any other value,
        // for example 3 or -1, opens community posts.
        switch (this.position) {
            case 0:
                UnluUserProfile.onMessageButtonClick(this.profile, view);
                return;
            case 1:
                UnluUserProfile.onThreeDotClick(this.profile, view);
                return;
            case 2:
                UnluUserProfile.toggleLinksList(this.profile, view);
                return;
            default:
                UnluUserProfile.onCommunityPostsClick(this.profile, view);
                return;
        }
    }
}
