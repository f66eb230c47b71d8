/*
 * Carries the views of one FAQ row (title, answer, icon and container) plus its holder, and on a
 * click hands all of them with the clicked view to PdpFaqVH.toggleFaqAnswer.
 */
package com.solnolix.fellowship.newDesign.viewHolders;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PdpFaqClickListener implements View.OnClickListener {
    public final AppCompatTextView answerView;
    public final ConstraintLayout container;
    public final PdpFaqVH holder;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    /**
     * The two text views arrive in different positions: the first becomes the title and the second
     * the answer, so swapping those arguments swaps their roles.
     */
    public PdpFaqClickListener(AppCompatTextView appCompatTextView, PdpFaqVH pdpFaqVH, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout) {
        this.titleView = appCompatTextView;
        this.holder = pdpFaqVH;
        this.answerView = appCompatTextView2;
        this.iconView = appCompatImageView;
        this.container = constraintLayout;
    }

    @Override
// android.view.View.OnClickListener
    public final void onClick(View view) {
        PdpFaqVH.toggleFaqAnswer(this.titleView, this.holder, this.answerView, this.iconView, this.container, view);
    }
}
