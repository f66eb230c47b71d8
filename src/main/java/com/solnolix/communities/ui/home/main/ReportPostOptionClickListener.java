/*
 * Sends clicks on a second group of report options to static handlers on ReportPostFragment,
 * chosen by the code set at construction.
 */
package com.solnolix.communities.ui.home.main;

import android.view.View;

public final class ReportPostOptionClickListener implements View.OnClickListener {
    public final int action;
    public final ReportPostFragment fragment;

    public ReportPostOptionClickListener(ReportPostFragment reportPostFragment, int i) {
        this.action = i;
        this.fragment = reportPostFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        ReportPostFragment reportPostFragment = this.fragment;
        // Code 0 selects harassment and 1 selects adult content. Every other code, such as 2, runs
        // the not-relevant handler with the same fragment and view.
        switch (i) {
            case 0:
                ReportPostFragment.onHarassmentClicked(reportPostFragment, it);
                return;
            case 1:
                ReportPostFragment.onAdultContentClicked(reportPostFragment, it);
                return;
            default:
                ReportPostFragment.onNotRelevantClicked(reportPostFragment, it);
                return;
        }
    }
}
