/*
 * Base bottom sheet fragment that gives every subclass a transparent sheet background, a shared
 * progress dialog and helpers for the login popup, web view navigation and toasts. onCreateDialog
 * first builds the progress dialog into progressDialog, then creates the sheet dialog and defers
 * layout changes to its show listener, once the sheet view exists. Only a TermsAndConditionsBSF
 * instance gets a full-height, expanded, non-draggable sheet. database and analytics are resolved
 * from Koin on first access.
 */
package com.solnolix.base

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.network.sdk.database.CoreDatabase
import com.solnolix.R
import app.binding.RootLayoutBinding as AlertProgressDialogBinding
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.termsConditions.TermsAndConditionsBSF
import com.solnolix.utils.Analytics
import com.solnolix.utils.ifNotNull
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Replaced with a new dialog each time onCreateDialog runs; this class never shows it and only
     * dismisses it on back.
     */
    var progressDialog: Dialog? = null

    /**
     * Recomputed on every read; the cast throws if the fragment's context is not an Activity.
     */
    private val windowHeight: Int
        get() {
            // Calculate window height for fullscreen use
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    /**
     * NONE skips synchronization, so first access should happen on a single thread.
     */
    val database by lazy(LazyThreadSafetyMode.NONE) { get<CoreDatabase>() }
    val analytics by lazy(LazyThreadSafetyMode.NONE) { get<Analytics>() }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before the sheet dialog exists and needs an attached activity, since showDialog
        // calls requireActivity.
        showDialog()
        val dialog = super.onCreateDialog(savedInstanceState)
        // design_bottom_sheet only exists once the dialog is shown, so the lookup happens here;
        // the !! throws if it is absent.
        dialog.setOnShowListener { di: DialogInterface ->
            val bottomSheetInternal: FrameLayout =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            // Remove the default background of the bottom sheet
            bottomSheetInternal.setBackgroundResource(android.R.color.transparent)
            // Making dialog fullscreen
            if (this is TermsAndConditionsBSF) {
                val behavior: BottomSheetBehavior<FrameLayout> =
                    BottomSheetBehavior.from(bottomSheetInternal)
                val layoutParams: ViewGroup.LayoutParams? = bottomSheetInternal.layoutParams
                // Setting the height to the full window height plus STATE_EXPANDED makes the sheet
                // open filling the screen, and turning off hiding and dragging keeps it there.
                layoutParams?.height = windowHeight
                bottomSheetInternal.setLayoutParams(layoutParams)
                behavior.isHideable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
        return dialog
    }

    private fun showDialog() {
        val progressViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.alert_progress_dialog,
            null,
            false,
            null
        ) as AlertProgressDialogBinding
        progressDialog = Dialog(requireActivity(), R.style.CustomAlertDialog)
        progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog?.setCancelable(false)
        progressDialog?.setContentView(progressViewBinding.root)

        val screenWidth = getScreenWidth(requireActivity())
        // Integer division comes first, so a width of 1080 gives 1080 / 100 = 10, then 10 * 40 =
        // 400 pixels, not 432.
        val dialogSize = (screenWidth / 100) * 40

        progressDialog?.window!!
            .setLayout(dialogSize, dialogSize)
        // Returning true consumes every key. Back dismisses explicitly because
        // setCancelable(false) stops the dialog from cancelling on its own.
        progressDialog?.setOnKeyListener { di: DialogInterface, i: Int, event: KeyEvent ->
            if (i == KeyEvent.KEYCODE_BACK) {
                progressDialog?.dismiss()
            }
            true
        }
    }

    fun getScreenWidth(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        val display = activity.windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun openLoginPopUp(source: String? = "Others") {
        // Logged before the duplicate check, so it is recorded even when no popup opens. A null
        // source becomes the text "null" in the map.
        analytics.logAnalyticsData("LoginPopupShown",mapOf("Source" to source.toString())){
            putString("Source",source)
        }

        parentFragmentManager.fragments.forEach { fragment ->
            if (fragment is BaseLoginBSFrag) {
                // A non-local return from the inline forEach that leaves openLoginPopUp, so a
                // second login sheet is never stacked.
                return
            }
        }

        BaseLoginBSFrag.getInstance(object : BaseLoginBSFrag.LoginPopUpInteractor {
            override fun onLoginSuccessful() {
                showToast("Login Success")
            }
        }).show(parentFragmentManager, "BaseLoginFrag")
    }

    fun openWebViewWithToken(url: String) {
        val controller = findNavController()
        val bundle = Bundle()
        // The URL travels to the destination under the key submit_url.
        bundle.putString("submit_url", url)
        controller.navigate(R.id.webViewFragment, bundle)
    }

    fun showToast(message: String?) {
        // Does nothing when the message is null or the fragment is detached. runOnUiThread lets
        // callers use it from any thread.
        message.ifNotNull { notNullMessage ->
            activity.ifNotNull { notNullActivity ->
                notNullActivity.runOnUiThread {
                    Toast.makeText(activity, notNullMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Same as showToast but with the short duration.
     */
    fun showToastShort(message: String?) {
        message.ifNotNull { notNullMessage ->
            activity.ifNotNull { notNullActivity ->
                notNullActivity.runOnUiThread {
                    Toast.makeText(activity, notNullMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
