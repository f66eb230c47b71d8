/*
 * Dispatches a profile option click by index: 0 opens the privacy policy, 1 logs out, and any
 * other value opens transactions, each handler getting the fragment and the clicked view.
 */
package com.solnolix.profile.user;

import android.view.View;

/** Routes a click to the fragment handler selected by index. */
public final class UserProfileOptionsClickListener implements View.OnClickListener {
  public final int index;
  public final UserProfileFragment fragment;

  public UserProfileOptionsClickListener(UserProfileFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        UserProfileFragment.onPrivacyPolicyClick(fragment, view);
        break;
      case 1:
        UserProfileFragment.onLogoutClick(fragment, view);
        break;
      default:
        UserProfileFragment.onTransactionsClick(fragment, view);
        break;
    }
  }
}
