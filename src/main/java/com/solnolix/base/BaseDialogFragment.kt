/*
 * A base for full-screen dialog fragments built on a data-binding layout that each subclass names
 * through layoutRes. The lifecycle drives it in order. onCreate applies the full-screen style, and
 * onCreateView inflates the binding into bindingView. onViewCreated then hooks the back button to
 * onBack, builds the progress dialog and calls bindViews, and onStart stretches the window over
 * the whole screen. Subclasses must not read bindingView before onCreateView has run. The toast
 * helper does nothing when the text is null or the fragment has no activity.
 */
package com.solnolix.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.network.sdk.database.CoreDatabase
import com.solnolix.R
import app.binding.RootLayoutBinding as AlertProgressDialogBinding
import com.solnolix.utils.Analytics
import com.solnolix.utils.ifNotNull
import org.koin.android.ext.android.inject
import kotlin.LazyThreadSafetyMode

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    /**
     * Koin resolves these lazily on first access, and mode NONE skips locking, so read them from
     * one thread only.
     */
    val analytics: Analytics by inject(mode = LazyThreadSafetyMode.NONE)
    val database: CoreDatabase by inject(mode = LazyThreadSafetyMode.NONE)
    abstract fun bindViews()
    abstract fun layoutRes(): Int

    var progressDialog: Dialog? = null

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    open lateinit var bindingView: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }


    open fun onBack() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout from layoutRes must be a data-binding layout whose binding class is T.
        bindingView = DataBindingUtil.inflate(
            inflater,
            layoutRes(),
            container,
            false
        ) as T

        return bindingView.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            window!!.setLayout(width, height)
            window!!.setWindowAnimations(com.solnolix.R.style.AppTheme_Slide)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.apply {
            addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBack()
                    }
                },
            )
        }
        // Runs before bindViews, so subclasses can already use progressDialog inside bindViews.
        showDialog()
        bindViews()
    }

    private fun showDialog() {
        val layoutInflater = LayoutInflater.from(requireActivity())
        val rootLayout = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.alert_progress_dialog,
            null,
            false
        ) as AlertProgressDialogBinding
        progressDialog = Dialog(requireActivity(), R.style.CustomAlertDialog)
        progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog?.setCancelable(false)
        progressDialog?.setContentView(rootLayout.root)
        val width: Int = getScreenWidth(requireActivity())
        // The integer division comes first, so the remainder below 100 is dropped. A
        // 1080-pixel-wide screen gives 1080 / 100 = 10, times 40 = 400, and the next line sets a
        // 400 by 400 square.
        val height: Int = (width / 100) * 40
        progressDialog?.window!!.setLayout(height, height)
    }

    fun getScreenWidth(activity: Activity): Int {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    fun doesNotHave() {
        showToastShort(getString(R.string.label__these_permissions_are_necessary_for_recording_videos))
    }


    fun showToastShort(toastText: String?) {
        toastText.ifNotNull { notNullMessage ->
            activity.ifNotNull { notNullActivity ->
                notNullActivity.runOnUiThread {
                    Toast.makeText(activity, notNullMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
