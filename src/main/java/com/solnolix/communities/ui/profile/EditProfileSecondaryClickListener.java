/*
 * Sends a click to one of EditProfileDialog's static secondary handlers, chosen by an index set at
 * construction, with the dialog and the clicked view.
 */
package com.solnolix.communities.ui.profile;

import android.view.View;

public final class EditProfileSecondaryClickListener implements View.OnClickListener {
  public final EditProfileDialog dialog;
  public final int clickIndex;

  public EditProfileSecondaryClickListener(EditProfileDialog editProfileDialog, int i) {
    this.clickIndex = i;
    this.dialog = editProfileDialog;
  }

  @Override
  public final void onClick(View view) {
    // Indexes 0 to 2 each have a handler; every other index reaches
    // onEditProfileSecondaryClickOther.
    switch(this.clickIndex) {
      case 0:
        EditProfileDialog.onEditProfileSecondaryClick0(this.dialog, view);
        return;
      case 1:
        EditProfileDialog.onEditProfileSecondaryClick1(this.dialog, view);
        return;
      case 2:
        EditProfileDialog.onEditProfileSecondaryClick2(this.dialog, view);
        return;
      default:
        EditProfileDialog.onEditProfileSecondaryClickOther(this.dialog, view);
        return;
    }
  }
}
