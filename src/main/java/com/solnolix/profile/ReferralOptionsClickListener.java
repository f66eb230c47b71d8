/*
 * Dispatches a click on a referral option through ReferralFragment's companion by index: 0 copies
 * the code, 1 shares it, and any other value runs redeem. Each handler gets the fragment and the
 * clicked view.
 */
package com.solnolix.profile;

import android.view.View;

/** Routes a click to the fragment handler selected by index. */
public final class ReferralOptionsClickListener implements View.OnClickListener {
  public final int index;
  public final ReferralFragment fragment;

  public ReferralOptionsClickListener(ReferralFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        ReferralFragment.Companion.onCopyCodeClick(fragment, view);
        break;
      case 1:
        ReferralFragment.Companion.onShareClick(fragment, view);
        break;
      default:
        ReferralFragment.Companion.onRedeemClick(fragment, view);
        break;
    }
  }
}
