/*
 * Dispatches two dashboard button clicks to static FellowshipDashBoard handlers: kind 0 calls
 * onViewAllClick and every other kind calls onRetryClick, each with the dashboard and the clicked
 * view.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.view.View;

public final class FellowshipDashBoardTabClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final FellowshipDashBoard dashboard;

    public FellowshipDashBoardTabClickListener(FellowshipDashBoard fellowshipDashBoard, int i) {
        this.kind = i;
        this.dashboard = fellowshipDashBoard;
    }

    @Override
// android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FellowshipDashBoard.onViewAllClick(this.dashboard, view);
                break;
            // Reached for kind 1 and for any unexpected value.
            default:
                FellowshipDashBoard.onRetryClick(this.dashboard, view);
                break;
        }
    }
}
