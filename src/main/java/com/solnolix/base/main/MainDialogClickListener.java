/*
 * Dialog click listener that forwards the stored MainActivity, the dialog and the button index to
 * one of two static handlers.
 */
package com.solnolix.base.main;

import android.content.DialogInterface;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Type 0 picks the first handler. Every other value picks the second.
        switch (this.type) {
            case 0:
                MainActivity.showSetNicknameDialog$lambda$31$lambda$27(this.activity, dialogInterface, i);
                break;
            default:
                MainActivity.showSetNicknameDialog$lambda$31$lambda$29(this.activity, dialogInterface, i);
                break;
        }
    }
}
