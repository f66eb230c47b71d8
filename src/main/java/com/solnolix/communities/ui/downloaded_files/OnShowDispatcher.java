/*
 * Lets one listener class serve as the on-show callback for eight different bottom sheets and
 * dialogs. The kind is fixed at construction and picks a single static handler. Only the shown
 * dialog is passed on, so each handler must find whatever it needs through that dialog.
 */
package com.solnolix.communities.ui.downloaded_files;

import android.content.DialogInterface;

import com.solnolix.communities.ui.home.adapter.nudges.SelectTypeBs;
import com.solnolix.communities.ui.home.main.storyConsumption.ChaptersBsFragment;
import com.solnolix.communities.ui.profile.newProfile.AddInfoBs;
import com.solnolix.communities.ui.profile.newProfile.SendMessageBottomSheet;
import com.solnolix.fellowship.newDesign.CompletePurchaseBS;
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.LockedEpisodeAssignmentBs;
import com.solnolix.home.WorkInfoBs;

// Dispatches DialogInterface.OnShowListener invocations to the static handler
// for the given kind.
public final class OnShowDispatcher implements DialogInterface.OnShowListener {

    /**
     * Kinds 0 to 6 each name one handler. Any other value, including a negative one, falls through
     * to WorkInfoBs.
     */
    public final int kind;

    public OnShowDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        switch (kind) {
            case 0:
                DownloadTCBS.onDialogShown(dialog);
                break;
            case 1:
                SelectTypeBs.onDialogShow(dialog);
                break;
            case 2:
                ChaptersBsFragment.expandSheet(dialog);
                break;
            case 3:
                AddInfoBs.expandBottomSheet(dialog);
                break;
            case 4:
                SendMessageBottomSheet.onDialogShown(dialog);
                break;
            case 5:
                CompletePurchaseBS.expandSheet(dialog);
                break;
            case 6:
                LockedEpisodeAssignmentBs.onSheetShow(dialog);
                break;
            // This is the catch-all branch, so a mistyped kind shows up as an unexpected
            // WorkInfoBs call rather than an error.
            default:
                WorkInfoBs.expandBottomSheet(dialog);
                break;
        }
    }
}
