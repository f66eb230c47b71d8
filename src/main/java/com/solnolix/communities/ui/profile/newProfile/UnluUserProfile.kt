/*
 * Shows a user's profile screen and lets the owner edit it. onCreate asks ProfileVM to load the
 * user's data, and the observer set up in bindViews passes each emitted ProfileResponse to a
 * ProfileResponseHandler built around this fragment. setUpProfileHeaderView redraws the header
 * texts, social icons, chip groups and a flat adapter list of Header, AddInfo and item rows. It
 * also refills four section lists that the add and edit flows hand to bottom sheets and to the
 * work list screen. Bottom-sheet callbacks clear the adapter and reload through getUserData, so
 * the observer redraws everything. The picture flow runs from a permission check to
 * UploadBSDFragment, then to the crop result in onActivityResult, and then to updateProfilePic.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ImageDecoder
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.network.sdk.compose.commonListOptionsBs.OptionMenuDatanew
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.Offering
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.WorkHighlight
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.callbacks.IHasPermission
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.ui.bottom_sheet.OptionMenuBottomSheetCompose
import com.solnolix.communities.ui.bottom_sheet.OptionMenuBottomSheetFragment
import com.solnolix.communities.ui.profile.ProfileVM
import com.solnolix.uploadBSDFragment.UploadBSDFragment
import com.solnolix.utils.Constants
import com.solnolix.utils.Utils
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.firstLetterCaps
import com.solnolix.utils.gone
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.setProfileImg
import com.solnolix.utils.visible
import com.yalantis.ucrop.UCrop
import app.binding.ProfileScreenBinding as FragmentUnluUserProfileBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnluUserProfile() : BaseFragment<FragmentUnluUserProfileBinding>(),
    UserProfileAdapter.OnProfileAction,
    ArtistInfoDialogInteractor, AddInfoInteractor, UserInputListBs.UserInputBsInterector {
    /**
     * Holds state that spans callbacks: pending permission listeners keyed by request code, the
     * permission flag and the cropped file path used for the upload.
     */
    internal val viewModel: ProfileVM by viewModel()
    /**
     * Created on first use; the fragment itself is passed as the OnProfileAction target for row
     * clicks.
     */
    val adapter by lazy { UserProfileAdapter(this) }
    val args: UnluUserProfileArgs by navArgs()
    /**
     * Set in bindViews before any profile is drawn. Read by isMyProfile, by the completion banner
     * check and by every section Header.
     */
    var myProfile = false
    var groupId: String? = null
        private set
    /**
     * These four lists mirror the sections of the last loaded profile. setUpProfileHeaderView
     * clears and refills them on every load, and onAddOrEdit passes them to AddInfoBs,
     * UserInputListBs or the work list screen.
     */
    var offeringList: ArrayList<Offering> = arrayListOf()
    var workHighlightList: ArrayList<WorkHighlight> = arrayListOf()
    var goalsList: ArrayList<Requirements> = arrayListOf()
    var creditsList: ArrayList<String> = arrayListOf()
    /**
     * Set by onItemAdded and onSuccess(Int?). It is cleared only when a later load reports a
     * completion above 96, so Profile_Completed is logged once after an edit finishes the profile.
     */
    var afterEdit = false
    /**
     * Starts from the stored account name and is replaced by the loaded profile's name or
     * full_name. onMessageClicked sends it as the display name.
     */
    var name: String? = database.name
    /**
     * Builds one chip from the profile chip style, with white 16sp text, 40/20 px padding and the
     * Nunito Sans font, and appends it to chipGroup. If the context is null at any of its three
     * checks, it returns without adding the chip.
     */
    private fun addChips(selectedArtForm: String, chipGroup: ChipGroup) {
        val chip = Chip(context)
        val chipDrawable = context?.let {
            ChipDrawable.createFromAttributes(
                it,
                null,
                0,
                R.style.My_Widget_MaterialComponents_Chip_Filter_Profile_chips
            )
        }
        chip.setChipDrawable(chipDrawable ?: return)
        chip.text = selectedArtForm
        chip.setTextColor(ContextCompat.getColor(context ?: return, R.color.white_))
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        chip.setPaddingRelative(40, 20, 40, 20)
        chip.typeface = Typeface.create(
            ResourcesCompat.getFont(context ?: return, R.font.nunito_sans_regular),
            Typeface.NORMAL
        )
        chipGroup.addView(chip)
    }

    /**
     * If the permission is already granted, the listener runs at once. Otherwise the listener is
     * parked in viewModel.permsListenerList under permcode, and the system dialog is requested
     * with that same code, which onRequestPermissionsResult uses to find it again.
     */
    private fun checkHasPermission(
        permission: String, permcode: Int, permissionListener: IHasPermission
    ) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) permissionListener.hasPermission()
        else {
            viewModel.permsListenerList.put(permcode, permissionListener)
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission), permcode)
        }
    }

    /**
     * Wraps two lambdas in an IHasPermission so callers can pass plain functions; both lambdas
     * receive the permission string.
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
     * Chains the two checks: storage is requested only after camera is granted, and a denial at
     * either step calls doesNotHave(). It returns isPermissionAllowed as it stands when the call
     * ends. When both permissions were already granted, the callbacks ran synchronously and the
     * flag is true. When a dialog was shown, the flag is set later by the grant callback.
     */
    private fun checkPermissions(): Boolean {
        checkHasPermission(
            Manifest.permission.CAMERA,
            Utils.PERMISSION_CODE_CAMERA_VIDEO_RECORDER_ACTIVITY,
            {
                checkHasPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Utils.PERMISSION_CODE_WRITE_EXTERNAL_STORAGE_VIDEO_RECORDER_ACTIVITY,
                    { viewModel.isPermissionAllowed = true },
                    { doesNotHave() }
                )
            },
            { doesNotHave() }
        )
        return viewModel.isPermissionAllowed
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     * Each emission builds a fresh ProfileResponseHandler and invokes it with the value.
     */
    private fun fetchProfile() {
        lifecycleScope.launch {
            viewModel.profileResponseLiveData.observe(viewLifecycleOwner) {
                ProfileResponseHandler(this@UnluUserProfile)(it)
            }
        }
    }

    /**
     * Stores the cropped file's path in the ViewModel, where updateProfilePic reads it for the
     * upload request. It also raises the global Constants.IsImgUpdated flag.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        viewModel.filePath = resultUri?.path
        updateProfilePic(resultUri!!)
        Constants.IsImgUpdated = true
    }

    override fun bindViews() {
        progressDialog?.show()
        // The viewer counts as the owner when no userId argument was given, when it is the literal
        // "edit", or when it matches the stored user id or username. For example, args.userId =
        // "edit" gives myProfile = true.
        myProfile = database.userId == args.userId || args.userId == null ||
                args.userId == "edit" ||
                database.username == args.userId
        // The shared listener classes tell their actions apart by the integer passed with the
        // fragment, so the same class is reused across views.
        bindingView.followingText.setOnClickListener(
            UnluUserProfileActionListener(
                this,
                0
            )
        )
        bindingView.coverImage.setOnClickListener(
            UnluUserProfileClickListener(
                this,
                1
            )
        )
        bindingView.menuIcon.setOnClickListener(
            UnluUserProfileActionListener(
                this,
                1
            )
        )
        // A pull to refresh reloads through the same path as onCreate, and the observer redraws
        // the result.
        bindingView.refreshLayout.setOnRefreshListener {
            refreshProfile(this)
        }
        // Refresh is allowed only while the app bar is fully expanded (offset 0). Swiping down on
        // a collapsed bar therefore expands it instead of starting a reload.
        bindingView.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                bindingView.refreshLayout.isEnabled = verticalOffset == 0
            }
        )
        fetchProfile()

        bindingView.badgeIcon.setOnClickListener(
            UnluUserProfileClickListener(
                this,
                2
            )
        )
        bindingView.footerLayout.setOnClickListener(
            UnluUserProfileActionListener(
                this,
                2
            )
        )
        // The badge is shown only to the owner who holds a non-empty access token.
        bindingView.badgeIcon.apply {
            visibility =
                if (myProfile && database.accessToken.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // On the owner's view, the follow control is hidden, joinedText gets 60/40 px left and top
        // margins and the edit icon is enabled. Visitors instead lose the menu icon and the bottom
        // navigation.
        if (myProfile) {
            bindingView.followingText.gone()
            val params = bindingView.joinedText.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                60,
                40,
                0,
                0
            )
            bindingView.joinedText.layoutParams = params
            bindingView.editIcon.visible()
            bindingView.editIcon.setOnClickListener(
                UnluUserProfileClickListener(
                    this,
                    3
                )
            )
        } else {
            bindingView.menuIcon.gone()
            mainActivityContext?.hideBottomNavigation()
        }
        bindingView.contentLayout.setOnClickListener(
            UnluUserProfileActionListener(
                this,
                3
            )
        )
    }

    /**
     * Falls back from the argument to the stored user id and then to an empty string. It is used
     * for loading, for the posts screen and for the shared profile link.
     */
    val userId: String get() = args.userId ?: database.userId ?: ""

    override fun insideListView(): Boolean = false

    override fun isMyProfile(): Boolean = myProfile

    override fun layoutRes(): Int = R.layout.fragment_unlu_user_profile

    /**
     * Only a successful UCrop.REQUEST_CROP result is handled. An error result is logged for any
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data!!)
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data!!)
            Utils.printLogs("TAG", "Crop error: $cropError")
        }
    }

    /**
     * Section codes match the Headers built in setUpProfileHeaderView: 2 offerings, 3 credits, 4
     * goals/requirements, 5 work highlights. Adding opens a section-specific sheet. Editing
     * navigates to the work list with all four lists and the section code, whatever the section.
     */
    override fun onAddOrEdit(section: Int, edit: Boolean, position: Int) {
        if (!edit) {
            when (section) {
                3 -> {
                    analytics.logAnalyticsData(
                        "ClickAddInfo_Secondary_Profile",
                        mapOf("Type" to "Credits")
                    )
                    lifecycleScope.launch {
                        // Credits are picked from server-supplied options. The sheet gets the full
                        // option list plus the current creditsList so existing choices can be
                        // shown, and reports back through onSuccess(list, type).
                        val response = viewModel.getCredits()
                        when (response.status) {
                            Status.SUCCESS -> {
                                response.payload?.let { payload ->
                                    UserInputListBs.newInstance(
                                        "Credits", ArrayList(payload), creditsList,
                                        this@UnluUserProfile
                                    ).show(childFragmentManager, "user_input_bs")
                                }
                            }

                            // Statuses other than SUCCESS and ERROR are ignored.
                            Status.ERROR -> showToastShort(
                                response.message
                            )

                            else -> {
                            }
                        }
                    }
                }

                5 -> {
                    analytics.logAnalyticsData(
                        "ClickAddInfo_Secondary_Profile",
                        mapOf("Type" to "Work Highlights")
                    )
                    // Work highlights pass only their own list. Goals and offerings pass all three
                    // lists.
                    openAddOrEditBs(section, edit, null, workHighlightList, null)
                }

                4 -> {
                    analytics.logAnalyticsData(
                        "ClickAddInfo_Secondary_Profile",
                        mapOf("Type" to "Goals")
                    )
                    openAddOrEditBs(section, edit, offeringList, workHighlightList, goalsList)
                }

                2 -> {
                    analytics.logAnalyticsData(
                        "ClickAddInfo_Secondary_Profile",
                        mapOf("Type" to "Offerings")
                    )
                    openAddOrEditBs(section, edit, offeringList, workHighlightList, goalsList)
                }

            }

        } else {
            findNavController().navigate(
                UnluUserProfileDirections.actionProfileToWorkListFragment(
                    section,
                    offeringList.toTypedArray(),
                    workHighlightList.toTypedArray(),
                    goalsList.toTypedArray(),
                    Credits(creditsList)
                )
            )
        }
    }

    /**
     * Shows AddInfoBs for the section with this fragment as the AddInfoInteractor. Lists default
     * to null when the caller has none to pass.
     */
    private fun openAddOrEditBs(
        section: Int, edit: Boolean,
        offeringList: ArrayList<Offering>? = null,
        workHighlightList: ArrayList<WorkHighlight>? = null,
        goalsList: ArrayList<Requirements>? = null
    ) {
        AddInfoBs.newInstance(section, false, 0, this, offeringList, workHighlightList, goalsList)
            .show(childFragmentManager, "add_info")
    }

    /**
     * Loading starts before the view exists. LiveData keeps its latest value, so the observer
     * registered later in bindViews still receives the response.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.getUserData(userId)
        }
    }

    override fun onCreditsClicked() {

    }

    override fun onDelete(position: Int) {
    }

    /**
     * Opens or creates a direct chat with the viewed user, falling back to the stored id. If both
     * ids are null, it returns silently. Every status branch dismisses the loading dialog. On
     * success it logs DM_Created with the other user's name and about text and navigates to the
     * chat window with the group id and a null message.
     */
    private fun sendMessageApi() {
        lifecycleScope.launch {
            val chatUserId = args.userId ?: database.userId ?: return@launch
            progressDialog?.show()
            val response = viewModel.createPersonalChat(chatUserId)
            when (response.status) {
                Status.SUCCESS -> {
                    dismissLoadingDialog()
                    analytics.logAnalyticsData("DM_Created", mapOf(
                        "name" to response.payload?.group?.other_user?.full_name.toString(),
                        "Category" to response.payload?.group?.other_user?.mini_about.toString(),
                        "source" to "profile"),
                        function = ChatMessageAnalyticsLogger(response)
                    )
                    val chatGroupId = response.payload?.group?.id!!
                    findNavControllerSafely()?.let { controller ->
                        val bundle = Bundle()
                        bundle.putString("message", null)
                        bundle.putString("groupId", chatGroupId)
                        controller.navigate(
                            R.id.action_otherUserProfileFragment_to_chat_window_frag,
                            bundle
                        )
                    }
                }

                Status.ERROR -> {
                    dismissLoadingDialog()
                    showSnackBarMsg(response.message, false)
                }

                else -> {
                    dismissLoadingDialog()
                }
            }
        }
    }

    /**
     * The lists passed in are not used. The reload returns fresh data and setUpProfileHeaderView
     * refills the fragment's own lists from it.
     */
    override fun onItemAdded(
        type: Int, offeringList: ArrayList<Offering>?,
        workHighlightList: ArrayList<WorkHighlight>?,
        goalsList: ArrayList<Requirements>?
    ) {
        // Clearing and notifying empties the rows at once, so stale entries are not shown while
        // the reload is in flight.
        adapter.submitList(null)
        adapter.notifyDataSetChanged()
        afterEdit = true
        lifecycleScope.launch {
            viewModel.getUserData(userId)
        }
    }

    override fun onMessageClicked(section: Int, message: String) {
        // Requires a non-null userId argument. The cached display name is passed, or an empty
        // string before any load.
        SendMessageBottomSheet.newInstance(args.userId!!, message, section, name.orEmpty())
            .show(childFragmentManager, "send_message")
    }

    /**
     * Finds the parked listener by request code and reports on the first result only, because each
     * request asks for a single permission. The listener is removed once answered. An empty result
     * array leaves it stored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val listener = viewModel.permsListenerList.get(requestCode)
        listener?.let {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    it.hasPermission()
                else it.doesNotHavePermission()
                viewModel.permsListenerList.remove(requestCode)
            }
        }
    }

    /**
     * Called after a save elsewhere. It runs the same clear-and-reload as onItemAdded, plus a
     * confirmation toast.
     */
    override fun onSuccess(value: Int?) {
        showToastShort("Changes saved")
        adapter.submitList(null)
        adapter.notifyDataSetChanged()
        afterEdit = true
        lifecycleScope.launch {
            viewModel.getUserData(userId)
        }
    }

    override fun onWorkHighlightsClicked(url: String) {
        // Empty highlight URLs are ignored.
        if (url.isNotEmpty()) openWebViewForPreReadsUrl(url)
    }

    /**
     * Static entry points that receive the fragment as their first argument and act on it. Most
     * take the clicked view, which they do not use.
     */
    companion object {
        @JvmStatic
        fun onEditProfileClick(
            profile: UnluUserProfile,
            view: View
        ) {
            profile.analytics.logAnalyticsData("Edit_Profile_Clicked", mapOf("Version" to "v2"))
            ArtistInformationFragment.display(profile.childFragmentManager, profile)
        }

        @JvmStatic
        fun toggleLinksList(profile: UnluUserProfile, view: View) {
            // Toggles the row of social link icons built by inflateSocialMediaIcons.
            if (profile.bindingView.statsRow.isVisible) profile.bindingView.statsRow.gone()
            else profile.bindingView.statsRow.visible()
        }

        @JvmStatic
        fun onCommunityPostsClick(profile: UnluUserProfile, v: View) {
            profile.analytics.logAnalyticsData("ClickViewCommunityPosts_FloatingButton_Profile")
            profile.apply {
                safeNavigateFromNavController(UnluUserProfileDirections.actionUnluProfileToUserPostFragment(userId))
            }
        }

        @JvmStatic
        fun navigateBack(profile: UnluUserProfile, v: View) {
            profile.findNavController().navigateUp()
        }

        @JvmStatic
        fun refreshProfile(profile: UnluUserProfile) {
            profile.lifecycleScope.launch {
                profile.viewModel.getUserData(profile.userId)
            }
        }

        @JvmStatic
        fun openSocialLink(socialMedia: SocialMedia, profile: UnluUserProfile, view: View) {
            // Opens the link in the in-app web view, passed under the key webUrl.
            val bundle = bundleOf(
                "webUrl" to socialMedia.link,
            )
            profile.findNavController().navigate(R.id.deepLinkWebViewFragment, bundle)
        }

        @JvmStatic
        fun onThreeDotClick(profile: UnluUserProfile, v: View) {
            profile.showThreeDotOption()
        }

        @JvmStatic
        fun onAddBasicInfoClick(profile: UnluUserProfile, v: View) {
            profile.apply {
                analytics.logAnalyticsData("ClickAddInfo_Basic_Profile")
                ArtistInformationFragment.display(childFragmentManager, this)
            }
        }

        @JvmStatic
        fun onProfilePicClick(profile: UnluUserProfile, v: View) {
            profile.apply {
                analytics.logAnalyticsData("ClickAddProfilePicture_Profile")
                uploadPic()
            }
        }

        @JvmStatic
        fun onMessageButtonClick(profile: UnluUserProfile, v: View) {
            profile.apply {
                sendMessageApi()
            }
        }

    }

    /**
     * Every access uses safe calls, so a null profile still runs through and renders defaults.
     * Header texts, social links, section lists, the completion banner, the section rows and the
     * chip groups are all rebuilt from scratch on each call.
     */
    internal fun setUpProfileHeaderView(profile: ProfileResponse?) {
        if (profile == null) findNavController().navigateUp()
        val dataList = mutableListOf<FeedObjectInterface>()
        adapter.submitList(null)
        mainActivityContext?.setMenuIcon()
        bindingView.postsText.text = profile?.name ?: profile?.full_name
        bindingView.joinedText.text = profile?.username
        if (afterEdit) {
            // This threshold (above 96) is separate from the banner's below-95 check further down.
            // A value such as 95.5 neither logs completion nor shows the banner.
            if ((profile?.profile_percentage?.toInt() ?: 0) > 96) {
                afterEdit = false
                analytics.logAnalyticsData("Profile_Completed", mapOf("Version" to "v2"))
            }
        }
        // Icons keep a fixed order: Spotify, Instagram, Facebook, YouTube, website. Only non-empty
        // links are added, and with none the footer is hidden.
        val socialLinks: ArrayList<SocialMedia> = arrayListOf()
        if (!profile?.social_media?.spotify.isNullOrEmpty())
            socialLinks.add(SocialMedia(R.drawable.spotify_icn, profile?.social_media?.spotify))
        if (!profile?.social_media?.instagram.isNullOrEmpty())
            socialLinks.add(
                SocialMedia(
                    R.drawable.ic_insta_b_w,
                    profile?.social_media?.instagram
                )
            )
        if (!profile?.social_media?.facebook.isNullOrEmpty())
            socialLinks.add(
                SocialMedia(
                    R.drawable.facebook_icn_white,
                    profile?.social_media?.facebook
                )
            )
        if (!profile?.social_media?.youtube.isNullOrEmpty())
            socialLinks.add(
                SocialMedia(
                    R.drawable.ic_youtube_link,
                    profile?.social_media?.youtube
                )
            )
        if (!profile?.social_media?.website.isNullOrEmpty())
            socialLinks.add(SocialMedia(R.drawable.web_link_icn, profile?.social_media?.website))
        if (socialLinks.isEmpty()) {
            bindingView.footerLayout.gone()
        } else {
            bindingView.footerLayout.visible()
            bindingView.statsRow.removeAllViews()
            inflateSocialMediaIcons(socialLinks)
        }
        // Cleared before refilling, so repeated loads do not duplicate entries that onAddOrEdit
        // later passes on.
        offeringList.apply {
            clear()
        }
        workHighlightList.apply {
            clear()
        }
        goalsList.apply {
            clear()
        }
        creditsList.apply {
            clear()
        }
        profile?.offerings?.let { offeringList.addAll(it) }
        profile?.work_highlights?.let { workHighlightList.addAll(it) }
        // Goals are wrapped in Requirements to match goalsList's element type and the adapter row
        // type.
        profile?.goals?.forEach {
            goalsList.add(Requirements(it))
        }
        profile?.credits?.let { creditsList.addAll(it) }
        // The banner appears only on the owner's profile below 95%. The percentage is truncated by
        // toInt: 80.7 shows an animated bar at 80 and the text "80% Completed".
        if ((profile?.profile_percentage ?: 0).toInt() < 95 && myProfile) {
            bindingView.headerLayout.visible()
            bindingView.progressIndicator.setProgressCompat(
                profile?.profile_percentage?.toInt() ?: 0,
                true
            )
            bindingView.likesText.text = "${profile?.profile_percentage?.toInt() ?: 0}% Completed"
        } else {
            bindingView.headerLayout.gone()
        }
        // Hidden when there are no enrolled fellowships. Only the first fellowship is shown
        // otherwise.
        if (profile?.enrolled_fellowships.isNullOrEmpty()) {
            bindingView.bioText.gone()
        }
        bindingView.bioText.text =
            profile?.enrolled_fellowships?.getOrNull(0).toString()
        setProfileImg(bindingView.profileAvatar, profile?.profile_pic, profile?.name)
        bindingView.subtitleText.text = profile?.artform?.name?.firstLetterCaps()
        // A missing location falls back to a fixed default name.
        bindingView.followersText.text = (profile?.location?.name) ?: "India"
        // A null or empty about text is replaced by a fixed placeholder line.
        bindingView.nameText.text =
            if (profile?.about.isNullOrEmpty()) "Let’s create something amazing together!" else profile?.about
        // The Header's last flag is true only when the list is present but empty; a null list
        // gives false. The AddInfo row that follows appears in both cases.
        dataList.add(
            Header(
                "Offerings",
                2,
                myProfile,
                profile?.offerings != null && profile?.offerings?.isEmpty() == true
            )
        )
        if (profile?.offerings.isNullOrEmpty()) {
            dataList.add(
                AddInfo(
                    2,
                )
            )
        } else {
            profile?.offerings?.let {
                dataList.addAll(it.toMutableList())
            }
        }

        dataList.add(
            Header(
                "Requirements",
                4,
                myProfile,
                profile?.goals != null && profile?.goals?.isEmpty() == true
            )
        )
        if (profile?.goals.isNullOrEmpty()) {
            dataList.add(
                AddInfo(
                    4,
                )
            )
        } else {
            profile?.goals?.let {
                for (item in it) {
                    dataList.add(
                        Requirements(
                            item,
                        )
                    )
                }
            }
        }

        dataList.add(
            Header(
                "Credits", 3, myProfile,
                profile?.credits != null && profile?.credits?.isEmpty() == true
            )
        )
        if (profile?.credits.isNullOrEmpty()) {
            dataList.add(
                AddInfo(
                    3,
                )
            )
        } else {
            // Credits form a single row holding the whole list, unlike offerings and work
            // highlights, which get one row per item.
            dataList.add(
                Credits(profile?.credits)
            )
        }
        dataList.add(
            Header(
                "Work highlights", 5, myProfile,
                profile?.work_highlights != null && profile?.work_highlights?.isEmpty() == true
            )
        )
        if (profile?.work_highlights.isNullOrEmpty()) {
            dataList.add(
                AddInfo(
                    5,
                )
            )
        } else {
            profile?.work_highlights?.let {
                dataList.addAll(it.toMutableList())
            }
        }
        // The adapter is attached again on every load, which is harmless because it is the same
        // lazy instance.
        adapter.submitList(dataList)
        bindingView.postsList.adapter = adapter
        // The "blank" placeholders show only for lists that came back empty, not missing
        if (profile?.skills?.isEmpty() == true) {
            bindingView.locationText.visible()
        }
        if (profile?.genres?.isEmpty() == true) {
            bindingView.emailText.visible()
        }
        if (profile?.languages?.isEmpty() == true) {
            bindingView.phoneText.visible()
        }

        name = profile?.name ?: profile?.full_name
        // Chip groups are emptied before refilling. Any element in a list hides that list's
        // placeholder, even one whose name is null and adds no chip.
        bindingView.tagChips.removeAllViews()
        bindingView.interestChips.removeAllViews()
        bindingView.skillChips.removeAllViews()
        profile?.skills?.forEach {
            it.name?.let { it1 ->
                addChips(
                    it1,
                    bindingView.tagChips
                )
            }
            bindingView.locationText.gone()
        }
        profile?.genres?.forEach {
            it.name?.let {it1 ->
                addChips(it1, bindingView.interestChips)
            }
            bindingView.emailText.gone()
        }
        profile?.languages?.forEach {
            addChips(it, bindingView.skillChips)
            bindingView.phoneText.gone()
        }
        // The title click listener is set again on each load.
        bindingView.titleText.setOnClickListener(
            UnluUserProfileClickListener(
                this,
                0
            )
        )
    }

    /**
     * Each icon layout is inflated without attaching and then added at its index, so the row order
     * matches socialLinks. The forEachIndexed and let lambdas are inline, so the return on a null
     * context leaves the whole method, and the remaining icons are skipped.
     */
    private fun inflateSocialMediaIcons(socialLinks: ArrayList<SocialMedia>) {
        val inflater = LayoutInflater.from(context)
        socialLinks.forEachIndexed { index, sm ->
            val socialIconLayout = inflater.inflate(
                R.layout.social_image_layout,
                bindingView.statsRow,
                false
            ) as ConstraintLayout
            val socialIcon = socialIconLayout.findViewById<AppCompatImageView>(R.id.social_image)
            // Set the icon resource
            socialIcon.setImageDrawable(sm.drawable?.let {
                ContextCompat.getDrawable(context ?: return, it)
            })
            socialIcon.setOnClickListener {
                // Clicking an icon opens that icon's own link through openSocialLink.
                openSocialLink(sm, this, it)
            }
            bindingView.statsRow.addView(socialIconLayout, index)
        }
    }

    /**
     * Menu ids are 31 for downloads, 32 for share and 33 for settings. The icons are passed as
     * file names for the compose sheet to resolve.
     */
    private fun showThreeDotOption() {
        val subMenuData = arrayListOf<OptionMenuDatanew>()
        subMenuData.add(OptionMenuDatanew(32, "share_icon_dark.xml", "Share profile"))
        subMenuData.add(OptionMenuDatanew(31, "download_black_icn.xml", "My downloads"))
        subMenuData.add(OptionMenuDatanew(33, "settings_black_icn.xml", "Profile settings"))
        OptionMenuBottomSheetCompose(
            subMenuData,
            menuClick@{ id ->
                Log.d("Mango", "inside menu and id $id")
                when (id) {
                    31 -> {
                        analytics.logAnalyticsData(
                            "Profile_Downloads_click",
                            mapOf("Version" to "v2")
                        )
                        findNavController().navigate(R.id.downloadedFiles)
                    }

                    32 -> {
                        analytics.logAnalyticsData(
                            "ClickShareProfile_BottomSheet_Profile",
                            mapOf("Version" to "v2")
                        )
                        // If the fragment is detached, only this click is abandoned.
                        val activity = activity ?: return@menuClick
                        ShareCompat.IntentBuilder(activity)
                            .setType("text/plain")
                            .setChooserTitle(getString(R.string.share_profile_via))
                            .setText("https://app.example/profile/$userId")
                            .startChooser()
                    }

                    33 -> {
                        analytics.logAnalyticsData(
                            "ClickProfileSettings_BottomSheet_Profile",
                            mapOf("Version" to "v2")
                        )
                        findNavController().navigate(R.id.profile)
                    }
                }
            },
        ).show(childFragmentManager, "OptionMenuBottomSheetFragment")
    }

    /**
     * The decoded bitmap is shown right away, before the upload finishes. ImageDecoder is used on
     * API 28 and newer, and MediaStore's bitmap loader on older versions. The request sends the
     * cropped file path from the ViewModel, and on success that path is saved locally and the menu
     * avatar is refreshed.
     */
    private fun updateProfilePic(uriForCrop: Uri) {
        progressDialog?.show()
        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(
                    requireActivity().contentResolver, uriForCrop
                )
            )
        } else {
            MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uriForCrop)
        }
        bindingView.profileAvatar.setImageBitmap(bitmap)
        lifecycleScope.launch {
            val response =
                viewModel.updateProfileRequest(ProfileUpdateRequest(profile_pic = viewModel.filePath))
            progressDialog?.dismiss()
            when (response.status) {
                Status.SUCCESS -> {
                    viewModel.filePath?.let {
                        database.setProfileImage(it)
                    }
                    mainActivityContext?.setMenuIcon()
                    showToastShort("Profile picture updated")
                }

                Status.ERROR -> {
                    showToastShort(
                        response.message
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Continues only when checkPermissions reports true. The check on parentFragmentManager keeps
     * a second upload sheet from stacking over one already showing.
     */
    private fun uploadPic() {
        if (checkPermissions()) {
            if (!parentFragmentManager.fragments.any { it is UploadBSDFragment }) {
                val uploadBSDFragment = UploadBSDFragment.createInstanceForImg(this)
                uploadBSDFragment.show(parentFragmentManager, "UploadBSDFragment")
            }
        }
    }

    private fun showOptionsForAddingWorkHighlight(section: Int, edit: Boolean) {
        val options = arrayListOf<OptionMenuData>(
            OptionMenuData(
                23,
                R.drawable.add_community_post_option_icn,
                "Add Community Post",
            ),
            OptionMenuData(
                24,
                R.drawable.add_link_option_icn,
                "Add work link",
            )
        )
        OptionMenuBottomSheetFragment(
            options,
            object : OnOptionMenuClick {
                override fun onClick(optionId: Int) {
                    if (optionId == 23) {
                        showToastShort("Feature coming soon")
                    } else if (optionId == 24) {
                        openAddOrEditBs(section, edit)
                    }
                }
            },
        ).show(
            requireActivity().supportFragmentManager,
            "optionMenuBottomSheetFragment"
        )
    }

    /**
     * Called by UserInputListBs after credits are saved, with the section name used in the toast.
     * It reloads like the other callbacks but leaves afterEdit unchanged.
     */
    override fun onSuccess(list: List<String>, type: String) {
        showToastShort("$type added successfully")
        adapter.submitList(null)
        adapter.notifyDataSetChanged()
        lifecycleScope.launch {
            viewModel.getUserData(userId)
        }
    }

}
