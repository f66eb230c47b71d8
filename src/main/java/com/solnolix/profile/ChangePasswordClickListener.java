/*
 * Dispatches a view click to ChangePasswordFragment: index 0 calls the done handler and any other
 * index calls the resend handler, each given the fragment and the clicked view.
 */
package com.solnolix.profile;

import android.view.View;

/** Routes a click to the fragment handler selected by index. */
public final class ChangePasswordClickListener implements View.OnClickListener {
  public final int index;
  public final ChangePasswordFragment fragment;

  public ChangePasswordClickListener(ChangePasswordFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        ChangePasswordFragment.onDoneClick(fragment, view);
        break;
      default:
        ChangePasswordFragment.onResendClick(fragment, view);
        break;
    }
  }
}
