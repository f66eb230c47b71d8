/*
 * Dispatches a click in the set-password sheet: index 0 calls the close handler and any other
 * index calls the skip handler, passing the fragment and the clicked view.
 */
package com.solnolix.profile.setpassword;

import android.view.View;

/** Routes a click to the fragment handler selected by index. */
public final class SetPasswordBSClickListener implements View.OnClickListener {
  public final int index;
  public final SetPasswordBSFragment fragment;

  public SetPasswordBSClickListener(SetPasswordBSFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        SetPasswordBSFragment.onCloseClick(fragment, view);
        break;
      default:
        SetPasswordBSFragment.onSkipClick(fragment, view);
        break;
    }
  }
}
