/*
 * Dispatches a user-profile click to one of five UserProfileFragment handlers chosen by the stored
 * index, passing the fragment and the clicked view.
 */
package com.solnolix.profile.user;

import android.view.View;

/** Routes a click to the fragment handler selected by index. */
public final class UserProfileClickListener implements View.OnClickListener {
  public final int index;
  public final UserProfileFragment fragment;

  public UserProfileClickListener(UserProfileFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        UserProfileFragment.onLoginButtonClick(fragment, view);
        break;
      case 1:
        UserProfileFragment.onTermsClick(fragment, view);
        break;
      case 2:
        UserProfileFragment.onAccountSettingsClick(fragment, view);
        break;
      case 3:
        UserProfileFragment.onHelpAndSupportClick(fragment, view);
        break;
      // Indices 0 to 3 map to login, terms, account settings and help; 4 or any other value,
      // negatives included, goes back to the profile.
      default:
        UserProfileFragment.onBackToProfileClick(fragment, view);
        break;
    }
  }
}
