/*
 * Runnable that passes a stored message to one of three static show methods, picked by type.
 * Because the fragment and message are fixed at construction, the runnable can be posted and run
 * later with the same values.
 */
package com.solnolix.base;

import androidx.fragment.app.Fragment;

public final class FragmentToastRunnable implements Runnable {
    public final int type;
    public final Fragment fragment;
    public final String message;

    public FragmentToastRunnable(int i, Fragment fragment, String str) {
        this.type = i;
        this.fragment = fragment;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 needs a BaseBottomSheetDialogFragment, 1 a BaseDialogFragment, and anything else a
        // BaseFragment. A mismatched fragment throws on the cast.
        switch (this.type) {
            case 0:
                BaseBottomSheetDialogFragment$showToast$1$1.show((BaseBottomSheetDialogFragment) this.fragment, this.message);
                return;
            case 1:
                BaseDialogFragment$showToastShort$1$1.show((BaseDialogFragment) this.fragment, this.message);
                return;
            default:
                BaseFragment$showToastShort$1$1.show((BaseFragment) this.fragment, this.message);
                return;
        }
    }
}
