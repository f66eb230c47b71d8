/*
 * Shows a rate-us fragment a limited number of times, keeping the count as a string in the
 * injected CoreDatabase. show checks the count against the limit, and showCustomRateAppDialog
 * stores the next count and then adds the fragment.
 */
package com.solnolix.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.network.sdk.database.CoreDatabase
import com.solnolix.base.BaseActivity
import com.solnolix.unluclass.fragments.masterclass.RateUsFragment
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InAppComponent(private val mActivityRef: WeakReference<AppCompatActivity>) : KoinComponent {
    val database: CoreDatabase by inject()

    companion object {
        const val KEY_MAX_SHOW = "key_max_popups"
        const val MAX_SHOW = 3
    }

    enum class RateType {
        CUSTOM_DIALOG,
        IN_APP_DIALOG
    }

    private fun showCustomRateAppDialog(showCount: Int, bundle: Bundle) {
        // A cleared weak reference or a host that is not a BaseActivity shows nothing and leaves
        // the count unchanged.
        if (mActivityRef.get() is BaseActivity) {
            database.putString(KEY_MAX_SHOW, (showCount + 1).toString())
            val activity = mActivityRef.get() as BaseActivity
            if (activity.supportFragmentManager.findFragmentByTag("") == null) {
                val rateUsFragment = RateUsFragment()
                rateUsFragment.arguments =  bundle
                rateUsFragment.showStateLoss(activity.supportFragmentManager, "")
            }
        }
    }

    fun show(type: RateType, bundle: Bundle) {
        val showCount =  database.getString(KEY_MAX_SHOW, "1")?.toInt()
        showCount?.let {
            // An unset count reads as 1. Shows at 1, 2 and 3 store 2, 3 and 4, and 4 then fails
            // this check.
            if (it < MAX_SHOW + 1) {
                showCustomRateAppDialog(it, bundle)
            }
        }
    }
}
