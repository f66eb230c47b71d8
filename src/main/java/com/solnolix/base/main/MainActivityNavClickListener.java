/*
 * Click listener that forwards the clicked view and the stored MainActivity to one of three static
 * handlers, chosen by type.
 */
package com.solnolix.base.main;

import android.view.View;

public final class MainActivityNavClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainActivityNavClickListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 and 1 have their own handlers. Every other value goes to the default handler.
        switch (this.type) {
            case 0:
                MainActivity.onCreate$lambda$11(this.activity, view);
                break;
            case 1:
                MainActivity.onCreate$lambda$12(this.activity, view);
                break;
            default:
                MainActivity.onCreate$lambda$10(this.activity, view);
                break;
        }
    }
}
