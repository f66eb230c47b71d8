/*
 * Shows a dialog that loads the signed-in user's profile into a form and lets the user edit text
 * fields, skills, genres, art form and picture, then sends one update request. bindViews starts
 * two coroutines: setUserInfo fills the fields and records baseline values in the public vars, and
 * getArtForms builds the art-form chips. Every edit is compared against those baselines to raise
 * the save button's alpha and, after a successful save, to build an analytics change list. Saving
 * first uploads a cropped image through FileUploadService when viewModel.filePath is set, and
 * onUploadCompleted then calls updateProfile with the image address; otherwise updateProfile runs
 * at once with no picture. Permission requests are routed through viewModel.permsListenerList,
 * keyed by request code.
 */
package com.solnolix.communities.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.Spinner
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.SocialMedia
import com.network.sdk.response.community.UserSkillsAndInterest
import com.solnolix.R
import com.solnolix.base.BaseDialogFragment
import com.solnolix.callbacks.IHasPermission
import com.solnolix.communities.ui.bottom_sheet.ProfileCompleteMsgBS
import com.solnolix.profile.settings.UserProfileViewModel
import com.solnolix.services.FileUploadService
import com.solnolix.uploadBSDFragment.UploadBSDFragment
import com.solnolix.utils.Constants
import com.solnolix.utils.Utils
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.gone
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import com.yalantis.ucrop.UCrop
import app.binding.EditorFormBinding
import upload.FileSourceBody
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Besides the dialog itself, this class receives three kinds of callbacks: the picker sheet's
 * result (onDoneClicked), upload progress (onUploadCompleted and onError), and the IHasPermission
 * methods.
 */
class EditProfileDialog : BaseDialogFragment<EditorFormBinding>(), SkillsAndInterestBsFragment.SkillsOrInterestSelectedInteractor,
    FileUploadService.ProgressListener, IHasPermission {

    /**
     * One watcher instance is shared by all nine text fields; only afterTextChanged does any work,
     * re-evaluating the save button after each edit.
     */
    private val commonTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            changeSaveButtonState()
        }
    }

    internal val viewModel : UserProfileViewModel by viewModel()

    /**
     * These are baselines copied from the loaded profile in setUserInfo. Until loading succeeds
     * they are null, and since EditText text is never null, every field compares as changed during
     * that time.
     */
    var email: String? = null
    var fb: String? = null
    var insta: String? = null
    var twitter: String? = null
    var youtube: String? = null
    var bio: String? = null
    var name: String? = null
    var website: String? = null
    var category: String? = null
    var username: String? = null

    /**
     * The picker result replaces these lists. Change detection compares only their sizes with the
     * snapshots taken at load, so swapping one skill for another with the same count is not
     * reported as a change.
     */
    var selectedSkills: MutableList<UserSkillsAndInterest>? = null
    var userGenre: MutableList<UserSkillsAndInterest>? = null
    /**
     * Set only when an art-form chip becomes checked in this session, otherwise null, which sends
     * a null artform_id.
     */
    var artForm: UserSkillsAndInterest? = null
    var initialSkillsSize = 0
    var initialInterestsSize = 0
    /**
     * Holds the full list from getArtForms; a checked chip's entry is looked up here by equality.
     */
    var artForms:ArrayList<UserSkillsAndInterest> = ArrayList()

    /**
     * Holds the last request sent, so the success observer can read its profile_pic.
     */
    var profileUpdateRequest : ProfileUpdateRequest? = null

    /**
     * Builds a tag string of the edited areas by comparing the current fields and lists against
     * the baselines. For example, if only name and bio differ, the result is "name,bio,". The five
     * link fields share a single "link," tag. The skills and genre branches also log analytics
     * events as a side effect.
     */
    fun checkChangesDone(): String {
        var edtChange = ""

        if (bindingView.editTextFive.text.toString() != name)
            edtChange += "name,"
        if (bindingView.editTextTwo.text.toString() != email)
            edtChange += "email,"
        if (bindingView.editTextOne.text.toString() != bio)
            edtChange += "bio,"
        if (bindingView.editTextEight.text.toString() != website ||
            bindingView.editTextFour.text.toString() != insta ||
            bindingView.editTextThree.text.toString() != fb ||
            bindingView.editTextSix.text.toString() != twitter ||
            bindingView.editTextNine.text.toString() != youtube)
            edtChange += "link,"
        // A null list never equals the Int snapshot, so with selectedSkills null and
        // initialSkillsSize 0 the "skills," tag is still added.
        if (!(selectedSkills?.size == initialSkillsSize)) {
            analytics.logAnalyticsData(
                "Profile_Skills_Entered",
                mapOf("Source" to "edit_profile", "interests" to selectedSkills?.joinToString(",") { it.name.toString() }.toString())
            )
            edtChange += "skills,"
        }
        if (!(userGenre?.size == initialInterestsSize)){
            analytics.logAnalyticsData(
                "Profile_Genre_Entered",
                mapOf("Source" to "edit_profile", "genre" to userGenre?.joinToString(",") { it.name.toString() }.toString())
            )
            // The genre and username tags carry no trailing comma, so if both change the string
            // ends in "Genreusername".
            edtChange += "Genre"
        }
        if (bindingView.editTextSeven.text.toString() != username)
            edtChange += "username"
        return edtChange
    }

    /**
     * Rebuilds the skill and genre chip groups from the current lists, dropping entries that are
     * equal under the element type's equals. An empty or null list leaves its group and label
     * untouched, so old chips stay. Each entry must have a non-null name.
     */
    private fun initSkillsAndInterest() {
        if (!selectedSkills.isNullOrEmpty()) {
            bindingView.labelTwo.gone()
            bindingView.chipGroupThree.removeAllViews()
            selectedSkills?.toSet()?.toMutableList()?.forEach {
                val chipName = it.name!!
                addSkillsTags(chipName, bindingView.chipGroupThree)
            }
        }
        if (userGenre.isNullOrEmpty().not()) {
            bindingView.labelOne.gone()
            bindingView.chipGroupTwo.removeAllViews()
            userGenre?.toSet()?.toMutableList()?.forEach {
                val chipName = it.name!!
                addInterestsTags(chipName, bindingView.chipGroupTwo)
            }
        }
    }

    override fun layoutRes(): Int {
        return R.layout.edt_profile_fragment
    }

    /**
     * Steps run in this order: profile load and art-form load are launched, then listeners and
     * observers are attached. Both loads finish asynchronously and update views later.
     */
    override fun bindViews() {
        analytics.logAnalyticsData("Edit_Profile_Clicked")
        // The stored picture is loaded only when the local database already holds a profile image.
        if (database.getProfileImage().isNullOrEmpty().not())
            Utils.loadProfilePicture(database.username, bindingView.imageViewThree)
        setUserInfo()

        getArtForms()

        // The genre picker opens only after an art form is stored locally; otherwise a hint view
        // is shown. The skills label below follows the same rule but shows labelThree instead.
        bindingView.labelOne.setOnClickListener {
            if (database.getArtForm().isNullOrEmpty()){
                bindingView.textView.visible()
            }else{
                bindingView.labelThree.gone()
                bindingView.textView.gone()
                handleCliCkEvent(ViewType.GENRES)
            }
        }
        bindingView.labelTwo.setOnClickListener {
            if (database.getArtForm().isNullOrEmpty()){
                bindingView.labelThree.visible()
            }else{
                bindingView.labelThree.gone()
                bindingView.textView.gone()
                handleCliCkEvent(ViewType.SKILLS)
            }
        }

        bindingView.imageView.setOnClickListener { dismissAllowingStateLoss() }

        bindingView.editTextFive.addTextChangedListener(commonTextWatcher)
        bindingView.editTextTwo.addTextChangedListener(commonTextWatcher)
        bindingView.editTextOne.addTextChangedListener(commonTextWatcher)
        bindingView.editTextEight.addTextChangedListener(commonTextWatcher)
        bindingView.editTextFour.addTextChangedListener(commonTextWatcher)
        bindingView.editTextSix.addTextChangedListener(commonTextWatcher)
        bindingView.editTextThree.addTextChangedListener(commonTextWatcher)
        bindingView.editTextNine.addTextChangedListener(commonTextWatcher)
        bindingView.editTextSeven.addTextChangedListener(commonTextWatcher)

        // The button and the card both open the same image-source sheet.
        bindingView.imageButton.setOnClickListener { uploadPic() }
        bindingView.cardView.setOnClickListener { uploadPic() }

        // The file name is built from the user id, the username and the current milliseconds, so
        // each save gets a distinct name, for example "42_ann123_profile".
        bindingView.button.setOnClickListener {
            viewModel.fileName = "${database.userId}_${database.username}${System.currentTimeMillis()}_profile"
            // filePath is set only after a crop succeeds and is cleared when an upload completes,
            // so a later save without a new crop skips the upload.
            if (viewModel.filePath != null) {
                bindingView.progressBar.visibility = View.VISIBLE
                viewModel.uploadObj = FileUploadService.ImageUploadObject(
                    viewModel.fileName,
                    FileSourceBody(viewModel.filePath),
                    false,
                    false,
                    0
                )
                viewModel.uploadObj.addListener(this)
                FileUploadService.upload(requireContext(), viewModel.uploadObj, "2")
            } else {
                updateProfile(null)
            }
        }

        // This observer is registered once and handles every update response, whether it started
        // from the save button directly or from onUploadCompleted.
        processResourceLiveData(viewModel.updateProfilerResponse) {
            bindingView.progressBar.visibility = View.GONE
            when (status) {
                com.network.sdk.repository.Status.SUCCESS -> {
                    // checkChangesDone runs here, after the server accepted the update, and still
                    // compares the form against the values loaded when the dialog opened.
                    analytics.logAnalyticsData("Profile_Edited", mapOf("Edit" to checkChangesDone()), function = { })
                    checkProfile(profileUpdateRequest)
                    // The local image is updated only when the request carried a new picture
                    // address.
                    profileUpdateRequest?.profile_pic?.let { database.setProfileImage(it) }
                    interactor?.onSuccess()
                    dismiss()
                }
                com.network.sdk.repository.Status.ERROR -> showToastShort(message)
                else -> {}
            }
        }

        // The progress bar shown here is hidden by the observer in
        // observeResendEmailVerificationMailResponse.
        bindingView.textViewTwo.setOnClickListener {
            bindingView.progressBar.visible()
            viewModel.sendVerifictaionEmail()
        }
        handleEmailVerification()
        observeResendEmailVerificationMailResponse()
    }

    /**
     * Opens the image-source sheet only when checkPermissions reports true, and returns early if
     * an UploadBSDFragment is already among the parent manager's fragments, so at most one sheet
     * is shown at a time.
     */
    private fun uploadPic() {
        if (checkPermissions()) {
            val fragmentManager = parentFragmentManager
            for (fragment in fragmentManager.fragments) {
                if (fragment is UploadBSDFragment)
                    return
            }

            UploadBSDFragment.createInstanceForImg(this).show(parentFragmentManager, "UploadBSDFragment")
        }
    }

    /**
     * Shows the completion sheet on the activity's fragment manager, so it stays up after this
     * dialog dismisses itself in the success handler.
     */
    private fun checkProfile(userInfo: ProfileUpdateRequest?) {
        val profileCompleteMsgBS = ProfileCompleteMsgBS()
        profileCompleteMsgBS.show(requireActivity().supportFragmentManager, "ProfileCompleteMsgBS")
    }

    /**
     * Collects skill and genre ids, turning null ids into empty strings, and reads the five link
     * fields. If validation fails, the method returns before the progress bar appears and nothing
     * is sent. The username is sent as null when it equals the loaded value.
     */
    private fun updateProfile(profilePath: String?) {
        val skillsList = mutableListOf<String>()
        selectedSkills?.forEach { skillsList.add(it.id ?: "") }
        val genreList = mutableListOf<String>()
        userGenre?.forEach { genreList.add(it.id ?: "") }
        val socialMedia = SocialMedia(
            bindingView.editTextThree.text.toString(),
            bindingView.editTextSix.text.toString(),
            bindingView.editTextFour.text.toString(),
            bindingView.editTextEight.text.toString(),
            bindingView.editTextNine.text.toString()
        )
        if (!linksValidation(socialMedia))
            return
        bindingView.progressBar.visibility = View.VISIBLE

        val newName = bindingView.editTextFive.text.toString()
        val newEmail = bindingView.editTextTwo.text.toString()
        val newBio = bindingView.editTextOne.text.toString()
        val newUsername = if (bindingView.editTextSeven.text.toString() == username) null else bindingView.editTextSeven.text.toString()

        val profileUpdateRequest = ProfileUpdateRequest(
            name = newName,
            profile_pic = profilePath,
            email = newEmail,
            bio = newBio,
            username = newUsername,
            skill_ids = skillsList,
            social_media = socialMedia,
            mini_about = category,
            artform_id = artForm?.id,
            genre_ids = genreList
        )
        viewModel.updateProfile(profileUpdateRequest)
        // The request is stored after the call; the success observer reads it to persist
        // profile_pic.
        this.profileUpdateRequest = profileUpdateRequest
    }

    /**
     * Decodes the cropped image for preview, using ImageDecoder on API 28 and above and the older
     * MediaStore call below that.
     */
    private fun updateProfilePic(uri: Uri) {
        val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source: ImageDecoder.Source = ImageDecoder.createSource(requireActivity().contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
        }
        bindingView.imageViewThree.setImageBitmap(bitmap)
    }

    /**
     * Requires non-null crop data and output Uri. The path is stored for the next save, and a
     * global flag marks that the image changed.
     */
    private fun handleCropResult(data: Intent?) {
        val resultUri = UCrop.getOutput(data!!)
        viewModel.filePath = resultUri?.path
        updateProfilePic(resultUri!!)
        Constants.IsImgUpdated = true
    }

    /**
     * Results are handled when resultCode is RESULT_OK, and crop errors when it is RESULT_ERROR.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Crop results are the only request code handled here.
                UCrop.REQUEST_CROP -> handleCropResult(data)
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data!!)
            Utils.printLogs("TAG", "Crop error: $cropError")
        }
    }

    /**
     * Returns the first position whose text matches case-insensitively. When nothing matches it
     * returns 0, the same as a match at the first position.
     */
    private fun getIndex(spinner: Spinner, myString: String): Int {
        val count = spinner.count
        for (i in 0 until count) {
            if (spinner.getItemAtPosition(i).toString().equals(myString, ignoreCase = true)) {
                return i
            }
        }
        return 0
    }

    /**
     * Fetches the profile in a coroutine, first checking the response code for token expiry, which
     * also needs an attached activity or the coroutine ends early. On success it writes name,
     * email, verification flag, temporary email and username into the local database, fills the
     * form, then records the baselines. On error it shows the code and closes the dialog.
     */
    private fun setUserInfo() {
        progressDialog?.show()
        lifecycleScope.launch {
            val userId = database.userId
            val userInfo = userId?.let { viewModel.getUserInfo(userId) }
            userInfo?.code?.let { checkForTokenExpireCondition(it, activity ?: return@launch, this@EditProfileDialog) }
            if (userInfo?.status == Status.SUCCESS) {
                progressDialog?.dismiss()
                // The loaded lists are cast to MutableList so the picker and
                // clearGenreAndSkillTags can replace or clear them later.
                selectedSkills = (userInfo.payload as ProfileResponse?)?.skills as MutableList<UserSkillsAndInterest>?
                initialSkillsSize = selectedSkills?.size ?: 0
                userGenre = (userInfo.payload as ProfileResponse?)?.genres as MutableList<UserSkillsAndInterest>?
                initialInterestsSize = userGenre?.size ?: 0
                database.name = (userInfo.payload as ProfileResponse?)?.name
                (userInfo.payload as ProfileResponse?)?.email?.let { database.setEmail(it) }
                (userInfo.payload as ProfileResponse?)?.e_verified?.let { database.putBoolean("email_verified", it) }
                (userInfo.payload as ProfileResponse?)?.temp_email?.let { database.setTempEmail(it) }
                (userInfo.payload as ProfileResponse?)?.username?.let { database.username = it }
                if (database.name.isNullOrEmpty().not())
                    bindingView.editTextFive.setText(database.name)
                // The email field is filled when either address exists, and the confirmed one is
                // preferred: with email empty and tempEmail "x", it shows "x".
                if (!(database.email.isNullOrEmpty() && database.tempEmail.isNullOrEmpty()))
                    bindingView.editTextTwo.setText(if (database.email.isNullOrEmpty()) database.tempEmail else database.email)
                bindingView.editTextOne.setText((userInfo.payload as ProfileResponse?)?.about)
                bindingView.editTextThree.setText((userInfo.payload as ProfileResponse?)?.social_media?.facebook)
                bindingView.editTextSix.setText((userInfo.payload as ProfileResponse?)?.social_media?.twitter)
                bindingView.editTextFour.setText((userInfo.payload as ProfileResponse?)?.social_media?.instagram)
                bindingView.editTextEight.setText((userInfo.payload as ProfileResponse?)?.social_media?.website)
                bindingView.editTextNine.setText((userInfo.payload as ProfileResponse?)?.social_media?.youtube)
                bindingView.editTextSeven.setText((userInfo.payload as ProfileResponse?)?.username)
                bio = (userInfo.payload as ProfileResponse?)?.about
                name = (userInfo.payload as ProfileResponse?)?.name
                username = (userInfo.payload as ProfileResponse?)?.username
                email = if ((userInfo.payload as ProfileResponse?)?.email.isNullOrEmpty()) (userInfo.payload as ProfileResponse?)?.temp_email else (userInfo.payload as ProfileResponse?)?.email
                website = (userInfo.payload as ProfileResponse?)?.social_media?.website
                insta = (userInfo.payload as ProfileResponse?)?.social_media?.instagram
                fb = (userInfo.payload as ProfileResponse?)?.social_media?.facebook
                twitter = (userInfo.payload as ProfileResponse?)?.social_media?.twitter
                youtube = (userInfo.payload as ProfileResponse?)?.social_media?.youtube
                // Skill and genre chips are built only when the profile already has an art form.
                if ((userInfo.payload as ProfileResponse?)?.artform != null)
                    initSkillsAndInterest()
                handleEmailVerification()
            }
            else if (userInfo?.status == Status.ERROR){
                showToastShort("Error Occurred ${userInfo.code}")
                progressDialog?.dismiss()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Opens the picker for the list matching the type; if that list is still null (profile not
     * loaded), nothing opens.
     */
    private fun handleCliCkEvent(type: ViewType) {
        if (type == ViewType.SKILLS) {
            selectedSkills?.let {
                showBsForSkillsAndInterests(
                    type = type,
                    chips = it
                )
            }
        } else {
            userGenre?.let {
                showBsForSkillsAndInterests(
                    type = type,
                    chips = it
                )
            }
        }

    }

    /**
     * Returns early if a picker sheet is already showing. The chips list must be an ArrayList at
     * runtime because of the cast passed to newInstance.
     */
    private fun showBsForSkillsAndInterests(type: ViewType, chips: List<UserSkillsAndInterest>) {
        val fragmentManager = parentFragmentManager
        for (fragment in fragmentManager.fragments) {
            if (fragment is SkillsAndInterestBsFragment)
                return
        }
        val skillsAndInterestBsFragment = SkillsAndInterestBsFragment.newInstance(this, chips as ArrayList<UserSkillsAndInterest>, type)
        skillsAndInterestBsFragment.show(fragmentManager, "SkillsAndInterestBsFragment")
    }

    /**
     * The type arrives as an enum ordinal and selects which list is replaced. Either branch
     * rebuilds both chip groups.
     */
    override fun onDoneClicked(type: Int?, skillsOrInterest: ArrayList<UserSkillsAndInterest>?) {
        if (type != null && type == ViewType.SKILLS.ordinal) {
            selectedSkills = skillsOrInterest
            initSkillsAndInterest()
        } else if (type != null && type == ViewType.GENRES.ordinal) {
            userGenre = skillsOrInterest
            initSkillsAndInterest()
        }

    }

    override fun onServerInformed() {

    }

    /**
     * Detaches this listener and stops the upload service, then clears filePath so a retry does
     * not upload again. Finally it sends the update with the uploaded file name appended to a
     * fixed base address.
     */
    override fun onUploadCompleted(uploadBatchId: Int) {
        viewModel.uploadObj.removeListener(this)
        activity?.stopService(FileUploadService.intent)
        viewModel.filePath = null
        updateProfile( "https://avatars.example/${viewModel.fileName}")
    }

    override fun onUploadStarted() {

    }

    override fun onProgressChanged(currentProgress: Int) {

    }

    /**
     * Performs the same cleanup as a completed upload but keeps filePath, so pressing save again
     * retries the upload.
     */
    override fun onError(throwable: Throwable) {
        viewModel.uploadObj.removeListener(this)
        activity?.stopService(FileUploadService.intent)
        bindingView.progressBar.visibility = View.GONE
        showToastShort("Profile picture upload failed")
    }

    /**
     * Each `context ?: return` abandons the chip before it is added if the fragment has lost its
     * context. Tapping a chip reopens the skills picker.
     */
    private fun addSkillsTags(chipName: String, chipSkillsGroup: ChipGroup) {
        val skillsChip = Chip(context)
        skillsChip.text = chipName
        skillsChip.setChipDrawable(ChipDrawable.createFromAttributes(
            context ?: return,
            null, 0, R.style.My_Widget_MaterialComponents_Chip_Filter
        ))
        skillsChip.setChipBackgroundColor(ContextCompat.getColorStateList(context ?: return, R.color.community_black_color))
        skillsChip.typeface = Typeface.create(ResourcesCompat.getFont(context ?: return, R.font.circular_book), Typeface.NORMAL)
        skillsChip.setTextColor(ContextCompat.getColorStateList(context ?: return, R.color.white_))
        chipSkillsGroup.addView(skillsChip)
        skillsChip.setOnClickListener { handleCliCkEvent(ViewType.SKILLS) }
    }

    /**
     * Mirrors addSkillsTags for genres; tapping a chip reopens the genre picker.
     */
    private fun addInterestsTags(chipName: String, chipInterestsGroup: ChipGroup) {
        val interestsChip = Chip(context)
        interestsChip.text = chipName
        interestsChip.setChipDrawable(ChipDrawable.createFromAttributes(
            context ?: return,
            null,
            0,
            R.style.My_Widget_MaterialComponents_Chip_Filter
        ))
        interestsChip.setChipBackgroundColor(ContextCompat.getColorStateList(context ?: return, R.color.community_black_color))
        interestsChip.typeface = Typeface.create(ResourcesCompat.getFont(context ?: return, R.font.circular_book), Typeface.NORMAL)
        interestsChip.setTextColor(ContextCompat.getColorStateList(context ?: return, R.color.white_))
        chipInterestsGroup.addView(interestsChip)
        interestsChip.setOnClickListener { handleCliCkEvent(ViewType.GENRES) }
    }

    /**
     * The chip starts checked when its id equals the locally stored art form. That state is set
     * before the listener is attached, so the initial check does not trigger a save.
     */
    private fun addArtFormTags(selectedArtForm: UserSkillsAndInterest) {
        val artFormChip = Chip(context)
        artFormChip.setChipDrawable(ChipDrawable.createFromAttributes(
            context ?: return,
            null,
            0,
            R.style.My_Widget_MaterialComponents_Chip_Filter_v2
        ))
        artFormChip.text = selectedArtForm.name
        artFormChip.setTextColor(ContextCompat.getColorStateList(context ?: return, R.color.chip_selector_textcolor_artform))
        artFormChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        artFormChip.setPaddingRelative(40, 40, 40, 40)
        artFormChip.typeface = Typeface.create(ResourcesCompat.getFont(context ?: return, R.font.nunito_sans_semi_bold), Typeface.NORMAL)
        artFormChip.isChecked = database.getArtForm() == selectedArtForm.id
        bindingView.chipGroupOne.addView(artFormChip)
        // Only a check acts; unchecking does nothing. The local art form is stored immediately,
        // without waiting for the backend call launched just before it.
        artFormChip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                artForm = artForms.filter { it == selectedArtForm }.getOrNull(0)
                artForm?.let { saveArtformInBackEnd(it) }
                artForm?.let { database.setArtForm(it.id ?: "") }
            }
        }
    }

    /**
     * Replaces artForms with the response payload and appends one chip per entry, without clearing
     * chipGroupOne first. A non-success response leaves the list empty and no chips.
     */
    private fun getArtForms() {
        lifecycleScope.launch {
            val response = viewModel.getArtForms()
            if (response.status == Status.SUCCESS){
                artForms = response.payload as ArrayList<UserSkillsAndInterest>
                response.payload?.forEach {
                    addArtFormTags(it)
                }
            }
        }
    }

    /**
     * Only ever raises the alpha to 1 when a text field differs; nothing here lowers it again.
     * Skill and genre changes are not considered.
     */
    private fun changeSaveButtonState() {
        if (edtTextFieldsStateChanges())
            bindingView.button.alpha = 1f
    }

    /**
     * Returns true when any of the nine text fields differs from its loaded baseline.
     */
    private fun edtTextFieldsStateChanges(): Boolean {
        return !((bindingView.editTextFive.text.toString() == name &&
                bindingView.editTextTwo.text.toString() == email &&
                bindingView.editTextSeven.text.toString() == username &&
                bindingView.editTextOne.text.toString() == bio &&
                bindingView.editTextEight.text.toString() == website &&
                bindingView.editTextFour.text.toString() == insta &&
                bindingView.editTextThree.text.toString() == fb &&
                bindingView.editTextSix.text.toString() == twitter &&
                bindingView.editTextNine.text.toString() == youtube))
    }

    /**
     * Runs after an art-form change: it shows both labels again, empties both chip groups, and
     * clears the two lists in place, so they become empty rather than null.
     */
    private fun clearGenreAndSkillTags() {
        bindingView.labelTwo.visible()
        bindingView.labelOne.visible()
        bindingView.chipGroupThree.removeAllViews()
        bindingView.chipGroupTwo.removeAllViews()
        selectedSkills?.clear()
        userGenre?.clear()
    }

    /**
     * Sends a separate request carrying only artform_id. Skills and genres are cleared only on
     * success; on failure the chips stay, although the caller has already stored the new art form
     * locally.
     */
    private fun saveArtformInBackEnd(artform: UserSkillsAndInterest) {
        progressDialog?.show()
        lifecycleScope.launch {
            val response = viewModel.updateArtForm(ProfileUpdateRequest(artform_id = artform.id))
            progressDialog?.dismiss()
            if (response.status == com.network.sdk.repository.Status.SUCCESS) {
                analytics.logAnalyticsData("Profile_Art_Entered", mapOf("Source" to "edit_profile", "artform" to artform.name.toString()))
                clearGenreAndSkillTags()
            }
        }
    }

    /**
     * Chooses between three states from local storage. A confirmed email shows either the verified
     * icon or the resend link, depending on the stored flag. With only a temporary email, only the
     * resend link is shown; with neither, both are hidden. It runs once in bindViews and again
     * after the profile loads.
     */
    private fun handleEmailVerification() {
        if (!database.email.isNullOrEmpty()) {
            val isEmailVerified = database.getBoolean("email_verified", false)
            if (isEmailVerified) {
                bindingView.imageViewTwo.visible()
                bindingView.textViewTwo.gone()
            } else {
                bindingView.imageViewTwo.gone()
                bindingView.textViewTwo.visible()
            }
        } else {
            if (!database.tempEmail.isNullOrEmpty())
                bindingView.textViewTwo.visible()
            else
                bindingView.textViewTwo.gone()
            bindingView.imageViewTwo.gone()
        }
    }

    /**
     * Checks the link fields in the order youtube, facebook, instagram, twitter, website; the
     * first non-empty one that is not a web URL shows a toast and fails. Empty links pass. After
     * the links, the email passes when empty or when it matches the email pattern.
     */
    private fun linksValidation(socialMedia: SocialMedia): Boolean {
        return when {
            socialMedia.youtube.isNullOrEmpty().not() &&
                    !Patterns.WEB_URL.matcher(socialMedia.youtube.toString()).matches() -> {
                showToastShort("Enter valid url")
                false
            }
            socialMedia.facebook.isNullOrEmpty().not() &&
                    !Patterns.WEB_URL.matcher(socialMedia.facebook.toString()).matches() -> {
                showToastShort("Enter valid url")
                false
            }
            socialMedia.instagram.isNullOrEmpty().not() &&
                    !Patterns.WEB_URL.matcher(socialMedia.instagram.toString()).matches() -> {
                showToastShort("Enter valid url")
                false
            }
            socialMedia.twitter.isNullOrEmpty().not() &&
                    !Patterns.WEB_URL.matcher(socialMedia.twitter.toString()).matches() -> {
                showToastShort("Enter valid url")
                false
            }
            socialMedia.website.isNullOrEmpty().not() &&
                    !Patterns.WEB_URL.matcher(socialMedia.website.toString()).matches() -> {
                showToastShort("Enter valid url")
                false
            }
            bindingView.editTextTwo.text.isNullOrEmpty() ||
                    Patterns.EMAIL_ADDRESS.matcher(bindingView.editTextTwo.text.toString()).matches() ->
                        true
            else -> {
                showToastShort("Enter valid email")
                false
            }
        }
    }

    /**
     * Clears the static listener so a finished dialog holds no reference to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        interactor = null
    }

    /**
     * After resetting the view model's response, observes resend results: any result hides the
     * progress bar shown by the resend link, and errors show their message.
     */
    private fun observeResendEmailVerificationMailResponse() {
        viewModel.resetVerificationMailResponse()
        lifecycleScope.launch {
            this@EditProfileDialog.processResourceLiveData(viewModel.resendVerificationMailResponse) {
                bindingView.progressBar.gone()
                if (status == Status.ERROR)
                    showToastShort(message)
            }
        }
    }

    companion object {
        /**
         * Static. display() sets it, and onDestroy clears it, so a dialog recreated without
         * display() finds none.
         */
        var interactor: EditProfileDialogInteractor? = null
        /**
         * Tag under which display() adds the dialog to the fragment manager.
         */
        const val TAG = "edt_fragment_dialog"

        /**
         * Stores the listener in the companion before showing, because the success handler reads
         * it from there.
         */
        fun display(fragmentManager: FragmentManager, interactor: EditProfileDialogInteractor) {
            this.interactor = interactor
            val editProfileDialog = EditProfileDialog()
            editProfileDialog.show(fragmentManager, TAG)
        }
    }

    /**
     * Looks up the listener stored under this request code and dispatches on the first grant
     * result only. The entry is removed after dispatch; an empty grantResults array leaves it in
     * place.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val iHasPermission: IHasPermission? = viewModel.permsListenerList[requestCode]
        if (iHasPermission != null && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                iHasPermission.hasPermission()
            else
                iHasPermission.doesNotHavePermission()

            viewModel.permsListenerList.remove(requestCode)
        }
    }

    /**
     * Requests camera first; storage is requested only after camera is granted. The returned value
     * is whatever viewModel.isPermissionAllowed holds right now, while any request started here
     * resolves later through onRequestPermissionsResult.
     */
    private fun checkPermissions(): Boolean {
        checkHasPermission(
            Manifest.permission.CAMERA,
            Utils.PERMISSION_CODE_CAMERA_VIDEO_RECORDER_ACTIVITY,
            {
                checkHasPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Utils.PERMISSION_CODE_WRITE_EXTERNAL_STORAGE_VIDEO_RECORDER_ACTIVITY,
                    { hasPermission() },
                    { doesNotHavePermission() }
                )
            },
            { doesNotHave() }
        )

        return viewModel.isPermissionAllowed
    }

    /**
     * A granted permission calls the listener at once. Otherwise the listener is saved under
     * permCode and the request goes through the activity.
     */
    private fun checkHasPermission(permission: String, permCode: Int, permissionListener: IHasPermission) {
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            permissionListener.hasPermission()
        } else {
            viewModel.permsListenerList.put(permCode, permissionListener)
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission), permCode)
        }
    }

    /**
     * Wraps the two lambdas in an IHasPermission, passing each one the permission string.
     */
    private fun checkHasPermission(
        permission: String,
        permcode: Int,
        has: (String) -> Unit,
        doesntHave: (String) -> Unit
    ) {
        checkHasPermission(permission, permcode, object : IHasPermission {
            override fun hasPermission() {
                has(permission)
            }

            override fun doesNotHavePermission() {
                doesntHave(permission)
            }
        })
    }

    /**
     * IHasPermission callbacks for this dialog itself; both have empty bodies here.
     */
    override fun hasPermission() {

    }

    override fun doesNotHavePermission() {

    }

}
