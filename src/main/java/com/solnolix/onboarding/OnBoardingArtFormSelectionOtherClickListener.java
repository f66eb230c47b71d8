/*
 * Routes a click to one of two static handlers on OnBoardingArtFormSelectionFragment, passing the
 * stored fragment and the clicked view; the action code set at construction chooses the handler.
 */
package com.solnolix.onboarding;

import android.view.View;

public final class OnBoardingArtFormSelectionOtherClickListener implements View.OnClickListener {
    /**
     * 0 calls onNextClicked; every other value, negatives included, calls onWritingClicked.
     */
    public final int action;
    public final OnBoardingArtFormSelectionFragment fragment;

    public OnBoardingArtFormSelectionOtherClickListener(OnBoardingArtFormSelectionFragment onBoardingArtFormSelectionFragment, int i) {
        this.action = i;
        this.fragment = onBoardingArtFormSelectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OnBoardingArtFormSelectionFragment.onNextClicked(this.fragment, view);
                return;
            default:
                OnBoardingArtFormSelectionFragment.onWritingClicked(this.fragment, view);
                return;
        }
    }
}
