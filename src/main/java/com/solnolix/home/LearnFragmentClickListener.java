package com.solnolix.home;

import android.view.View;

// Routes a click to one of two LearnFragment handlers, chosen by index.
public final class LearnFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final LearnFragment fragment;

    public LearnFragmentClickListener(LearnFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        int i = this.index;
        LearnFragment learnFragment = this.fragment;
        // Index 0 goes to openMyClass. Any other value, not just 1, goes to
        // openNotifications.
        switch (i) {
            case 0:
                learnFragment.openMyClass(learnFragment, view);
                return;
            default:
                learnFragment.openNotifications(learnFragment, view);
                return;
        }
    }
}
