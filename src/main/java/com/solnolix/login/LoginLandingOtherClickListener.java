/*
 * Routes a click to one of two static handlers on LoginLandingFragment, passing the stored
 * fragment and the clicked view.
 */
package com.solnolix.login;

import android.view.View;

public final class LoginLandingOtherClickListener implements View.OnClickListener {
    /**
     * 0 calls openTerms; every other value, negatives included, calls onFacebookLoginClick.
     */
    public final int action;
    public final LoginLandingFragment fragment;

    public LoginLandingOtherClickListener(LoginLandingFragment loginLandingFragment, int i) {
        this.action = i;
        this.fragment = loginLandingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoginLandingFragment.openTerms(this.fragment, view);
                return;
            default:
                LoginLandingFragment.onFacebookLoginClick(this.fragment, view);
                return;
        }
    }
}
