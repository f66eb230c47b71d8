package com.solnolix.communities.ui.profile.newProfile;

import android.view.View;

/**
 * Forwards a click to the profile screen handler selected by {@code position}.
 */
public final class UnluUserProfileClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always routes to the same handler.
     */
    public final int position;
    public final UnluUserProfile profile;

    public UnluUserProfileClickListener(UnluUserProfile unluUserProfile, int position) {
        this.position = position;
        this.profile = unluUserProfile;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        UnluUserProfile unluUserProfile = this.profile;
        // Positions 0 to 2 map to add-basic-info, navigateBack and profile-pic. Any other value,
        // negatives included, reaches onEditProfileClick.
        switch (position) {
            case 0:
                UnluUserProfile.onAddBasicInfoClick(unluUserProfile, view);
                return;
            case 1:
                UnluUserProfile.navigateBack(unluUserProfile, view);
                return;
            case 2:
                UnluUserProfile.onProfilePicClick(unluUserProfile, view);
                return;
            default:
                UnluUserProfile.onEditProfileClick(unluUserProfile, view);
                return;
        }
    }
}
