/*
 * Click listener that routes on kind. Kind 0 casts the target to FellowshipPdpFragment and calls
 * onWhatsappClick with the clicked view; every other value casts it to NewCourseModuleViewHolder
 * and calls onTitleClick. The target is held as Object, so a mismatch throws ClassCastException on
 * click.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public  void onClick(View v) {
        switch (kind) {
            case 0: {
                FellowshipPdpFragment f = ((FellowshipPdpFragment) target);
                FellowshipPdpFragment.onWhatsappClick(f, v);
                return;
            }
            default: {
                NewCourseModuleViewHolder f = ((NewCourseModuleViewHolder) target);
                NewCourseModuleViewHolder.onTitleClick(f, v);
                return;
            }
        }
    }
}
