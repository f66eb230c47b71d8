/*
 * Sends a click to one of EditProfileDialog's static click handlers, chosen by an index set at
 * construction, passing along the dialog and the clicked view.
 */
package com.solnolix.communities.ui.profile;

import android.view.View;

public final class EditProfileClickListener implements View.OnClickListener {
  public final EditProfileDialog dialog;
  public final int clickIndex;

  public EditProfileClickListener(EditProfileDialog editProfileDialog, int i) {
    this.clickIndex = i;
    this.dialog = editProfileDialog;
  }

  @Override
  public final void onClick(View view) {
    // Indexes 0 to 3 each have a handler; any other index, negative or above 3, falls back to
    // onEditProfileClickOther.
    switch(this.clickIndex) {
      case 0:
        EditProfileDialog.onEditProfileClick0(this.dialog, view);
        return;
      case 1:
        EditProfileDialog.onEditProfileClick1(this.dialog, view);
        return;
      case 2:
        EditProfileDialog.onEditProfileClick2(this.dialog, view);
        return;
      case 3:
        EditProfileDialog.onEditProfileClick3(this.dialog, view);
        return;
      default:
        EditProfileDialog.onEditProfileClickOther(this.dialog, view);
        return;
    }
  }
}
