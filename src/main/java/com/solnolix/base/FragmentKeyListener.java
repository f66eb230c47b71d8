/*
 * Routes a dialog key event to the key handler of the stored fragment and returns that handler's
 * result. Per the OnKeyListener contract, the result tells the dialog whether the key was
 * consumed.
 */
package com.solnolix.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

public final class FragmentKeyListener implements DialogInterface.OnKeyListener {
    public final int type;
    public final Fragment fragment;

    public FragmentKeyListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Type 0 expects a BaseBottomSheetDialogFragment. Every other value expects a
        // BaseFragment, and a fragment of the wrong class fails the cast when the key arrives.
        switch (this.type) {
            case 0:
                return BaseBottomSheetDialogFragment._set_dialogKeyListener_$lambda$13((BaseBottomSheetDialogFragment) this.fragment, dialogInterface, i, keyEvent);
            default:
                return BaseFragment._set_dialogKeyListener_$lambda$23((BaseFragment) this.fragment, dialogInterface, i, keyEvent);
        }
    }
}
