/*
 * Routes a rating bar change by type: type 0 passes the bar, the new rating and the fromUser flag
 * to RateUsFragment.handleRatingChanged, while any other type passes them with the stored card to
 * PreviewClassFragment.updateFeedbackVisibility.
 */
package com.solnolix.unluclass.fragments.masterclass;

import android.widget.RatingBar;

import androidx.cardview.widget.CardView;

import com.solnolix.unluclass.fragments.previewclass.PreviewClassFragment;

public final class RateUsRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int type;
    // A RateUsFragment for type 0, otherwise a CardView
    public final Object target;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // A target of the wrong type throws ClassCastException at this cast.
                RateUsFragment.handleRatingChanged((RateUsFragment) obj, ratingBar, f, z);
                return;
            default:
                PreviewClassFragment.updateFeedbackVisibility((CardView) obj, ratingBar, f, z);
                return;
        }
    }

    public RateUsRatingChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
