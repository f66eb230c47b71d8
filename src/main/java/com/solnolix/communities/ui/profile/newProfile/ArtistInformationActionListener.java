/*
 * Routes a click to one of three ArtistInformationFragment handlers, chosen by the position fixed
 * at construction. The handler gets the stored fragment and the clicked view.
 */
package com.solnolix.communities.ui.profile.newProfile;

import android.view.View;

/**
 * Forwards a click to the fragment handler selected by {@code position}.
 */
public final class ArtistInformationActionListener implements View.OnClickListener {
    public final int position;
    public final ArtistInformationFragment fragment;

    public ArtistInformationActionListener(ArtistInformationFragment artistInformationFragment, int position) {
        this.position = position;
        this.fragment = artistInformationFragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        ArtistInformationFragment artistInformationFragment = this.fragment;
        // 0 selects the genre handler and 1 the location handler. Every other value, including a
        // negative one, falls to the save handler, so a new action needs its own case placed
        // before default.
        switch (position) {
            case 0:
                ArtistInformationFragment.onGenreClicked(artistInformationFragment, view);
                return;
            case 1:
                ArtistInformationFragment.onLocationClicked(artistInformationFragment, view);
                return;
            default:
                ArtistInformationFragment.onSaveClicked(artistInformationFragment, view);
                return;
        }
    }
}
