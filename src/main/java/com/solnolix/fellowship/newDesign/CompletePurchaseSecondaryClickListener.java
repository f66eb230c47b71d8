/*
 * Dispatches clicks for a second group of purchase-sheet controls to static CompletePurchaseBS
 * handlers, picking the handler by the kind passed to the constructor, in the same way as
 * CompletePurchaseClickListener but for different handlers.
 */
package com.solnolix.fellowship.newDesign;

import android.view.View;

public final class CompletePurchaseSecondaryClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final CompletePurchaseBS owner;

    public CompletePurchaseSecondaryClickListener(CompletePurchaseBS completePurchaseBS, int i) {
        this.kind = i;
        this.owner = completePurchaseBS;
    }

    @Override
// android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CompletePurchaseBS.selectBharatXEmi(this.owner, view);
                break;
            case 1:
                CompletePurchaseBS.selectBharatXEmiOption(this.owner, view);
                break;
            case 2:
                CompletePurchaseBS.applyCoupon(this.owner, view);
                break;
            // Kind 3 and any other unmatched value reach payWithPaypal.
            default:
                CompletePurchaseBS.payWithPaypal(this.owner, view);
                break;
        }
    }
}
