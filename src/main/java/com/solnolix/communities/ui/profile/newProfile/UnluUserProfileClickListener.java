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
public final class UnluUserProfileClickListener implements View.OnClickListener {
    public final int position;
    public final UnluUserProfile profile;

    public UnluUserProfileClickListener(UnluUserProfile unluUserProfile, int position) {
        this.position = position;
        this.profile = unluUserProfile;
    }

    @Override
    public final void onClick(View view) {
        // 0 adds basic info, 1 navigates back and 2 opens the profile picture. Every other value,
        // for example 3 or -1, opens profile editing.
        switch (this.position) {
            case 0:
                UnluUserProfile.onAddBasicInfoClick(profile, view);
                return;
            case 1:
                UnluUserProfile.navigateBack(profile, view);
                return;
            case 2:
                UnluUserProfile.onProfilePicClick(profile, view);
                return;
            default:
                UnluUserProfile.onEditProfileClick(profile, view);
                return;
        }
    }
}
