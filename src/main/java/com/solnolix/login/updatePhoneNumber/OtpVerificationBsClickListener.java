/*
 * Routes a click to one of three static handlers on OtpVerificationBs, passing the stored sheet
 * and the clicked view; the action code set at construction chooses the handler.
 */
package com.solnolix.login.updatePhoneNumber;

import android.view.View;

public final class OtpVerificationBsClickListener implements View.OnClickListener {
    /**
     * 0 calls onVerifyClicked, 1 calls onResendSmsClicked, and any other value, negatives
     * included, calls onBackClicked.
     */
    public final int action;
    public final OtpVerificationBs sheet;

    public OtpVerificationBsClickListener(OtpVerificationBs otpVerificationBs, int i) {
        this.action = i;
        this.sheet = otpVerificationBs;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OtpVerificationBs.onVerifyClicked(this.sheet, view);
                return;
            case 1:
                OtpVerificationBs.onResendSmsClicked(this.sheet, view);
                return;
            default:
                OtpVerificationBs.onBackClicked(this.sheet, view);
                return;
        }
    }
}
