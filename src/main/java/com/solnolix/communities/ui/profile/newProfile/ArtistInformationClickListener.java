/*
 * Routes a click to one of three ArtistInformationFragment handlers, chosen by the position fixed
 * at construction. The handler gets the stored fragment and the clicked view.
 */
package com.solnolix.communities.ui.profile.newProfile;

import android.view.View;

/**
 * Forwards a click to the fragment handler selected by {@code position}.
 */
public final class ArtistInformationClickListener implements View.OnClickListener {
    public final int position;
    public final ArtistInformationFragment fragment;

    public ArtistInformationClickListener(ArtistInformationFragment artistInformationFragment, int position) {
        this.position = position;
        this.fragment = artistInformationFragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        ArtistInformationFragment artistInformationFragment = this.fragment;
        // 0 selects the close handler and 1 the skill handler. Every other value, for example 7 or
        // -1, ends in the language handler, so a new action needs its own case before default.
        switch (position) {
            case 0:
                ArtistInformationFragment.onCloseClicked(artistInformationFragment, view);
                return;
            case 1:
                ArtistInformationFragment.onSkillClicked(artistInformationFragment, view);
                return;
            default:
                ArtistInformationFragment.onLanguageClicked(artistInformationFragment, view);
                return;
        }
    }
}
