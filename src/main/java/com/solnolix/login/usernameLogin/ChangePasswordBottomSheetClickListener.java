/*
 * Routes a click to one of two static handlers on ChagePasswordBottomSheetFragment, passing the
 * stored fragment and the clicked view; the action code fixed at construction chooses the handler.
 */
package com.solnolix.login.usernameLogin;

import android.view.View;

public final class ChangePasswordBottomSheetClickListener implements View.OnClickListener {
    /**
     * 0 calls onChangeToEmailClick; every other value, negatives included, calls onCloseClick.
     */
    public final int action;
    public final ChagePasswordBottomSheetFragment fragment;

    public ChangePasswordBottomSheetClickListener(ChagePasswordBottomSheetFragment chagePasswordBottomSheetFragment, int i) {
        this.action = i;
        this.fragment = chagePasswordBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ChagePasswordBottomSheetFragment.onChangeToEmailClick(this.fragment, view);
                return;
            default:
                ChagePasswordBottomSheetFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
