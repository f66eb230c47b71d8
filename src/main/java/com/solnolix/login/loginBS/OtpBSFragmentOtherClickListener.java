/*
 * Routes a click to one of three static handlers on OtpBSFragment, passing the stored fragment and
 * the clicked view.
 */
package com.solnolix.login.loginBS;

import android.view.View;

public final class OtpBSFragmentOtherClickListener implements View.OnClickListener {
    /**
     * 0 calls dismissSheetOnClick, 1 calls resendOtpByVoice, and any other value, negatives
     * included, calls openTermsAndConditions.
     */
    public final int action;
    public final OtpBSFragment fragment;

    public OtpBSFragmentOtherClickListener(OtpBSFragment otpBSFragment, int i) {
        this.action = i;
        this.fragment = otpBSFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OtpBSFragment.dismissSheetOnClick(this.fragment, view);
                return;
            case 1:
                OtpBSFragment.resendOtpByVoice(this.fragment, view);
                return;
            default:
                OtpBSFragment.openTermsAndConditions(this.fragment, view);
                return;
        }
    }
}
