/*
 * Dispatches clicks on text feed nudge views to static TextFeedNudgesVM handlers, passing the
 * stored view model and clicked view. Kind 0 opens the spinner handling, and every other kind goes
 * to the background handler.
 */
package com.solnolix.communities.ui.home.adapter.nudges;

import android.view.View;

public final class TextFeedNudgesClickListener implements View.OnClickListener {
    public final int kind;
    public final TextFeedNudgesVM viewModel;

    public TextFeedNudgesClickListener(TextFeedNudgesVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                TextFeedNudgesVM.onSpinnerClick(viewModel, view);
                break;
            default:
                TextFeedNudgesVM.onBackgroundClick(viewModel, view);
                break;
        }
    }
}
