/*
 * Forwards a view click to one of two static handlers on FooterTextViewHolder, passing the stored
 * holder and the clicked view. The id fixed at construction picks the handler.
 */
package com.solnolix.unluclass.holders;

import android.view.View;

public final class FooterTextViewHolderClickListener implements View.OnClickListener {
    // Selects which of the holder's click handlers this listener forwards to
    public final int id;
    public final FooterTextViewHolder holder;

    public FooterTextViewHolderClickListener(FooterTextViewHolder footerTextViewHolder, int i) {
        this.id = i;
        this.holder = footerTextViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                FooterTextViewHolder.onTermsClick(this.holder, view);
                return;
            // Any id other than 0 goes to onMoreClassesClick.
            default:
                FooterTextViewHolder.onMoreClassesClick(this.holder, view);
                return;
        }
    }
}
