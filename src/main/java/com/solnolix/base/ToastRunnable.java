/*
 * Runnable that passes a stored message to a show method for an activity, a bottom sheet or a
 * fragment, chosen by type.
 */
package com.solnolix.base;

public final class ToastRunnable implements Runnable {
    // Selects which screen type shows the toast.
    public final int type;
    public final Object owner;
    public final String message;

    /**
     * The parameter order here is type, message, owner, which differs from FragmentToastRunnable.
     */
    public ToastRunnable(int type, String message, Object owner) {
        this.type = type;
        this.owner = owner;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 casts the owner to BaseActivity, 1 to BaseBottomSheetDialogFragment, and any other
        // value to BaseFragment.
        switch (this.type) {
            case 0:
                BaseActivity$showToast$1$1.show((BaseActivity) this.owner, this.message);
                return;
            case 1:
                BaseBottomSheetDialogFragment$showToastShort$1$1.show((BaseBottomSheetDialogFragment) this.owner, this.message);
                return;
            default:
                BaseFragment$showToast$1$1.show((BaseFragment) this.owner, this.message);
                return;
        }
    }
}
