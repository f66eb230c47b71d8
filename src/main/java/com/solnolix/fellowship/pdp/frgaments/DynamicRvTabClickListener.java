/*
 * Holds two untyped objects and, on a click, casts them according to kind before calling one of
 * two dashboard handlers. Kind 0 expects a FellowshipDashBoard and a TabLayout.g_2; any other kind
 * expects an UnluClass followed by a NewFellowshipDashboard, and a mismatched pair fails with
 * ClassCastException only at click time.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.network.sdk.response.unluClass.UnluClass;

public final class DynamicRvTabClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to and how first/second are cast.
    public final int kind;
    public final Object first;
    public final Object second;

    public DynamicRvTabClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
// android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FellowshipDashBoard$setDynamicRvsToTabLayout$1.onTabClick((FellowshipDashBoard) this.first, (TabLayout.g_2) this.second, view);
                break;
            default:
                NewFellowshipDashboard.onCertificateClicked((UnluClass) this.first, (NewFellowshipDashboard) this.second, view);
                break;
        }
    }
}
