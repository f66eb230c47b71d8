/*
 * A second dispatcher for the same fragment type: kind 0 calls onBackClick and every other value
 * calls onRazorpayClick, passing the fragment and the clicked view.
 */
package com.solnolix.paymentRequests.fragment;

import android.view.View;

public final class PurchaseUnluClassSecondaryClickListener implements View.OnClickListener {
    public final int kind;
    public final PurchaseUnluClassFragment target;

    public PurchaseUnluClassSecondaryClickListener(PurchaseUnluClassFragment purchaseUnluClassFragment, int i) {
        this.kind = i;
        this.target = purchaseUnluClassFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PurchaseUnluClassFragment.onBackClick(this.target, view);
                return;
            // Catch-all, so an unexpected kind calls onRazorpayClick rather than doing nothing.
            default:
                PurchaseUnluClassFragment.onRazorpayClick(this.target, view);
                return;
        }
    }
}
