/*
 * Forwards each click, with the clicked view, to one of the dashboard's static handlers, chosen by
 * an index fixed at construction.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.view.View;

public final class FellowshipDashboardClickListener implements View.OnClickListener{
    public final int index;
    public final NewFellowshipDashboard dashboard;

    public FellowshipDashboardClickListener(NewFellowshipDashboard dashboard, int index) {
        this.index = index;
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        // 0 selects the primary handler and 1 the secondary. Every other value, negatives
        // included, goes to the fallback.
        switch (index) {
            case 0:
                NewFellowshipDashboard.handlePrimaryClick(dashboard, view);
                break;
            case 1:
                NewFellowshipDashboard.handleSecondaryClick(dashboard, view);
                break;
            default:
                NewFellowshipDashboard.handleFallbackClick(dashboard, view);
        }
    }
}
