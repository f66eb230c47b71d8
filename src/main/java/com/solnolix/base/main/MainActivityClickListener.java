/*
 * Click listener that forwards the clicked view and the stored MainActivity to one of four static
 * handlers, chosen by the type given at construction.
 */
package com.solnolix.base.main;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0, 1 and 2 each map to their own handler. Any other value, negatives included,
        // falls to the default handler.
        switch (this.type) {
            case 0:
                MainActivity.onCreate$lambda$5(this.activity, view);
                break;
            case 1:
                MainActivity.onCreate$lambda$7(this.activity, view);
                break;
            case 2:
                MainActivity.onCreate$lambda$3(this.activity, view);
                break;
            default:
                MainActivity.onCreate$lambda$6(this.activity, view);
                break;
        }
    }
}
