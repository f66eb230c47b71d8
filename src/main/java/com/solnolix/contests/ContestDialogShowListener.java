/*
 * Routes a dialog's show event to one of four screen handlers, chosen by the kind given at
 * construction, and passes along the owner and the shown dialog. The owner is stored as
 * BasePurchaseClass and is cast to the screen type that matches kind, so each kind must be paired
 * with an owner of that type or the cast throws ClassCastException.
 */
package com.solnolix.contests;

import android.content.DialogInterface;

import com.solnolix.fellowship.pdp.compose.LearnPdpCompose;
import com.solnolix.paymentRequests.BasePurchaseClass;
import com.solnolix.work_opportunity.WorkOpportunityPdpCompose;
import com.solnolix.workshop.WorkShopPdpCompose;

public final class ContestDialogShowListener implements DialogInterface.OnShowListener {
    // Selects which screen's handler onShow dispatches to.
    public final int kind;
    public final BasePurchaseClass owner;

    public ContestDialogShowListener(BasePurchaseClass basePurchaseClass, int i) {
        this.kind = i;
        this.owner = basePurchaseClass;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ContestPdpCompose.onDialogShow((ContestPdpCompose) this.owner, dialogInterface);
                break;
            case 1:
                LearnPdpCompose.onDialogShow((LearnPdpCompose) this.owner, dialogInterface);
                break;
            case 2:
                WorkOpportunityPdpCompose.onDialogShown((WorkOpportunityPdpCompose) this.owner, dialogInterface);
                break;
            // Any kind other than 0, 1 or 2, including negative values, lands here.
            default:
                WorkShopPdpCompose.expandBottomSheet((WorkShopPdpCompose) this.owner, dialogInterface);
                break;
        }
    }
}
