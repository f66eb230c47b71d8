/*
 * Passes each click and its view to a static tap handler on the given dashboard, picked by the
 * index supplied when the listener was built.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.view.View;

public final class FellowshipDashboardTapListener implements View.OnClickListener{
    public final int index;
    public final NewFellowshipDashboard dashboard;

    public FellowshipDashboardTapListener(NewFellowshipDashboard dashboard, int index) {
        this.index = index;
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        // Only 0 reaches the primary handler; any other index goes to the fallback.
        switch (index) {
            case 0:
                NewFellowshipDashboard.handlePrimaryTap(dashboard, view);
                break;
            default:
                NewFellowshipDashboard.handleFallbackTap(dashboard, view);
        }
    }
}
