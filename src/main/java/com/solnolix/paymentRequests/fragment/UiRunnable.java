/*
 * Runs one of four deferred UI actions chosen by kind, casting the stored target to the type that
 * action expects when run is called. Kinds 0 to 2 have their own cases, and any other value calls
 * setPositionX on a BottomNavigationViewIndicator.
 */
package com.solnolix.paymentRequests.fragment;

import androidx.appcompat.widget.AppCompatEditText;

import com.solnolix.unluclass.fragments.previewclass.PreviewClassFragment;
import com.solnolix.utils.FunkyKt;
import com.solnolix.utils.bnindicator.BottomNavigationViewIndicator;

public final class UiRunnable implements Runnable {
    public final int kind;
    /**
     * Held as Object because each kind expects a different type. A mismatch throws
     * ClassCastException inside run, not at construction.
     */
    public final Object target;

    public UiRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PaymentSuccessfulBS$onViewCreated$2.dismissSheet((PaymentSuccessfulBS) this.target);
                return;
            case 1:
                PreviewClassFragment.hideFreeWorkbookBanner((PreviewClassFragment) this.target);
                return;
            case 2:
                FunkyKt.showKeyboardFocused((AppCompatEditText) this.target);
                return;
            default:
                BottomNavigationViewIndicator.setPositionX((BottomNavigationViewIndicator) this.target);
                return;
        }
    }
}
