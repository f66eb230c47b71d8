/*
 * Routes a click to one of two static handlers on OnboardingFragment, passing the stored fragment
 * and the clicked view.
 */
package com.solnolix.onboarding;

import android.view.View;

public final class OnboardingFragmentClickListener implements View.OnClickListener {
    /**
     * 0 calls onNextClicked; every other value, negatives included, calls onDoneClicked.
     */
    public final int action;
    public final OnboardingFragment fragment;

    public OnboardingFragmentClickListener(OnboardingFragment onboardingFragment, int i) {
        this.action = i;
        this.fragment = onboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OnboardingFragment.onNextClicked(this.fragment, view);
                return;
            default:
                OnboardingFragment.onDoneClicked(this.fragment, view);
                return;
        }
    }
}
