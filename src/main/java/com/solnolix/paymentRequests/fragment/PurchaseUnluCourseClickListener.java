/*
 * Dispatches clicks for a PurchaseUnluCourseFragment by kind: 0 calls onCouponClick, 1 calls
 * onPaypalClick and any other value calls onBackClick. Each call receives the fragment and the
 * clicked view.
 */
package com.solnolix.paymentRequests.fragment;

import android.view.View;

public final class PurchaseUnluCourseClickListener implements View.OnClickListener {
    public final int kind;
    public final PurchaseUnluCourseFragment target;

    public PurchaseUnluCourseClickListener(PurchaseUnluCourseFragment purchaseUnluCourseFragment, int i) {
        this.kind = i;
        this.target = purchaseUnluCourseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PurchaseUnluCourseFragment.onCouponClick(this.target, view);
                return;
            case 1:
                PurchaseUnluCourseFragment.onPaypalClick(this.target, view);
                return;
            // Any kind other than 0 or 1, including a negative one, runs onBackClick.
            default:
                PurchaseUnluCourseFragment.onBackClick(this.target, view);
                return;
        }
    }
}
