/*
 * Dispatches clicks for a PaymentActivity by kind: 0 calls onBackButtonClick and every other value
 * calls dismissPaymentSuccess, each receiving the activity and the clicked view.
 */
package com.solnolix.payment;

import android.view.View;

public final class PaymentActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentActivity target;

    public PaymentActivityClickListener(PaymentActivity paymentActivity, int i) {
        this.kind = i;
        this.target = paymentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PaymentActivity.onBackButtonClick(this.target, view);
                return;
            // Any kind other than 0, including a negative one, lands here.
            default:
                PaymentActivity.dismissPaymentSuccess(this.target, view);
                return;
        }
    }
}
