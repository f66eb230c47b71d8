/*
 * Dispatches clicks for a PurchaseUnluClassFragment by kind: 0 calls onCouponApplyClick, 1 calls
 * onBuyNowClick and any other value calls onCouponClick. Each call receives the fragment and the
 * clicked view.
 */
package com.solnolix.paymentRequests.fragment;

import android.view.View;

public final class PurchaseUnluClassPrimaryClickListener implements View.OnClickListener {
    public final int kind;
    public final PurchaseUnluClassFragment target;

    public PurchaseUnluClassPrimaryClickListener(PurchaseUnluClassFragment purchaseUnluClassFragment, int i) {
        this.kind = i;
        this.target = purchaseUnluClassFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PurchaseUnluClassFragment.onCouponApplyClick(this.target, view);
                return;
            case 1:
                PurchaseUnluClassFragment.onBuyNowClick(this.target, view);
                return;
            // Negative kinds and kinds above 1 both land here.
            default:
                PurchaseUnluClassFragment.onCouponClick(this.target, view);
                return;
        }
    }
}
