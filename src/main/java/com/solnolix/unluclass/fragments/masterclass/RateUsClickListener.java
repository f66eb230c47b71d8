package com.solnolix.unluclass.fragments.masterclass;

import android.view.View;

/**
 * Type 0 closes the sheet, as its cover image does. Any other value runs the fragment's submit
 * handler with the clicked view.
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
                rateUsFragment.dismissAllowingStateLoss();
                return;
            default:
                rateUsFragment.onSubmitButtonClick(view);
                return;
        }
    }

    public RateUsClickListener(RateUsFragment rateUsFragment, int i) {
        this.type = i;
        this.fragment = rateUsFragment;
    }
}
