/*
 * Routes clicks on the assignment submission screen to that fragment's static handlers, choosing
 * one by the click type fixed at construction: 0 selects the back handler and any other value
 * selects send.
 */
package com.solnolix.fellowship.pdp.frgaments.assignments;

import android.view.View;

public final class AssignmentSubmissionClickListener implements View.OnClickListener {
    public final int clickType;
    public final AssignmentSubmissionFragment fragment;

    public AssignmentSubmissionClickListener(AssignmentSubmissionFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                AssignmentSubmissionFragment.onBackButtonClick(fragment, v);
                break;
            default:
                AssignmentSubmissionFragment.onSendButtonClick(fragment, v);
                break;
        }
    }
}
