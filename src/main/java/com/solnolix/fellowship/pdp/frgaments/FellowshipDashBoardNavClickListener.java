/*
 * Serves the dashboard's navigation buttons with one listener type: kind 0 calls the back handler,
 * 1 the messages handler, 2 the fellows handler and any other value the assignments handler, each
 * a static FellowshipDashBoard method given the dashboard and the clicked view.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.view.View;

public final class FellowshipDashBoardNavClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final FellowshipDashBoard dashboard;

    public FellowshipDashBoardNavClickListener(FellowshipDashBoard fellowshipDashBoard, int i) {
        this.kind = i;
        this.dashboard = fellowshipDashBoard;
    }

    @Override
// android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FellowshipDashBoard.onBackClick(this.dashboard, view);
                break;
            case 1:
                FellowshipDashBoard.onMessagesClick(this.dashboard, view);
                break;
            case 2:
                FellowshipDashBoard.onFellowsClick(this.dashboard, view);
                break;
            // Kind 3 and any out-of-range value end up here.
            default:
                FellowshipDashBoard.onAssignmentsClick(this.dashboard, view);
                break;
        }
    }
}
