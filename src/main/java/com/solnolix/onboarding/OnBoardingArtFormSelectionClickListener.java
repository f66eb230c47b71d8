/*
 * Routes a click to one of two static handlers on OnBoardingArtFormSelectionFragment, passing the
 * stored fragment and the clicked view; the action code fixed at construction chooses the handler.
 */
package com.solnolix.onboarding;

import android.view.View;

public final class OnBoardingArtFormSelectionClickListener implements View.OnClickListener {
    /**
     * 0 calls onSkipClicked; every other value, negatives included, calls onMusicClicked.
     */
    public final int action;
    public final OnBoardingArtFormSelectionFragment fragment;

    public OnBoardingArtFormSelectionClickListener(OnBoardingArtFormSelectionFragment onBoardingArtFormSelectionFragment, int i) {
        this.action = i;
        this.fragment = onBoardingArtFormSelectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OnBoardingArtFormSelectionFragment.onSkipClicked(this.fragment, view);
                return;
            default:
                OnBoardingArtFormSelectionFragment.onMusicClicked(this.fragment, view);
                return;
        }
    }
}
