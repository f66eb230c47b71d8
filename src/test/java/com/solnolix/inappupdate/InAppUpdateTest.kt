/*
 * Steps the flexible in-app update flow through Play Core's FakeAppUpdateManager on a plain
 * AppCompatActivity. There is no prompt while no update exists, a confirmation once one does, and
 * after the simulated download a restart dialog whose positive button starts the install. The main
 * looper is idled after each call so that queued results and the dialogs they trigger are handled
 * before checking.
 */
package com.solnolix.inappupdate

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.solnolix.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppUpdateTest {

    @Test
    fun flexibleUpdateIsOfferedDownloadedAndInstalledOnRestart() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, as AppCompat views need an AppCompat theme when the
        // activity creates its content.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val manager = FakeAppUpdateManager(activity)

        InAppUpdate.setFlexibleUpdate(manager, activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isConfirmationDialogVisible)

        // Makes an update with version code 2 available.
        manager.setUpdateAvailable(2)
        InAppUpdate.setFlexibleUpdate(manager, activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isConfirmationDialogVisible)

        manager.userAcceptsUpdate()
        manager.downloadStarts()
        manager.downloadCompletes()
        InAppUpdate.setFlexibleUpdateOnResume(manager, activity)
        shadowOf(Looper.getMainLooper()).idle()
        val restart = ShadowDialog.getLatestDialog() as AlertDialog
        restart.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isInstallSplashScreenVisible)
    }
}
