package com.solnolix.unluclass.fragments.masterclass;

import android.view.View;

/**
 * Type 0 runs the close handler. Any other value runs the submit handler. The fragment and the
 * clicked view go to a static handler.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final RateUsFragment fragment;
    public final int type;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        RateUsFragment rateUsFragment = this.fragment;
        switch (i) {
            case 0:
                RateUsFragment.handleCloseClick(rateUsFragment, view);
                return;
            default:
                RateUsFragment.handleSubmitClick(rateUsFragment, view);
                return;
        }
    }

    public RateUsClickListener(RateUsFragment rateUsFragment, int i) {
        this.type = i;
        this.fragment = rateUsFragment;
    }
}
