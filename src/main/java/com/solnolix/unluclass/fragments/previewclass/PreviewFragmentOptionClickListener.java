/*
 * Routes a click on the preview screen to one of six static PreviewClassFragment handlers, chosen
 * by an integer fixed when the listener is built. Each handler gets the fragment and the clicked
 * view.
 */
package com.solnolix.unluclass.fragments.previewclass;

import android.view.View;

// Dispatches a click to the PreviewClassFragment handler chosen by selector.
public final class PreviewFragmentOptionClickListener implements View.OnClickListener {

    public final PreviewClassFragment fragment;
    /**
     * Codes 0 to 4 map to explicit cases. Any other value, for example 5 or -1, runs
     * onPaypalBuyClicked through the default branch.
     */
    public final int selector;

    public PreviewFragmentOptionClickListener(PreviewClassFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The returns stop control falling through into the next case's handler.
        switch (selector) {
            case 0: {
                PreviewClassFragment.onCommunityTabClicked(fragment, v);
                return;
            }
            case 1: {
                PreviewClassFragment.onRazorpayPayClicked(fragment, v);
                return;
            }
            case 2: {
                PreviewClassFragment.onCouponCancelClicked(fragment, v);
                return;
            }
            case 3: {
                PreviewClassFragment.onRetryClicked(fragment, v);
                return;
            }
            case 4: {
                PreviewClassFragment.onBuyWithRazorpayClicked(fragment, v);
                return;
            }
            default: {
                PreviewClassFragment.onPaypalBuyClicked(fragment, v);
            }
        }
    }

}
