/*
 * Gives activities that extend it shared startup behaviour: on creation it applies the stored
 * theme, starts watching connectivity and records itself as the current activity in a companion
 * field. Each connectivity change is written to UnloApplication.isNetworkAvailable and then routed
 * to the onConnected or onDisconnected hook. A permission request parks its listener under its
 * request code until the result callback answers it and removes it.
 */
package com.solnolix.base

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.network.sdk.database.CoreDatabase
import com.solnolix.application.UnloApplication
import com.solnolix.callbacks.IHasPermission
import com.solnolix.utils.Analytics
import com.solnolix.utils.Dark
import com.solnolix.utils.Light
import com.solnolix.utils.SYSTEM
import com.solnolix.utils.Utils
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.showStateLoss
import com.solnolix.utils.connectivity.ConnectivityWatcher
import org.koin.android.ext.android.get

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Each listener waits here, keyed by its request code, until onRequestPermissionsResult
     * consumes it.
     */
    private var permsListenerList: SparseArray<IHasPermission> = SparseArray()

    /**
     * Resolved from Koin on first access; the lazy has no locking, so it should only be touched
     * from the main thread.
     */
    val database : CoreDatabase by lazy(LazyThreadSafetyMode.NONE){
        get()
    }

    val analytics : Analytics by lazy(LazyThreadSafetyMode.NONE){
        get()
    }



    private var snackbar: Snackbar?=null

    // Stored theme: 0 = light, 1 = dark, 2 = follow system
    private fun callTheme(){
        // Light is the fallback when nothing is stored; any value other than the three cases
        // leaves the night mode unchanged.
        val userTheme = database.getInt("theme", Light)
        when(userTheme){
            Light -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

            Dark -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

            SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

    }


    open fun checkHasPermission(
        permission: String,
        permCode: Int,
        permissionListener: IHasPermission
    ) {
        val result = ContextCompat.checkSelfPermission(this, permission)
        if (result == PackageManager.PERMISSION_GRANTED) {
            permissionListener.hasPermission()
        } else {
            // A second pending request with the same code replaces the earlier listener, which is
            // then never called.
            permsListenerList.put(permCode, permissionListener)
            ActivityCompat.requestPermissions(this, arrayOf(permission), permCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared reference points at the most recently created or resumed activity until it is
        // destroyed.
        context = this
        val watcher = ConnectivityWatcher(this)
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        watcher.observe( this,
            Observer { connected ->
                UnloApplication.isNetworkAvailable.value = connected
                if (connected) {
                    onConnected()
                }
                else{
                    onDisconnected()
                }
            }
        )

        callTheme()
    }

    override fun onResume() {
        super.onResume()
        context = this
    }

    override fun onDestroy() {
        // Clears the reference only if it still points here, so an older activity being destroyed
        // cannot wipe the reference to a newer one that has since resumed.
        if (context === this) {
            context = null
        }
        super.onDestroy()
    }

    open fun onConnected() {

    }

    open fun onDisconnected() {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; an empty result, as on a cancelled dialog,
        // leaves the listener stored.
        if (permsListenerList[requestCode] != null && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                permsListenerList[requestCode].hasPermission()
            else
                permsListenerList[requestCode].doesNotHavePermission()

            permsListenerList.remove(requestCode)
        }
    }

    fun openBottomSheetFragment(
        fragment: BaseBottomSheetDialogFragment,
        tag: String? = null
    ) {
        // Skips showing when a fragment with this tag already exists, which prevents stacked
        // duplicates from repeated taps.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            fragment.showStateLoss(supportFragmentManager, tag ?: "")
        }
    }


    open fun showSnackBar(text: String?) {
        if (text.isNullOrEmpty()) return
        // Dismissing the previous snackbar keeps at most one on screen, and hiding the keyboard
        // keeps it from being covered.
        snackbar?.dismiss()
        Utils.hideKeyboard(this)
        snackbar = Snackbar.make(findViewById<View>(android.R.id.content)!!, text, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }


    companion object{
        var context: Activity?=null
    }

    fun showToast(message: String?) {
        // A null message is ignored, and the toast is posted to the UI thread so the method can be
        // called from any thread.
        message.ifNotNull { notNullMessage ->
            this@BaseActivity.ifNotNull {activity->
                activity.runOnUiThread {
                    Toast.makeText(this@BaseActivity, notNullMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}
