/*
 * Shows a user's profile screen with a tab strip over a view pager. It decides whether the profile
 * is the viewer's own from the navigation argument and stored session, then shows either the edit
 * controls or a message button. bindViews wires every listener, attaches the tab mediator after
 * the pager adapter is set, and hands app bar dragging over to whichever tab fragment is visible.
 * Other actions start from clicks: sending a message opens a direct chat through the view model,
 * editing opens a single EditProfileDialog, and the share icon sends a profile link.
 */
package com.solnolix.communities.ui.profile.user

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ShareCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.ui.profile.EditProfileDialog
import com.solnolix.communities.ui.profile.EditProfileDialogInteractor
import com.solnolix.communities.ui.profile.ProfileVM
import com.solnolix.communities.ui.profile.user_collab.UserCollabFragment
import com.solnolix.communities.ui.profile.usre_post.UserPostsFragment
import com.solnolix.utils.findNavControllerSafely

import app.binding.HomeTabsBinding
import app.binding.TwoTextBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.launch

class UserProfileFragment : BaseFragment<HomeTabsBinding>() {

    /**
     * Supplies createPersonalChat, which sendMessageApi awaits inside a coroutine.
     */
    private val viewModel: ProfileVM by viewModel()
    /**
     * Assigned in bindViews before any listener that dereferences it with !! can be clicked or
     * dragged.
     */
    private var userProfileSectionAdapter: UserProfileSectionAdapter? = null
    /**
     * These five link fields are read by handleLinks, where a null or blank value hides the
     * matching icon and a filled one opens through openWebPage.
     */
    var fb: String? = null
    var insta: String? = null
    var twitter: String? = null
    var web: String? = null
    var youtube: String? = null
    var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Computed at the start of bindViews and drives every visibility toggle that follows.
     */
    var myProfile: Boolean = false

    /**
     * Set to true only when the edit dialog reports success.
     */
    var logCompleteProfileStatus = false

    private val args: UserProfileFragmentArgs by navArgs()

    /**
     * Falls back from the navigation argument to the stored user id, then to an empty string; for
     * example, with no argument and a stored id of "42" it returns "42".
     */
    fun getUserId(): String {
        return args.userId ?: database.userId ?: ""
    }

    override fun onBack() {
        findNavController().popBackStack()
    }

    override fun layoutRes(): Int {
        return R.layout.other_user_profile_fragment
    }

    override fun bindViews() {
        mainActivityContext?.hideBottomNavigation()
        // Own profile when the argument is missing, is the literal "edit", or matches the stored
        // id or username; an argument of "edit" also triggers the dialog below.
        myProfile = database.userId == args.userId || args.userId == null || args.userId == "edit" || database.username == args.userId
        // Without an access token the login popup is shown instead of loading data, but the rest
        // of the binding still runs.
        if (database.accessToken.isEmpty())
            openLoginPopUp()
        else{
            initUserData()
        }
        // Own profile shows the edit button, left badge and root layout, while another user's
        // profile shows only the bottom message container.
        bindingView.actionButton.isGone = !myProfile
        bindingView.leftBadge.isGone = !myProfile
        bindingView.rootLayout.isGone = !myProfile
        bindingView.bottomContainer.isGone = myProfile

        if (args.userId == "edit")
            editProfileDialog()

        if (!myProfile){
            bindingView.menuIcon.setBackgroundColor(resources.getColor(R.color.text_color) )
        }else {
            bindingView.menuIcon.background = resources.getDrawable(R.drawable.cover_pic_bg_grad)

        }
        // For the viewer's own profile the stored id is used, so a share link built from an "edit"
        // or username argument still carries the real id.
        val userId = if (myProfile) database.userId else args.userId

        bindingView.apply {
            bottomContainer.setOnClickListener {
                sendMessageApi()
            }
            // The adapter gets the same id fallback order as getUserId.
            userProfileSectionAdapter = UserProfileSectionAdapter(
                this@UserProfileFragment, args.userId ?: database.userId ?: ""
            )
            viewPager.adapter = userProfileSectionAdapter
            rightBadge.setOnClickListener {
                activity?.let {
                    ShareCompat.IntentBuilder(it).apply {
                        setType("text/plain")
                        setChooserTitle(getString(R.string.share_profile_via))
                        setText("https://app.example/profile/$userId")
                    }.startChooser()
                }
            }
            // The bookmark icon stays hidden unless the stored "is_file_viewed" flag is true; a
            // missing flag defaults to false.
            bookmarkIcon.isGone = !database.getBoolean("is_file_viewed", false)
            profileImage.setOnClickListener {
                analytics.logAnalyticsData("Profile_Downloads_click")
                findNavController().navigate(R.id.downloadedFiles, null, null)
            }
            leftBadge.setOnClickListener {
                findNavController().navigate(R.id.profile, null, null)
            }
            // Each tab gets an inflated two-text custom view whose count starts at "0"; positions
            // other than 0 and 1 keep an unlabeled view.
            tabLayoutMediator = TabLayoutMediator(
                tabLayout,
                viewPager
            ) { tabItem, position ->
                val tabBinding = TwoTextBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    tabLayout,
                    false
                )
                val label = tabBinding.secondText
                val count = tabBinding.firstText
                when (position) {
                    0 -> {
                        count.text = "0"
                        label.text = "Activity"
                    }
                    1 -> {
                        count.text = "0"
                        label.text = "Collab"
                    }
                }
                tabItem.customView = tabBinding.root
            }
            // attach needs the pager adapter set above, because the mediator builds its tabs from
            // that adapter.
            tabLayoutMediator?.attach()
            searchIcon.setOnClickListener {
                onBack()
            }
            filterIcon.setOnClickListener {
            }
            titleText.setOnClickListener {
                // Pauses the visible tab fragment before the dialog opens; other fragment types,
                // or no fragment, are skipped.
                when (val currentFrag = userProfileSectionAdapter!!.getCurrentFragment(viewPager.currentItem)?.get()) {
                    is UserPostsFragment -> {
                        currentFrag.onPause()
                    }
                    is UserCollabFragment -> {
                        currentFrag.onPause()
                    }
                    else -> {}
                }
                editProfileDialog()
            }
            actionButton.setOnClickListener {
                val currentFrag = userProfileSectionAdapter!!.getCurrentFragment(viewPager.currentItem)?.get()
                when(currentFrag){
                    is UserPostsFragment -> {
                        currentFrag.onPause()
                    }
                    is UserCollabFragment -> {
                        currentFrag.onPause()
                    }
                    else -> {}
                }
                editProfileDialog()
            }
            (appBar.layoutParams as CoordinatorLayout.LayoutParams).let {
                // Replaces the app bar behavior so dragging it depends on the visible tab.
                it.behavior = AppBarLayout.Behavior().apply {
                    // The app bar only follows drags when the visible tab allows toolbar scrolling
                    setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                            // A null fragment or an unrecognised type falls to the else branch and
                            // blocks dragging.
                            var currentFrag = userProfileSectionAdapter!!.getCurrentFragment(viewPager.currentItem)?.get()
                            when(currentFrag){
                                is UserPostsFragment -> {
                                    return currentFrag.getIsScrollToolbar()
                                }
                                is UserCollabFragment -> {
                                    return currentFrag.getIsScrollToolbar()
                                }
                                else -> {
                                    return  false
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    private fun initUserData(){

    }

    private fun sendMessageApi() {
        // Runs in the fragment's lifecycle scope, so the request is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            // If both ids are null the coroutine returns before the progress dialog is shown.
            val chatUserId = args.userId ?: database.userId ?: return@launch
            progressDialog?.show()
            val response = viewModel.createPersonalChat(chatUserId)
            // Every branch dismisses the loading dialog, including statuses other than success and
            // error.
            when (response.status) {
                Status.SUCCESS -> {
                    dismissLoadingDialog()
                    // The same three values go to analytics both as a map and through the bundle
                    // builder; a null name or category becomes the string "null".
                    analytics.logAnalyticsData(
                        "DM_Created", mapOf(
                            "name" to response.payload?.group?.other_user?.full_name.toString(),
                            "Category" to response.payload?.group?.other_user?.mini_about.toString(),
                            "source" to "profile"
                        )
                    ) {
                        putString("name", response.payload?.group?.other_user?.full_name.toString())
                        putString("Category", response.payload?.group?.other_user?.mini_about.toString())
                        putString("source", "profile")
                    }
                    // Throws if a successful response lacks a group id.
                    val groupId = response.payload?.group?.id!!
                    // A null controller from findNavControllerSafely skips navigation silently.
                    findNavControllerSafely()?.navigate(
                        R.id.action_otherUserProfileFragment_to_chat_window_frag,
                        bundleOf("message" to null, "groupId" to groupId)
                    )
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

    private fun editProfileDialog() {
        // Stops a second dialog from opening, for example when the "edit" argument has already
        // opened one and the button is tapped too.
        val listFrag = parentFragmentManager.fragments
        for (frag in listFrag) {
            if (frag is EditProfileDialog)
                return
        }

        EditProfileDialog.display(parentFragmentManager, object : EditProfileDialogInteractor {
            override fun onSuccess() {
                // After a successful edit the flag is set and initUserData runs again.
                logCompleteProfileStatus = true
                initUserData()
            }
        })


    }

    /**
     * Walks the tab strip's children and writes the count mapped to each tab index into that tab's
     * txt_count view; only ConstraintLayout custom views are touched, and a missing map key shows
     * "null".
     */
    private fun changeTabsFont(postCount: MutableMap<Int, Int>) {
        val vg = bindingView.tabLayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            if (bindingView.tabLayout.getTabAt(j)?.customView is ConstraintLayout) {
                (bindingView.tabLayout.getTabAt(j)?.customView as ConstraintLayout).findViewById<TextView>(
                    R.id.txt_count
                ).text = postCount[j].toString()
            }
        }
    }

    /**
     * After login, navigates to this same destination with the stored id so the screen reloads as
     * the viewer's own profile.
     */
    override fun onLoginSuccessful(){
        super.onLoginSuccessful()
        val userId = database.userId
        if (userId != null){
            findNavControllerSafely()?.navigate(
                R.id.action_otherUserProfileFragment_self,
                bundleOf("userId" to userId)
            )
        }
    }

    /**
     * Each social icon is hidden when its link is null or blank and otherwise opens that link.
     */
    private fun handleLinks() {
        bindingView.apply {

            notifyIcon.isGone = fb.isNullOrBlank()

            inboxIcon.isGone = insta.isNullOrBlank()

            shareIcon.isGone = twitter.isNullOrBlank()

            helpIcon.isGone = web.isNullOrBlank()

            closeIcon.isGone = youtube.isNullOrBlank()

            notifyIcon.setOnClickListener {
                openWebPage(fb)
            }
            inboxIcon.setOnClickListener {
                openWebPage(insta)
            }
            shareIcon.setOnClickListener {
                openWebPage(twitter)
            }
            helpIcon.setOnClickListener {
                openWebPage(web)
            }
            closeIcon.setOnClickListener {
                openWebPage(youtube)
            }
        }
    }

    private fun openWebPage(url: String?) {
        val webpage = "https://$url".toUri()
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        // Starts the view intent only when some installed app can resolve it; otherwise a short
        // toast is shown.
        if (activity?.packageManager?.let { intent.resolveActivity(it) } != null) {
            startActivity(intent)
        } else {
            showToastShort("No Application Found")
        }
    }
}
