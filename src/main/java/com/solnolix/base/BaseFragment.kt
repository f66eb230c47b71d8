/*
 * Serves as the shared base for data-bound fragments. During view creation it inflates the layout
 * that layoutRes names, sends system back presses to onBack, builds a blocking progress dialog and
 * then calls bindViews. It also gives subclasses helpers for snackbars, toasts, unread-count
 * badges, web view and PDF screens, the login and class bottom sheets, and analytics logging.
 * Permission checks go through EasyPermissions: checkPermission stores the requested array and a
 * callback in fields, and the later grant and deny callbacks read those fields to choose between
 * running the callback, showing a toast or opening app settings. Results from other destinations
 * arrive through the back stack entry's saved state and are passed to onPostChange.
 */
package com.solnolix.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.base.main.MainActivity
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.communities.data.CallBackData
import com.solnolix.communities.ui.home.RecyclerViewScrollListener
import app.binding.RootLayoutBinding as AlertProgressDialogBinding
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.onboarding.OnboardingProfileActivity
import com.solnolix.pdf.PDFViewerBSDialogFragment
import com.solnolix.unluclass.fragments.masterclass.MyClassesBS
import com.solnolix.utils.Analytics
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.getFormattedTimeWithIsoTimeStamp
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.navigateToCourseDashBoard
import com.solnolix.utils.navigateToPreviewClassFragment
import com.solnolix.utils.navigateToUnluCourse
import org.koin.android.ext.android.inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import pub.devrel.easypermissions.helper.PermissionHelper
import com.solnolix.R

/**
 * T is the binding class generated for the layout that layoutRes returns. The fragment is its own
 * login pop-up interactor and its own EasyPermissions callback receiver.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment(), BaseLoginBSFrag.LoginPopUpInteractor,
    EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before the view exists throws.
     */
    open lateinit var bindingView: T
    /**
     * Holds the last array passed to checkPermission. When it is null, permission checks and
     * requests fall back to storagePermission.
     */
    var permission: Array<String>? = null
    /**
     * Saved by checkPermission so that onPermissionsGranted can run it after the system permission
     * dialog returns.
     */
    var permissionCallbacks: PermissionCallbacks? = null
    /**
     * Rebuilt by showDialog on every onViewCreated. It stays null until the first view exists, and
     * show or dismiss calls made before then do nothing.
     */
    var progressDialog: Dialog? = null
    /**
     * Both this and database are resolved lazily from Koin on first access.
     */
    val analytics by inject<Analytics>()
    val database by inject<CoreDatabase>()
    private val activityVM: MainActivityViewModel by activityViewModels()
    /**
     * Not assigned here. Any subclass that reads it must assign it first, or the read throws.
     */
    lateinit var scrollListener: RecyclerViewScrollListener


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        bindingView = DataBindingUtil.inflate(
            inflater,
            layoutRes(),
            container,
            false
        )
        return bindingView.root
    }

    abstract fun layoutRes(): Int

    abstract fun bindViews()
    /**
     * Default back action: it hides any loading dialog so the dialog doesn't outlive the screen,
     * then pops one destination. Subclasses override it to handle back themselves.
     */
    open fun onBack() {
        dismissLoadingDialog()
        findNavControllerSafely()?.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Because it is enabled from the start, onBack replaces the activity's default back
        // handling while the view lives.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            })

        // The dialog is built before bindViews so that subclasses can call showLoadingDialog from
        // inside bindViews.
        showDialog()
        bindViews()
        // findNavController throws IllegalStateException when the fragment has no NavController.
        // Catching it lets such fragments still finish view setup.
        try {
            evenHandel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun evenHandel() {
        // The result is read from this screen's own back stack entry's handle (the one below the
        // screen that set it) under the key "isPostChange".
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<CallBackData>("isPostChange")
            ?.observe(viewLifecycleOwner) {
                onPostChange(it)
                // Clearing the key after handling stops the same result from being delivered again
                // when the view is re-created and a new observer is registered.
                savedStateHandle.remove<CallBackData>(
                    "isPostChange"
                )
            }
    }

    /**
     * Empty hook for subclasses. post is null if null was stored under the key.
     */
    open fun onPostChange(post: CallBackData?) {

    }

    /**
     * Runs on the fragment's lifecycleScope, so the request is cancelled when the fragment is
     * destroyed, not when only its view is. A badge is added only for a SUCCESS response whose
     * count is above zero. A missing payload or count is treated as 0, so nothing is drawn.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun getAllUnreadMessageCount(viewModel: BaseViewModel, view: View) {
        lifecycleScope.launch {
            val response = viewModel.getMessageUnreadCount()
            when (response.status) {
                Status.SUCCESS -> {
                    val count = response.payload?.count ?: 0
                    if (count > 0) {
                        // The badge is attached on the next layout pass, once the view has
                        // measured bounds. The listener removes itself after attaching, so each
                        // call adds at most one badge.
                        view.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                val ctx = context ?: return

                                val badgeDrawable = BadgeDrawable.create(ctx).apply {
                                    // For example, a count of 5 puts the number 5 on the badge.
                                    number = count
                                    badgeTextColor =
                                        ContextCompat.getColor(context ?: return, R.color.white_)
                                    backgroundColor =
                                        android.graphics.Color.parseColor("#fc527f")
                                }

                                BadgeUtils.attachBadgeDrawable(badgeDrawable, view)

                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Same flow as getAllUnreadMessageCount, but it uses the notification count and a pink colour
     * resource. The badge text colour stays at the BadgeDrawable default.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun getAllUnreadNotifCount(viewModel: BaseViewModel, view: View) {
        lifecycleScope.launch {
            val response = viewModel.getAllUnreadNotifCount()
            when (response.status) {
                Status.SUCCESS -> {
                    val count = response.payload?.count ?: 0
                    if (count > 0) {
                        view.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                val ctx = context ?: return

                                val badgeDrawable = BadgeDrawable.create(ctx).apply {
                                    number = count
                                    backgroundColor = ContextCompat.getColor(
                                        context ?: return,
                                        R.color.badge_color_pink
                                    )
                                }

                                BadgeUtils.attachBadgeDrawable(badgeDrawable, view)

                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * Logs the screen-open event with source as its Source attribute, then launches the onboarding
     * activity. Callers that pass no source report "Nudge".
     */
    fun onboardingProfile(source: String = "Nudge") {
        analytics.logAnalyticsData(
            "Profile_Attributes_Screen_Opened", eventActions = mapOf(
                "Source" to source
            )
        )
        startActivity(Intent(requireContext(), OnboardingProfileActivity::class.java))
    }

    //region classLoading Dialog
    private fun showDialog() {
        // Inflated without a parent because the root becomes the dialog's content view.
        val dialogBinding = DataBindingUtil.inflate<AlertProgressDialogBinding>(
            LayoutInflater.from(requireActivity()),
            com.solnolix.R.layout.alert_progress_dialog,
            null, false
        )

        progressDialog = Dialog(requireActivity(), com.solnolix.R.style.CustomAlertDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // Outside touches and cancel requests are blocked, so the key listener below is the user's
        // only way to close the dialog.
        progressDialog?.setCancelable(false)
        progressDialog?.setContentView(dialogBinding.root)
        // Returning true consumes every key. While the dialog is showing, back only dismisses it
        // and doesn't reach the fragment's onBack.
        progressDialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissLoadingDialog()
            }
            true
        }
    }

    /**
     * Returns null and shows nothing when no dialog has been built yet.
     */
    fun showLoadingDialog() = progressDialog?.show()

    fun dismissLoadingDialog() {
        progressDialog?.dismiss()
    }
    //endregion

    //region Extension Methods

    fun showSnackBarMsg(message: String, success: Boolean = true) {
        // requireActivity and requireContext below throw when the fragment is not added, so the
        // call is dropped instead.
        if (!isAdded) return;
        // Anchored to the activity's content view, so the bar spans the whole screen rather than
        // only this fragment's view.
        val snackbar: Snackbar = Snackbar.make(
            requireActivity().findViewById<View>(android.R.id.content)!!,
            message,
            Snackbar.LENGTH_LONG
        )
        val sbView: View = snackbar.view
        // Gravity moves the bar to the top, and the top margin set below pushes it under the
        // status bar.
        val layoutParams = sbView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP
        val tv = sbView.findViewById<TextView>(R.id.snackbar_text)!!
        tv.textAlignment = View.TEXT_ALIGNMENT_CENTER

        // Calculate margin to create padding
        val margin = topMargin

        layoutParams.setMargins(0, margin, 0, 0)
        sbView.layoutParams = layoutParams
        // success true picks the success background; false picks the error background.
        sbView.background = ContextCompat.getDrawable(
            requireContext(),
            if (success) R.drawable.success_rectangle_bg else R.drawable.error_rectangle__bg
        )
        snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
        snackbar.show()
    }

    /**
     * Status bar height in pixels plus 20 px. If the system dimension is not found, the result is
     * just 20. For example, a 63 px status bar gives an 83 px margin.
     */
    private val topMargin: Int
        get() {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            var result = 0

            // Get the height of the status bar
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }

            // Include additional padding in pixels
            val additionalPadding = 20
            return result + additionalPadding
        }


    // Small toast
    fun showToastShort(message: String?) {
        // A null message or missing activity shows nothing. runOnUiThread lets callers use this
        // from background threads.
        message.ifNotNull { msg ->
            activity.ifNotNull { notNullActivity ->
                notNullActivity.runOnUiThread {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Big toast
    fun showToast(message: String?) {
        // Same as showToastShort, but with LENGTH_LONG.
        message.ifNotNull { msg ->
            activity.ifNotNull { notNullActivity ->
                notNullActivity.runOnUiThread {
                    Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Null when the host activity is not MainActivity, so callers must handle that case.
     */
    val mainActivityContext: MainActivity? get() = activity as? MainActivity
    //endregion

    //region Login related interactor methods
    override fun onLoginSuccessful() {
        showToastShort(resources.getString(R.string.login_scsful))
        // The SignUpAccount flag is cleared before onboarding opens, so onboarding opens only once
        // each time the flag is set to true.
        if (database.getBoolean("SignUpAccount", false)) {
            database.putBoolean("SignUpAccount", false)
            onboardingProfile("login")
        }

    }

    /**
     * Messages with code 401 are dropped; every other code goes to the snackbar. success defaults
     * to true, so callers must pass false to get the error background.
     */
    fun showErrorMeg(message: String, respCode: Int, success: Boolean = true) {
        // Do not show 401 code messages to user
        if (respCode != 401) {
            showSnackBarMsg(message, success)
        }
    }

    fun openMyClassBs() {
        // Scans the activity's fragment manager rather than this fragment's, so a MyClassesBS
        // opened from any screen blocks a second one.
        for (frag in requireActivity().supportFragmentManager.fragments) {
            if (frag is MyClassesBS) return
        }
        // Nothing opens when the host is not MainActivity.
        if (mainActivityContext != null) {
            mainActivityContext?.openBottomSheetFragment(MyClassesBS.getInstance(object :
                MyClassesBS.MyClassesInteractor {
                override fun onClassEpisodeClicked(unluClass: UnluClass) {
                    // _id is passed on as it is here, while course clicks below are ignored when
                    // _id is null.
                    navigateToPreviewClassFragment(unluClass._id)
                }

                override fun onCourseEpisodeClicked(unluClass: UnluClass) {
                    unluClass._id?.let {
                        navigateToCourseDashBoard(
                            it
                        )
                    }
                }

                override fun onExploreCourseClicked() {
                    navigateToUnluCourse()
                }
            }),
                "MyClassFrag")
        }
    }

    fun openLoginPopUp(source: String? = "Others") {
        // The event is logged even when the pop-up is already showing, because the duplicate check
        // comes after it. A null source becomes the text "null" in the map and is passed as null
        // to putString.
        analytics.logAnalyticsData(
            "LoginPopupShown", mapOf(
                "Source" to source.toString()
            )
        ) {
            putString("Source", source)
        }
        // Only one BaseLoginBSFrag may be in parentFragmentManager; if one exists, the call
        // returns without showing another.
        for (frag in parentFragmentManager.fragments) {
            if (frag is BaseLoginBSFrag) return
        }
        BaseLoginBSFrag.getInstance(this).show(parentFragmentManager, "BaseLoginFrag")
    }

    fun openTurnOnWhatsappNotificationsPopUp() {
        for (frag in parentFragmentManager.fragments) {
            if (frag is BaseLoginBSFrag) return
        }
        WhatsappNotificationsBS.getInstance().show(parentFragmentManager, "BaseLoginFrag")
    }
    //endregion


    //region PermissionHandling
    fun interface PermissionCallbacks {
        /**
         * A single method, so callers can pass a lambda to checkPermission.
         */
        fun onPermissionGranted()
    }

    /**
     * Each getter builds a new array on every read. These are the preset arrays to pass to
     * checkPermission; this one is also the fallback.
     */
    val storagePermission: Array<String>
        get() {
            return arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    val storageWithCameraPermission: Array<String>
        get() {
            return arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    val storageWithMickPermission: Array<String>
        get() {
            return arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
            )
        }

    /**
     * Both arguments are stored in fields before checking, because onPermissionsGranted reads them
     * after the system dialog. If everything is already granted, the callback runs at once.
     * Otherwise the request starts and the callback runs later from onPermissionsGranted.
     */
    fun checkPermission(
        permissionCallbacks: PermissionCallbacks?,
        permission: Array<String>
    ) {
        this@BaseFragment.permissionCallbacks = permissionCallbacks
        this@BaseFragment.permission = permission
        if (checkPermission()) {
            if (permissionCallbacks != null) {
                permissionCallbacks.onPermissionGranted()
            }
        }
    }

    /**
     * Once every requested permission is granted, EasyPermissions calls this method again for
     * request code EXT_STORAGE, and it then returns true without requesting. It returns false
     * while a request is pending.
     */
    @AfterPermissionGranted(EXT_STORAGE)
    fun checkPermission(): Boolean {

        return if (checkStoragePermission(
                requireContext(),
                permission ?: storagePermission
            )
        ) {
            true
        } else {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, EXT_STORAGE, *(permission ?: storagePermission))
                    .setRationale(requireContext().getString(R.string.camera_and_external))
                    .build()
            )
            false
        }
    }

    fun checkStoragePermission(
        ctx: Context?,
        perms: Array<String>
    ): Boolean {
        // ctx must not be null; the !! throws NullPointerException otherwise.
        return EasyPermissions.hasPermissions(ctx!!, *perms)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // calls on this fragment, and runs its annotated methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    /**
     * EasyPermissions can report a partial grant here, so the whole array is checked again. For
     * example, granting CAMERA but denying storage from storageWithCameraPermission leads to
     * doesNotHave instead of the callback. If no callback is stored, nothing happens.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (permissionCallbacks != null) {
            if (checkStoragePermission(requireContext(), permission ?: storagePermission)) {
                permissionCallbacks!!.onPermissionGranted()
            } else
                doesNotHave()
        }

    }

    /**
     * Logs a denial event and tells the user the permissions are needed. It is used for both
     * partial grants and plain denials.
     */
    fun doesNotHave() {
        analytics.logAnalyticsData("Deny_Permission_To_Record")
        showToastShort(getString(R.string.label__these_permissions_are_necessary_for_recording_videos))
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        val permissionHelper = PermissionHelper.newInstance(this)
        // After a denial, a false rationale flag means the system dialog will no longer appear for
        // that permission. If any permission is in that state, the user is sent to the app
        // settings dialog instead.
        val showMsg = perms.any { !permissionHelper.shouldShowRequestPermissionRationale(it) }
        if (showMsg)
            AppSettingsDialog.Builder(this).build().show()
        else
            doesNotHave()
    }
    //endregion


    suspend fun sleep(n: Long) {
        // delay suspends without blocking a thread, so the caller resumes after n milliseconds.
        withContext(Dispatchers.IO) {
            delay(n)
        }
    }

    companion object {
        const val EXT_STORAGE = 101
    }

    fun getScreenWidth(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * The destination reads the URL from the "webUrl" argument. openWebViewWithToken uses
     * "submit_url" and a different destination, so the keys are not interchangeable.
     */
    fun openWebViewForPreReadsUrl(url: String) {
        val bundle = Bundle().apply {
            putString("webUrl", url)
        }
        findNavController().navigate(R.id.deepLinkWebViewFragment, bundle)
    }

    fun openWebViewWithToken(url: String) {
        val bundle = Bundle().apply {
            putString("submit_url", url)
        }
        findNavController().navigate(R.id.webViewFragment, bundle)
    }

    fun callPDFViewer(url: String, title: String?) {
        // A null title becomes an empty string. The sheet is a child of this fragment, so it goes
        // away with it.
        val webSheet =
            PDFViewerBSDialogFragment.getInstance(url, title ?: "")
        webSheet.show(childFragmentManager, "bs")
    }

    fun openLockedEpisodeDialog(episode: UnluClassEpisode) {
        // Nothing is shown if the fragment has no context.
        context?.let { ctx ->

            Dialog(ctx, android.R.style.Theme_Dialog).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.locked_episode_dialog_popup)
                setCanceledOnTouchOutside(true)
                val dateTextView = findViewById<AppCompatTextView>(R.id.episode_unlock_date)!!
                val numberTextView = findViewById<AppCompatTextView>(R.id.lesson_number)!!
                // A null start_time leaves the date text empty.
                dateTextView.text = episode.start_time?.let { dateStr ->
                    getFormattedTimeWithIsoTimeStamp(dateStr)
                }
                // For example, an ordering of 3 gives "Lesson 3 will be live on".
                numberTextView.text = "Lesson ${episode.ordering} will be live on"
                findViewById<AppCompatTextView>(R.id.ok)!!.setOnClickListener {
                    dismiss()
                }
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                // The transparent window background lets the layout's own background show instead
                // of the theme's.
                window?.apply {
                    setBackgroundDrawableResource(
                        android.R.color.transparent
                    )
                }
            }.show()
        }
    }

}
