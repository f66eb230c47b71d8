/*
 * Forwards a dialog button click to one of two static handlers, passing the stored owner and
 * callback along with the dialog and the clicked button index. The type set at construction picks
 * the handler, and the owner must be of the class that handler expects, or the cast throws when
 * the click arrives.
 */
package com.solnolix.MoreTab;

import android.content.DialogInterface;

import com.solnolix.base.main.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MoreTabDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int type;
    public final Object owner;
    public final Function0 callback;

    public MoreTabDialogClickListener(Object owner, Function0 callback, int type) {
        this.type = type;
        this.owner = owner;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                MoreTabComposeView.cancelLogout((MoreTabComposeView) this.owner, this.callback, dialogInterface, i);
                break;
            // Any type other than 0 lands here, so the owner must then be a MainActivity.
            default:
                MainActivity.onDialogConfirm((MainActivity) this.owner, this.callback, dialogInterface, i);
                break;
        }
    }
}
