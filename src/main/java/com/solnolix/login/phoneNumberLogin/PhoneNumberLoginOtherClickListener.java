/*
 * Routes a click to one of two static handlers on PhoneNumberLogin, passing the stored login
 * object and the clicked view.
 */
package com.solnolix.login.phoneNumberLogin;

import android.view.View;

public final class PhoneNumberLoginOtherClickListener implements View.OnClickListener {
    /**
     * 0 calls onResendOtpBySmsClick; every other value, negatives included, calls
     * onChangeNumberClick.
     */
    public final int action;
    public final PhoneNumberLogin login;

    public PhoneNumberLoginOtherClickListener(PhoneNumberLogin phoneNumberLogin, int i) {
        this.action = i;
        this.login = phoneNumberLogin;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PhoneNumberLogin.onResendOtpBySmsClick(this.login, view);
                return;
            default:
                PhoneNumberLogin.onChangeNumberClick(this.login, view);
                return;
        }
    }
}
