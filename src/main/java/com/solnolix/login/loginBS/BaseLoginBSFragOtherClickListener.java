/*
 * Routes a click to one of three static handlers on BaseLoginBSFrag, passing the stored fragment
 * and the clicked view; the action code set at construction chooses the handler.
 */
package com.solnolix.login.loginBS;

import android.view.View;

public final class BaseLoginBSFragOtherClickListener implements View.OnClickListener {
    /**
     * 0 calls onGoogleLoginClicked, 1 calls onPrivacyPolicyClicked, and any other value, negatives
     * included, calls onLoginOptionsBackClicked.
     */
    public final int action;
    public final BaseLoginBSFrag fragment;

    public BaseLoginBSFragOtherClickListener(BaseLoginBSFrag baseLoginBSFrag, int i) {
        this.action = i;
        this.fragment = baseLoginBSFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseLoginBSFrag.onGoogleLoginClicked(this.fragment, view);
                return;
            case 1:
                BaseLoginBSFrag.onPrivacyPolicyClicked(this.fragment, view);
                return;
            default:
                BaseLoginBSFrag.onLoginOptionsBackClicked(this.fragment, view);
                return;
        }
    }
}
