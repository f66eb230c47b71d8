/*
 * Runnable that dispatches on kind to a static method of one of two fragment classes. Kind 0 casts
 * the fragment to FellowshipPdpFragment and calls observeUnluWorkshop; every other value casts it
 * to NewFellowshipDashboard and calls showInfoBanner, so a mismatched fragment throws
 * ClassCastException when run.
 */
package com.solnolix.fellowship.pdp.frgaments;

import com.solnolix.base.BaseFragment;

public final class FragmentRunnable implements Runnable {
    public final BaseFragment fragment;
    public final int kind;
    public FragmentRunnable(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public  void run() {
        switch (kind) {
            case 0: {
                FellowshipPdpFragment f = ((FellowshipPdpFragment) fragment);
                FellowshipPdpFragment.observeUnluWorkshop(f);
                return;
            }
            default: {
                NewFellowshipDashboard f = ((NewFellowshipDashboard) fragment);
                NewFellowshipDashboard.showInfoBanner(f);
                return;
            }
        }
    }
}
