/*
 * One callback object serves three owners, and each callback casts the held fragment to a
 * different type. So an instance works only for the callbacks whose type matches the fragment it
 * was built with. A mismatched call throws ClassCastException at callback time, not at
 * construction.
 */
package com.solnolix.login.loginBS;

import androidx.appcompat.widget.j0_2;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnolix.pdf.PDFViewerBSDialogFragment;
import com.solnolix.unluclass.fragments.masterclass.MasterClassFragment;

import fa.Task;

public final class LoginFragmentCallbacks implements fa.e_2, a6.b_2, SwipeRefreshLayout.OnRefreshListener, j0_2.c_2 {
    public final Fragment fragment;

    public LoginFragmentCallbacks(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int i) {
        // Passes the int argument through unchanged, with the fragment cast to
        // PDFViewerBSDialogFragment.
        PDFViewerBSDialogFragment.hideProgressView((PDFViewerBSDialogFragment) this.fragment, i);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        MasterClassFragment.onRefreshRequested((MasterClassFragment) this.fragment);
    }

    /**
     * Hands the completed Task to handleSignInResult, with the fragment cast to BaseLoginBSFrag.
     */
    @Override // fa.e_2
    public final void onComplete(Task task) {
        ((BaseLoginBSFrag) this.fragment).handleSignInResult(task);
    }
}
