/*
 * Forwards a dialog button click, with its dialog and which-button value, to a static dismiss
 * handler: index 0 uses MasterClassFragment's and any other index uses LessonsFragment's. No
 * fragment is held, so one class serves both screens.
 */
package com.solnolix.unluclass.fragments.masterclass;

import android.content.DialogInterface;

import com.solnolix.unluclass.fragments.previewclass.LessonsFragment;

/** Routes a dialog click to the handler selected by index. */
public final class MasterClassDialogClickListener implements DialogInterface.OnClickListener {
  public final int index;

  public MasterClassDialogClickListener(int index) {
    this.index = index;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (index) {
      case 0:
        MasterClassFragment.dismissDialog(dialog, which);
        break;
      default:
        LessonsFragment.dismissDialog(dialog, which);
        break;
    }
  }
}
