/*
 * Confirmation callback for cancelling a download: it logs the acceptance, hides the bottom
 * progress view and dialog, clears the running flags, then stops the service.
 */
package com.solnolix.base.main

import com.solnolix.communities.ConfirmationCallBack
import com.solnolix.communities.ui.downloaded_files.FileDownloader
import com.solnolix.utils.gone

class DismissBottomSheetConfirmation(private val activity : MainActivity) : ConfirmationCallBack{
    override fun onConfirm() {
        activity.analytics.logAnalyticsData("Accepted_Cancel_Download")
        // bindingView is nullable, so the progress view is hidden only while a binding exists.
        activity.bindingView?.let {
            it.downloadProgressView.gone()
        }
        activity.progressADialog?.dismiss()
        // Both flags are reset so later checks see no download running.
        activity.isShowBottomProgressView = false
        FileDownloader.isServiceRunning = false
        activity.stopService()
    }
}
