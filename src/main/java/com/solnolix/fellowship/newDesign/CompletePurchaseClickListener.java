/*
 * Lets one listener class serve five controls of a purchase bottom sheet: the kind fixed at
 * construction picks which static CompletePurchaseBS handler receives the sheet and the clicked
 * view.
 */
package com.solnolix.fellowship.newDesign;

import android.view.View;

public final class CompletePurchaseClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final CompletePurchaseBS owner;

    public CompletePurchaseClickListener(CompletePurchaseBS completePurchaseBS, int i) {
        this.kind = i;
        this.owner = completePurchaseBS;
    }

    @Override
// android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CompletePurchaseBS.closeSheet(this.owner, view);
                break;
            case 1:
                CompletePurchaseBS.selectFullPay(this.owner, view);
                break;
            case 2:
                CompletePurchaseBS.selectFullPayOption(this.owner, view);
                break;
            case 3:
                CompletePurchaseBS.removeCoupon(this.owner, view);
                break;
            // Kind 4 and any value outside 0 to 3 fall through to payWithSelectedMethod.
            default:
                CompletePurchaseBS.payWithSelectedMethod(this.owner, view);
                break;
        }
    }
}
