/*
 * Binds one class and the preview fragment to a view and, on click, passes both plus the clicked
 * view to one of three static fragment handlers, picked by an int fixed at construction.
 */
package com.solnolix.unluclass.fragments.previewclass;

import android.view.View;

import com.network.sdk.response.unluClass.UnluClass;

// Dispatches a click to the PreviewClassFragment handler chosen by selector.
public final class ClassActionClickListener implements View.OnClickListener {

    public final PreviewClassFragment fragment;
    public final UnluClass unluClass;
    public final int selector;

    /**
     * This constructor fixes selector at 2. No case matches 2, so its clicks always reach
     * onClaimCertificateClicked through the default branch.
     */
    public ClassActionClickListener(UnluClass unluClass, PreviewClassFragment fragment) {
        this.selector = 2;
        this.unluClass = unluClass;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0: {
                PreviewClassFragment.onWatchTrailerClicked(unluClass, fragment, v);
                return;
            }
            case 1: {
                PreviewClassFragment.onGiftCourseClicked(unluClass, fragment, v);
                return;
            }
            default: {
                PreviewClassFragment.onClaimCertificateClicked(unluClass, fragment, v);
            }
        }
    }

    /**
     * Selector 0 goes to onWatchTrailerClicked and 1 to onGiftCourseClicked. Any other value,
     * negative ones included, goes to onClaimCertificateClicked.
     */
    public ClassActionClickListener(PreviewClassFragment fragment, UnluClass unluClass, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.unluClass = unluClass;
    }
}
