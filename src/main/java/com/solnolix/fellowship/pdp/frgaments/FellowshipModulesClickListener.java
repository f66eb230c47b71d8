/*
 * Ties a click on a course-module element to the dashboard, passing the dashboard, the
 * UnluCourseModules captured at construction and the clicked view to one of two static handlers.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.view.View;

import com.network.sdk.response.unluLive.UnluCourseModules;

public final class FellowshipModulesClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final FellowshipDashBoard dashboard;
    public final UnluCourseModules modules;

    public FellowshipModulesClickListener(FellowshipDashBoard fellowshipDashBoard, UnluCourseModules unluCourseModules, int i) {
        this.kind = i;
        this.dashboard = fellowshipDashBoard;
        this.modules = unluCourseModules;
    }

    @Override
// android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FellowshipDashBoard.onModuleClick(this.dashboard, this.modules, view);
                break;
            // Every kind other than 0 goes to onModuleItemClick.
            default:
                FellowshipDashBoard.onModuleItemClick(this.dashboard, this.modules, view);
                break;
        }
    }
}
