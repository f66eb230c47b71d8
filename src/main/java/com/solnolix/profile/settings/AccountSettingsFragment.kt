/*
 * Runs the account settings screen. It loads the stored user's profile, fills the edit fields, and
 * keeps each loaded value in the field's view tag. On submit it sends only the fields that
 * changed. If a cropped picture was chosen, the file is uploaded through FileUploadService first.
 * This fragment is the upload's progress listener, and its onUploadCompleted sends the profile
 * update with the picture URL attached. The request, file path, file name and upload object live
 * in the view model between these steps. The global Constants.IsImgUpdated flag stops a returning
 * view from reloading the profile over a freshly picked image.
 */
package com.solnolix.profile.settings

import android.app.Activity
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileResponse
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.services.FileUploadService
import com.solnolix.uploadBSDFragment.UploadBSDFragment
import com.solnolix.utils.Constants
import com.solnolix.utils.Utils
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.isValidEmail
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.showStateLoss
import com.yalantis.ucrop.UCrop
import app.binding.ProfileEditBinding2 as ProfileEditBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import upload.FileSourceBody

class AccountSettingsFragment : BaseFragment<ProfileEditBinding>(), FileUploadService.ProgressListener {
    private val viewModel: UserProfileViewModel by viewModel()
    /**
     * Set true when an upload starts and cleared in onUploadCompleted or onError. While it is
     * true, updateProfile returns at once, so a second tap cannot start a second upload or
     * request.
     */
    private var uploadInProgress = false

    override fun layoutRes(): Int = R.layout.fragment_account_settings

    /**
     * Returns silently when no user id is stored. The result arrives through userProfileResponse,
     * which subscribeEvents observes.
     */
    private fun getData() {
        val userId = database.userId ?: return
        viewModel.getUserProfile(userId)
    }

    /**
     * The tags written here are the baseline that updateProfile compares against. Refreshing them
     * on every load keeps that comparison current after each save.
     */
    private fun setData(userData: ProfileResponse) {
        bindingView.edtName.setText(userData.name)
        bindingView.edtName.tag = userData.name
        bindingView.bio.tag = userData.about
        bindingView.bio.setText(userData.about)
        bindingView.edtemail.setText(userData.email)
        bindingView.edtUsername.setText(userData.username)
        bindingView.edtUsername.tag = userData.username
        bindingView.edtemail.tag = userData.email
        database.setName(bindingView.edtName.text.toString())
    }

    override fun bindViews() {
        (activity as MainActivity).hideBottomNavigation()
        analytics.logAnalyticsData(
            "User Profile",
            "UserProfileActivity",
            "UserProfile Screen",
        )
        // Observers are registered before the click listeners, so a response can never arrive
        // without a handler.
        subscribeEvents()
        bindingView.txtChangePassword.setOnClickListener { switchToChangePassword() }
        bindingView.btnUpdate.setOnClickListener { updateProfile() }
        bindingView.userProfileBg.setOnClickListener { uploadPic() }
        bindingView.edtName.imeOptions = EditorInfo.IME_ACTION_DONE
        bindingView.edtemail.imeOptions = EditorInfo.IME_ACTION_DONE
        bindingView.bio.imeOptions = EditorInfo.IME_ACTION_DONE
        bindingView.edtUsername.imeOptions = EditorInfo.IME_ACTION_DONE
        try {
            bindingView.noNetworkLayout.image.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_net),
            )
        } catch (ex: Exception) {
            return
        }

        // The callback follows the fragment's lifecycle and pops up to and including
        // account_settings.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismissLoadingDialog()
                    findNavControllerSafely()?.popBackStack(R.id.account_settings, true)
                }
            },
        )
    }

    /**
     * Null or empty text is ignored. Any snackbar still held in the view model is dismissed first,
     * so only one is visible at a time.
     */
    private fun showSnackBar(text: String?) {
        if (text.isNullOrEmpty()) return
        viewModel.snackbar?.dismiss()
        Utils.hideKeyboard(requireActivity())
        viewModel.snackbar = Snackbar.make(requireActivity().findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT)
        viewModel.snackbar?.show()
    }

    private fun subscribeEvents() {
        // Besides server messages, this also shows the email validation text posted by
        // updateProfile. It dismisses the loading dialog in both cases.
        viewModel.generalToastLiveData.observe(viewLifecycleOwner) {
            showToast(it)
            dismissLoadingDialog()
        }
        // On success, each changed-flag in the payload decides which edited value is copied into
        // local storage and which name goes into the analytics list. For example, with
        // name_changed and email_changed true, the list is ["name", "email"], and email_verified
        // is reset to false because the new address is unverified.
        processResourceLiveData(viewModel.updateProfilerResponse) {
            checkForTokenExpireCondition(code, requireActivity(), this@AccountSettingsFragment)
            when (status) {
                Status.SUCCESS -> {
                    dismissLoadingDialog()
                    if (payload?.name_changed == true) {
                        database.setName(bindingView.edtName.text.toString())
                    }
                    // Cleared so the next visit to this screen reloads the profile from the
                    // server.
                    Constants.IsImgUpdated = false
                    val list = mutableListOf<String>()
                    if (payload?.username_changed == true) {
                        database.setUsername(bindingView.edtUsername.text.toString())
                    }
                    if (payload?.name_changed == true) {
                        list.add("name")
                    }
                    if (payload?.email_changed == true) {
                        database.setEmail(bindingView.edtemail.text.toString().trim())
                        database.putBoolean("email_verified", false)
                        list.add("email")
                    }
                    if (payload?.about_changed == true) {
                        list.add("about")
                    }
                    showToast(getString(R.string.profile_updated_successfully))
                    analytics.logAnalyticsData("AccountSettingUpdated") {
                        putStringArray("updated", list.toTypedArray())
                    }
                    sendBundle()
                    analytics.logAnalyticsData("AccountSettingUpdated")
                }

                else -> {
                    dismissLoadingDialog()
                    showToast(message)
                }
            }
        }

        // The network state is read once, when subscribing. Later changes do not toggle these
        // layouts.
        if (UnloApplication.isNetworkAvailable.value == true) {
            // When a cropped image has just been picked, the reload is skipped so the server data
            // does not overwrite the preview and the pending edits.
            if (!Constants.IsImgUpdated) {
                bindingView.noNetworkLayout.layout.visibility = View.GONE
                bindingView.mainContainer.visibility = View.VISIBLE
                showLoadingDialog()
                getData()
            }
        } else {
            // Offline, the image flag is dropped and only the no-network layout is shown.
            Constants.IsImgUpdated = false
            dismissLoadingDialog()
            bindingView.mainContainer.visibility = View.GONE
            bindingView.noNetworkLayout.layout.visibility = View.VISIBLE
        }
        var userDetail: ProfileResponse? = null
        // Without a stored user id, the profile observer is never registered.
        val userId = database.userId ?: return
        processResourceLiveData(viewModel.userProfileResponse) {
            checkForTokenExpireCondition(code, requireActivity(), this@AccountSettingsFragment)
            // The dialog is dismissed for every status before the branch is chosen, including
            // ERROR.
            dismissLoadingDialog()
            when (status) {
                Status.SUCCESS -> {
                    ifNotNull {
                        bindingView.mainContainer.visibility = View.VISIBLE
                        userDetail = payload
                        payload?.username?.let { it1 -> database.setUsername(it1) }
                        Utils.loadProfilePicture(userId, bindingView.viewEditImage)
                        payload?.profile_pic?.let { it1 ->
                            database.setProfileImage(it1)
                        }
                        // The payload is copied into local storage field by field. Each value is
                        // written only when present.
                        bindingView.edtName.setText(payload?.name.toString())
                        setData(userDetail!!)
                        payload?.email?.let { it1 -> database.setEmail(it1) }
                        payload?.wallet?.let { it1 -> database.setUserWalletValue(it1.toInt()) }
                        payload?.wallet_redemption_requested?.let { it1 ->
                            database.setWalletRedemptionRequested(it1)
                        }
                        payload?.e_verified?.let { it1 -> database.putBoolean("email_verified", it1) }
                        // This value drives both the button label below and the argument that
                        // switchToChangePassword passes on.
                        viewModel.isPsswrdSecured = payload?.password_secured
                        viewModel.isPsswrdSecured?.let { it1 -> database.putBoolean("set_password", it1) }
                        if (!viewModel.isPsswrdSecured!!) {
                            bindingView.txtChangePassword.setText(R.string.set_password_title)
                        } else {
                            bindingView.txtChangePassword.setText(R.string.change_password)
                        }
                        analytics.logAnalyticsData(
                            "UserDetails",
                            mapOf(
                                "name" to "${payload?.name}",
                                "email" to "${payload?.email}",
                                "username" to "${payload?.username}",
                            ),
                        ) {
                            putString("name", payload?.name)
                            putString("email", payload?.email)
                        }
                    }
                }

                Status.ERROR -> showToast(message)
                else -> {}
            }
        }
    }

    /**
     * Setting isPasswordChanged makes onResume reload the profile when the user comes back from
     * the password screen.
     */
    private fun switchToChangePassword() {
        val isPasswordSecured = viewModel.isPsswrdSecured!!
        findNavController().navigate(
            R.id.navigate_account_settings_to_change_password,
            bundleOf(
                "isPasswordSecured" to isPasswordSecured,
            ),
        )
        viewModel.isPasswordChanged = true
        Constants.IsImgUpdated = false
    }

    /**
     * Blank name, email or username become null, and the rest are trimmed. The bio is neither
     * trimmed nor nulled. Any value equal to its tag is sent as null. For example, with a loaded
     * name "Ana" and typed "Ana ", the trimmed "Ana" matches, so name is null. The request is
     * stored before email validation. An invalid email only posts a message and stops.
     */
    private fun updateProfile() {
        if (uploadInProgress) return
        val mName = if (bindingView.edtName.text.toString().isNotBlank()) bindingView.edtName.text.toString().trim() else null
        val mEmail = if (bindingView.edtemail.text.toString().isNotBlank()) bindingView.edtemail.text.toString().trim() else null
        val mUsername = if (bindingView.edtUsername.text.toString().isNotBlank()) bindingView.edtUsername.text.toString().trim() else null
        val mBio = bindingView.bio.text.toString()
        var finalName: String? = mName
        var finalEmail: String? = mEmail
        var finalBio: String? = mBio
        var finalUsername: String? = mUsername
        viewModel.userProfile = null
        // Values that still match the loaded ones (kept in the view tags) are sent as null
        if (bindingView.edtName.tag != null) {
            finalName = if (bindingView.edtName.tag as String == mName) null else mName
        }
        if (bindingView.edtemail.tag != null) {
            finalEmail = if (bindingView.edtemail.tag as String == mEmail) null else mEmail
        }
        if (bindingView.bio.tag != null) {
            finalBio = if (bindingView.bio.tag as String == mBio) null else mBio
        }
        if (bindingView.edtUsername.tag != null) {
            finalUsername = if (bindingView.edtUsername.tag as String == mUsername) null else mUsername
        }

        viewModel.userProfile = ProfileUpdateRequest(
            name = finalName,
            email = finalEmail,
            about = finalBio,
            username = finalUsername,
        )
        if (!mEmail.isNullOrEmpty() && !isValidEmail(mEmail)) {
            viewModel.generalToastLiveData.postValue(getString(R.string.email_validation))
            return
        } else {
            // The same fileName names the uploaded object and builds the picture URL in
            // onUploadCompleted. Those two must match, so the name is fixed here, before the
            // upload starts.
            viewModel.fileName =
                "${database.userId}_${database.getUsername()}${System.currentTimeMillis()}_profile"
            // filePath is set only by handleCropResult. Without a cropped image, the profile
            // update is sent directly.
            if (viewModel.filePath != null) {
                viewModel.uploadObj = FileUploadService.ImageUploadObject(
                    viewModel.fileName,
                    FileSourceBody(viewModel.filePath),
                    false,
                    false,
                    0,
                )
                viewModel.uploadObj.addListener(this)
                uploadInProgress = true
                FileUploadService.upload(
                    requireContext(),
                    viewModel.uploadObj,
                    "2",
                )
            } else {
                showLoadingDialog()
                viewModel.updateProfile(viewModel.userProfile)
            }
        }
    }

    /**
     * Only updates the on-screen preview. The file itself is sent later from viewModel.filePath.
     * Decoding uses ImageDecoder from API 28 and the deprecated MediaStore call before that.
     */
    private fun updateProfilePic(uri: Uri) {
        val selectedImage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(requireActivity().contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
        }
        bindingView.viewEditImage.setImageBitmap(selectedImage)
    }

    /**
     * If storage and camera permission are missing on API 23 or above, the upload sheet opens only
     * after the permission is granted. Otherwise it opens at once.
     */
    private fun uploadPic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            !checkStoragePermission(requireContext(), storageWithCameraPermission)
        ) {
            checkPermission(
                object : BaseFragment.PermissionCallbacks {
                    override fun onPermissionGranted() {
                        openBottomSheetFragment(
                            UploadBSDFragment.createInstanceForImg(this@AccountSettingsFragment),
                            "UploadBSDFragment",
                        )
                    }
                },
                storageWithCameraPermission,
            )
        } else {
            openBottomSheetFragment(
                UploadBSDFragment.createInstanceForImg(this),
                "UploadBSDFragment",
            )
        }
    }

    /**
     * Nothing happens when a fragment with this tag already exists, which prevents stacked
     * duplicate sheets. A null tag is passed on as "".
     */
    private fun openBottomSheetFragment(
        bottomSheetDialogFragment: BaseBottomSheetDialogFragment,
        tag: String? = null,
    ) {
        if (requireActivity().supportFragmentManager.findFragmentByTag(tag) == null) {
            val supportFragmentManager = requireActivity().supportFragmentManager
            bottomSheetDialogFragment.showStateLoss(supportFragmentManager, tag ?: "")
        }
    }

    /**
     * The bundle is written to the previous back stack entry's savedStateHandle under "key" before
     * navigating up, so the previous screen can read the flag when it resumes.
     */
    private fun sendBundle() {
        val bundle = bundleOf("mFlag" to true)
        this.findNavController().previousBackStackEntry?.savedStateHandle?.set("key", bundle)
        this.findNavController().navigateUp()
    }

    fun finish() {
        Constants.IsImgUpdated = false
        this.findNavController().navigateUp()
    }

    /**
     * Only request code 69 with RESULT_OK is handled. Other successful results fall through the
     * when with no action.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. A crop error is logged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                69 -> {
                    handleCropResult(data)
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data!!)
            Utils.printLogs("TAG", "Crop error: $cropError")
        }
    }

    /**
     * Sets IsImgUpdated so that subscribeEvents, when the view is rebuilt, skips the reload that
     * would replace the preview.
     */
    private fun handleCropResult(result: Intent?) {
        val resultUri: Uri? = UCrop.getOutput(result!!)
        viewModel.filePath = resultUri?.path
        updateProfilePic(resultUri!!)
        Constants.IsImgUpdated = true
    }

    override val defaultViewModelCreationExtras: CreationExtras get() {
        return super.defaultViewModelCreationExtras
    }

    override fun onProgressChanged(currentProgress: Int) {
    }

    override fun onUploadStarted() {
    }

    /**
     * Attaches the picture URL, built from a fixed base and fileName, to the request updateProfile
     * stored earlier. It then detaches the listener, stops the upload service, clears the upload
     * guard, and sends the update. The response goes to the updateProfilerResponse observer.
     */
    override fun onUploadCompleted(count: Int) {
        viewModel.userProfile?.profile_pic =
            "https://profile-images.example/" + viewModel.fileName
        viewModel.uploadObj.removeListener(this)
        activity?.stopService(FileUploadService.intent)
        uploadInProgress = false
        viewModel.updateProfile(viewModel.userProfile)
    }

    override fun onServerInformed() {
    }

    /**
     * Does the same cleanup as onUploadCompleted but sends no update. The message is shown on the
     * UI thread because showSnackBar touches views.
     */
    override fun onError(throwable: Throwable) {
        viewModel.uploadObj.removeListener(this)
        activity?.stopService(FileUploadService.intent)
        uploadInProgress = false
        activity?.runOnUiThread { showSnackBar(throwable.message) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads once after returning from the password screen, then clears the flag so later
        // resumes do not refetch.
        if (viewModel.isPasswordChanged) {
            getData()
            viewModel.isPasswordChanged = false
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Clears the shared image flag so that no later instance of the screen skips its initial load.
     */
    override fun onDestroy() {
        super.onDestroy()
        Constants.IsImgUpdated = false
    }
}
