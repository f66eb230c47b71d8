/*
 * Wraps one of three FellowshipDashBoard tasks in a Runnable, with kind choosing the task: 0 calls
 * FellowshipDashBoard$initViews$10.onPosted, 1 calls scrollToCurrent and any other value calls
 * hideShimmer. Each task receives only the dashboard stored at construction.
 */
package com.solnolix.fellowship.pdp.frgaments;

public final class FellowshipDashBoardPostRunnable implements Runnable {
    // Selects which task run dispatches to.
    public final int kind;
    public final FellowshipDashBoard dashboard;

    public FellowshipDashBoardPostRunnable(FellowshipDashBoard fellowshipDashBoard, int i) {
        this.kind = i;
        this.dashboard = fellowshipDashBoard;
    }

    @Override
// java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FellowshipDashBoard$initViews$10.onPosted(this.dashboard);
                break;
            case 1:
                FellowshipDashBoard.scrollToCurrent(this.dashboard);
                break;
            default:
                FellowshipDashBoard.hideShimmer(this.dashboard);
                break;
        }
    }
}
