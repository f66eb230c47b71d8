/*
 * Wraps one of two FellowshipDashBoard tasks in a Runnable: kind 0 runs refreshDashboard and any
 * other kind runs updateTabs, both on the dashboard passed at construction.
 */
package com.solnolix.fellowship.pdp.frgaments;

public final class FellowshipDashBoardRunnable implements Runnable {
    // Selects which task run dispatches to.
    public final int kind;
    public final FellowshipDashBoard dashboard;

    public FellowshipDashBoardRunnable(FellowshipDashBoard fellowshipDashBoard, int i) {
        this.kind = i;
        this.dashboard = fellowshipDashBoard;
    }

    @Override
// java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FellowshipDashBoard.refreshDashboard(this.dashboard);
                break;
            // Any non-zero kind reaches updateTabs.
            default:
                FellowshipDashBoard.updateTabs(this.dashboard);
                break;
        }
    }
}
