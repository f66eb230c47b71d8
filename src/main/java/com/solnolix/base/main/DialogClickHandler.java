/*
 * Dialog click listener that stores only a type and forwards the dialog and button index to one of
 * two static handlers. Holding no owner, it can give those handlers nothing but the dialog
 * arguments.
 */
package com.solnolix.base.main;

import android.content.DialogInterface;

import com.solnolix.unluclass.fragments.videoplayer.VideoPlayerFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;

    public DialogClickHandler(int i) {
        this.type = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Type 0 goes to a MainActivity handler, and every other value goes to a
        // VideoPlayerFragment handler.
        switch (this.type) {
            case 0:
                MainActivity.showSetNicknameDialog$lambda$36$lambda$33(dialogInterface, i);
                break;
            default:
                VideoPlayerFragment.showSpeedOptions$lambda$8$lambda$7(dialogInterface, i);
                break;
        }
    }
}
