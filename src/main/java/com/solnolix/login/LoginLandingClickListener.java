/*
 * Routes a click to one of three static handlers on LoginLandingFragment, passing the stored
 * fragment and the clicked view; the action code fixed at construction chooses the handler.
 */
package com.solnolix.login;

import android.view.View;

public final class LoginLandingClickListener implements View.OnClickListener {
    /**
     * 0 calls toggleSignInMode, 1 calls openPrivacyPolicy, and any other value, negatives
     * included, falls through to onGoogleLoginClick.
     */
    public final int action;
    public final LoginLandingFragment fragment;

    public LoginLandingClickListener(LoginLandingFragment loginLandingFragment, int i) {
        this.action = i;
        this.fragment = loginLandingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoginLandingFragment.toggleSignInMode(this.fragment, view);
                return;
            case 1:
                LoginLandingFragment.openPrivacyPolicy(this.fragment, view);
                return;
            default:
                LoginLandingFragment.onGoogleLoginClick(this.fragment, view);
                return;
        }
    }
}
