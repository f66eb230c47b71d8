/*
 * Routes a click on the preview screen to one of nine static PreviewClassFragment handlers, chosen
 * by an integer fixed at construction, so one listener class can serve many views. Each handler
 * gets the fragment and the clicked view.
 */
package com.solnolix.unluclass.fragments.previewclass;

import android.view.View;

// Dispatches a click to the PreviewClassFragment handler chosen by selector.
public final class PreviewFragmentClickListener implements View.OnClickListener {

    public final PreviewClassFragment fragment;
    /**
     * Codes 0 to 7 map to explicit cases. Any other value, negative or above 7, falls to
     * onBuyNowClicked instead of failing.
     */
    public final int selector;

    public PreviewFragmentClickListener(PreviewClassFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each case returns right after its handler, so control never falls through into the next
        // case. For example, selector 3 runs only onApplyCouponClicked.
        switch (selector) {
            case 0: {
                PreviewClassFragment.onCommunityBannerClicked(fragment, v);
                return;
            }
            case 1: {
                PreviewClassFragment.onPerformBuyClicked(fragment, v);
                return;
            }
            case 2: {
                PreviewClassFragment.onDownloadWorkbookClicked(fragment, v);
                return;
            }
            case 3: {
                PreviewClassFragment.onApplyCouponClicked(fragment, v);
                return;
            }
            case 4: {
                PreviewClassFragment.onPaypalPayClicked(fragment, v);
                return;
            }
            case 5: {
                PreviewClassFragment.onViewMasterClassClicked(fragment, v);
                return;
            }
            case 6: {
                PreviewClassFragment.onRetryFetchClicked(fragment, v);
                return;
            }
            case 7: {
                PreviewClassFragment.onBackClicked(fragment, v);
                return;
            }
            default: {
                PreviewClassFragment.onBuyNowClicked(fragment, v);
            }
        }
    }

}
