/*
 * Routes a click to one of four static handlers on OtpBSFragment, passing the stored fragment and
 * the clicked view; the action code fixed at construction chooses the handler.
 */
package com.solnolix.login.loginBS;

import android.view.View;

public final class OtpBSFragmentClickListener implements View.OnClickListener {
    /**
     * 0 calls submitOtp, 1 calls clearOtpAndResendText, 2 calls dismissSheet, and any other value
     * calls openPrivacyPolicy.
     */
    public final int action;
    public final OtpBSFragment fragment;

    public OtpBSFragmentClickListener(OtpBSFragment otpBSFragment, int i) {
        this.action = i;
        this.fragment = otpBSFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OtpBSFragment.submitOtp(this.fragment, view);
                return;
            case 1:
                OtpBSFragment.clearOtpAndResendText(this.fragment, view);
                return;
            case 2:
                OtpBSFragment.dismissSheet(this.fragment, view);
                return;
            default:
                OtpBSFragment.openPrivacyPolicy(this.fragment, view);
                return;
        }
    }
}
