/*
 * Forwards a view click to one of two static LessonsViewHolder handlers with the stored holder and
 * the clicked view. The constructor's id chooses which handler.
 */
package com.solnolix.unluclass.holders.lessons;

import android.view.View;

public final class LessonsViewHolderFirstClickListener implements View.OnClickListener {
    // Selects which of the holder's click handlers this listener forwards to
    public final int id;
    public final LessonsViewHolder holder;

    public LessonsViewHolderFirstClickListener(LessonsViewHolder lessonsViewHolder, int i) {
        this.id = i;
        this.holder = lessonsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                LessonsViewHolder.onSeeMoreClick(this.holder, view);
                return;
            // Every id other than 0, not just 1, reaches onPreviewClick.
            default:
                LessonsViewHolder.onPreviewClick(this.holder, view);
                return;
        }
    }
}
