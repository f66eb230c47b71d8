/*
 * Routes header clicks to PDPHeaderVh's static handlers: kind 0 goes to the back handler and any
 * other kind goes to the apply-now handler.
 */
package com.solnolix.fellowship.newDesign.viewHolders;

import android.view.View;

public final class PdpHeaderClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final PDPHeaderVh owner;

    public PdpHeaderClickListener(PDPHeaderVh pDPHeaderVh, int i) {
        this.kind = i;
        this.owner = pDPHeaderVh;
    }

    @Override
// android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PDPHeaderVh.onBackClicked(this.owner, view);
                break;
            // Non-zero kinds, not only 1, reach onApplyNowClicked.
            default:
                PDPHeaderVh.onApplyNowClicked(this.owner, view);
                break;
        }
    }
}
