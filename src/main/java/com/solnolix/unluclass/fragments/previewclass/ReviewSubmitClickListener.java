/*
 * Holds five untyped slots plus a selector. On click it casts the slots to the parameter types of
 * one of two static handlers and passes the clicked view last.
 */
package com.solnolix.unluclass.fragments.previewclass;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.network.sdk.response.unluClass.Review;
import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.unluclass.holders.lessons.ReviewViewHolder;

// Selector 0 submits feedback in PreviewClassFragment; any other value is handled by ReviewViewHolder.
public final class ReviewSubmitClickListener implements View.OnClickListener {

    /**
     * The slots change meaning with selector. For 0 they are rating bar, fragment, class, text and
     * edit field. For any other value they are review holder, review, layout params, text and a
     * string. A mismatched slot type throws ClassCastException at click time, not at construction.
     */
    public final Object target;
    public final Object owner;
    public final Object extra;
    public final String text;
    public final Object field;
    public final int selector;

    public ReviewSubmitClickListener(Object target, Object owner, Object extra, String text, Object field, int selector) {
        this.selector = selector;
        this.target = target;
        this.owner = owner;
        this.extra = extra;
        this.text = text;
        this.field = field;
    }

    @Override
    public void onClick(View v) {
        // Any non-zero selector, not just 1, takes the ReviewViewHolder.toggleReview path.
        if (this.selector != 0) {
            ReviewViewHolder.toggleReview(
                    (ReviewViewHolder) this.target,
                    (Review) this.owner,
                    (ViewGroup.LayoutParams) this.extra,
                    this.text,
                    (String) this.field,
                    v);
            return;
        }
        PreviewClassFragment.onSubmitFeedbackClicked(
                (AppCompatRatingBar) this.target,
                (PreviewClassFragment) this.owner,
                (UnluClass) this.extra,
                this.text,
                (AppCompatEditText) this.field,
                v);
    }
}
