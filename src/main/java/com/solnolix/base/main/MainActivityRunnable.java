/*
 * Runnable that calls one of two static MainActivity handlers with the stored activity.
 */
package com.solnolix.base.main;

public final class MainActivityRunnable implements Runnable {
    public final int type;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 runs the first handler, and any other value runs the second.
        switch (this.type) {
            case 0:
                MainActivity.onCreate$lambda$4(this.activity);
                break;
            default:
                MainActivity.networkCallback$lambda$4(this.activity);
                break;
        }
    }
}
