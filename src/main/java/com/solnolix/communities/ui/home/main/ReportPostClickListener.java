/*
 * Routes clicks on report-screen views to one of four static handlers on ReportPostFragment,
 * chosen by the action code fixed at construction.
 */
package com.solnolix.communities.ui.home.main;

import android.view.View;

public final class ReportPostClickListener implements View.OnClickListener {
    public final int action;
    public final ReportPostFragment fragment;

    public ReportPostClickListener(ReportPostFragment reportPostFragment, int i) {
        this.action = i;
        this.fragment = reportPostFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ReportPostFragment reportPostFragment = this.fragment;
        // Codes 0, 1 and 2 select the spam, violence and intellectual-property handlers. Any other
        // code, such as 3 or -1, falls to the back handler, which receives the same fragment and
        // clicked view.
        switch (i) {
            case 0:
                ReportPostFragment.onSpamClicked(reportPostFragment, view);
                return;
            case 1:
                ReportPostFragment.onViolenceClicked(reportPostFragment, view);
                return;
            case 2:
                ReportPostFragment.onIntellectualPropertyClicked(reportPostFragment, view);
                return;
            default:
                ReportPostFragment.onBackClicked(reportPostFragment, view);
                return;
        }
    }
}
