/*
 * Routes a click to one of two static handlers on OtpVerificationBs, passing the stored sheet and
 * the clicked view.
 */
package com.solnolix.login.updatePhoneNumber;

import android.view.View;

public final class OtpVerificationBsOtherClickListener implements View.OnClickListener {
    /**
     * 0 calls onCancelClicked; every other value, negatives included, calls onResendVoiceClicked.
     */
    public final int action;
    public final OtpVerificationBs sheet;

    public OtpVerificationBsOtherClickListener(OtpVerificationBs otpVerificationBs, int i) {
        this.action = i;
        this.sheet = otpVerificationBs;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OtpVerificationBs.onCancelClicked(this.sheet, view);
                return;
            default:
                OtpVerificationBs.onResendVoiceClicked(this.sheet, view);
                return;
        }
    }
}
