/*
 * Routes a click to one of three static handlers on BaseLoginBSFrag, passing the stored fragment
 * and the clicked view; the action code fixed at construction chooses the handler.
 */
package com.solnolix.login.loginBS;

import android.view.View;

public final class BaseLoginBSFragClickListener implements View.OnClickListener {
    /**
     * 0 calls onFacebookLoginClicked, 1 calls onTermsClicked, and any other value calls
     * onUsernameSignInClicked.
     */
    public final int action;
    public final BaseLoginBSFrag fragment;

    public BaseLoginBSFragClickListener(BaseLoginBSFrag baseLoginBSFrag, int i) {
        this.action = i;
        this.fragment = baseLoginBSFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseLoginBSFrag.onFacebookLoginClicked(this.fragment, view);
                return;
            case 1:
                BaseLoginBSFrag.onTermsClicked(this.fragment, view);
                return;
            default:
                BaseLoginBSFrag.onUsernameSignInClicked(this.fragment, view);
                return;
        }
    }
}
