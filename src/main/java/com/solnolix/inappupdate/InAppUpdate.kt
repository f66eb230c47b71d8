/*
 * Wraps Play Core's update checks for an Activity. Each entry point asks the AppUpdateManager for
 * update info asynchronously and acts in the success listener. The start methods launch the flow
 * for their update type when an update is available and that type is allowed. The resume methods
 * either offer the restart for a downloaded flexible update or relaunch an immediate one already
 * in progress. Every flow is launched with Constants.REQUEST_APP_UPDATE, the request code that the
 * activity's result handling receives.
 */
package com.solnolix.inappupdate

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.solnolix.R
import com.solnolix.utils.Constants

/**
 * Play in-app updates: MainActivity starts a flexible or an immediate update in onCreate and picks it up
 * again in onResume.
 */
object InAppUpdate {

    fun setFlexibleUpdate(appUpdateManager: AppUpdateManager, activity: Activity) {
        startUpdateWhenAvailable(appUpdateManager, activity, AppUpdateType.FLEXIBLE)
    }

    fun setImmediateUpdate(appUpdateManager: AppUpdateManager, activity: Activity) {
        startUpdateWhenAvailable(appUpdateManager, activity, AppUpdateType.IMMEDIATE)
    }

    /** A flexible update that finished downloading while the app was away asks for the restart. */
    fun setFlexibleUpdateOnResume(appUpdateManager: AppUpdateManager, activity: Activity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) launchRestartDialog(appUpdateManager, activity)
        }
    }

    /** An immediate update that was left running is resumed. */
    fun setImmediateUpdateOnResume(appUpdateManager: AppUpdateManager, activity: Activity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    info, AppUpdateType.IMMEDIATE, activity, Constants.REQUEST_APP_UPDATE
                )
            }
        }
    }

    fun launchRestartDialog(appUpdateManager: AppUpdateManager, activity: Activity) {
        // No dialog is shown over a finishing activity.
        if (activity.isFinishing) return
        // The dialog is not cancelable and has only the restart button, so it stays until the user
        // restarts.
        AlertDialog.Builder(activity)
            .setTitle(R.string.update_downloaded)
            .setPositiveButton(R.string.restart) { dialog, _ ->
                dialog.dismiss()
                // completeUpdate installs the downloaded update and restarts the app.
                appUpdateManager.completeUpdate()
            }
            .setCancelable(false)
            .show()
    }

    private fun startUpdateWhenAvailable(appUpdateManager: AppUpdateManager, activity: Activity, type: Int) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
                appUpdateManager.startUpdateFlowForResult(info, type, activity, Constants.REQUEST_APP_UPDATE)
            }
        }
    }
}
