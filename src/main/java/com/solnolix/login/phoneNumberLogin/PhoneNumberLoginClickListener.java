/*
 * Routes a click to one of two static handlers on PhoneNumberLogin, passing the stored login
 * object and the clicked view.
 */
package com.solnolix.login.phoneNumberLogin;

import android.view.View;

public final class PhoneNumberLoginClickListener implements View.OnClickListener {
    /**
     * 0 calls onSubmitClick; every other value, negatives included, calls onResendOtpByCallClick.
     */
    public final int action;
    public final PhoneNumberLogin login;

    public PhoneNumberLoginClickListener(PhoneNumberLogin phoneNumberLogin, int i) {
        this.action = i;
        this.login = phoneNumberLogin;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PhoneNumberLogin.onSubmitClick(this.login, view);
                return;
            default:
                PhoneNumberLogin.onResendOtpByCallClick(this.login, view);
                return;
        }
    }
}
