/*
 * Forwards clicks on the nudge's action controls to static TextFeedNudgesVM handlers with the
 * stored view model. Kind 0 handles the down arrow, and any other kind handles the close action.
 */
package com.solnolix.communities.ui.home.adapter.nudges;

import android.view.View;

/** Dispatches click events by kind to the static TextFeedNudgesVM handlers. */
public final class TextFeedNudgesActionClickListener implements View.OnClickListener {
    public final int kind;
    public final TextFeedNudgesVM viewModel;
    public TextFeedNudgesActionClickListener(TextFeedNudgesVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override public void onClick(View view) {
        switch (kind) {
            case 0: TextFeedNudgesVM.onDownArrowClick(viewModel, view); break;
            default: TextFeedNudgesVM.onCloseClick(viewModel, view); break;
        }
    }
}
