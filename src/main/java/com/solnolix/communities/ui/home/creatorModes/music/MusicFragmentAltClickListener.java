/*
 * Lets MusicCreationModeFragment route clicks from several views to its static alt handlers, by
 * pairing the fragment with an action code that picks the handler.
 */
package com.solnolix.communities.ui.home.creatorModes.music;

import android.view.View;

public final class MusicFragmentAltClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; any other code, negative ones included, behaves like 1.
     */
    public final int action;
    public final MusicCreationModeFragment fragment;

    public MusicFragmentAltClickListener(MusicCreationModeFragment musicCreationModeFragment, int i) {
        this.action = i;
        this.fragment = musicCreationModeFragment;
    }

    // Action 0 goes to the primary handler, any other value to the secondary one.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MusicCreationModeFragment.handleAltPrimaryClick(this.fragment, view);
                return;
            default:
                MusicCreationModeFragment.handleAltSecondaryClick(this.fragment, view);
                return;
        }
    }
}
