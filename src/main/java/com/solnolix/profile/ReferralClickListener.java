/*
 * Dispatches a view click to the referral fragment's companion handlers by index: 0 retries, 1
 * opens the terms, and any other value shows the info, each call receiving the fragment and the
 * clicked view.
 */
package com.solnolix.profile;

import android.view.View;

/** Routes a click to the fragment handler selected by index. */
public final class ReferralClickListener implements View.OnClickListener {
  public final int index;
  public final ReferralFragment fragment;

  public ReferralClickListener(ReferralFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        ReferralFragment.Companion.onRetryClick(fragment, view);
        break;
      case 1:
        ReferralFragment.Companion.onTermsClick(fragment, view);
        break;
      default:
        ReferralFragment.Companion.onInfoClick(fragment, view);
        break;
    }
  }
}
