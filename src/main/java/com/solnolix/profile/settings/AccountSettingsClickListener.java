/*
 * Dispatches an account-settings click by index: 0 goes to the password handler and every other
 * value goes to the upload handler, each receiving the fragment and the clicked view.
 */
package com.solnolix.profile.settings;

import android.view.View;

/** Routes a click to the fragment handler selected by index. */
public final class AccountSettingsClickListener implements View.OnClickListener {
  public final int index;
  public final AccountSettingsFragment fragment;

  public AccountSettingsClickListener(AccountSettingsFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        AccountSettingsFragment.handlePasswordClick(fragment, view);
        break;
      default:
        AccountSettingsFragment.handleUploadClick(fragment, view);
        break;
    }
  }
}
