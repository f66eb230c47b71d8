/*
 * A fragment that shows a fellowship course dashboard. It takes a class id from its navigation
 * arguments, asks the view model to load the course and its modules, and rebuilds the header,
 * certificate card, continue-learning card, module list and side drawer on each successful result.
 * Module rows call back into the fragment through the adapter's interactor interface to play
 * episodes, open assignments, pre-reads and workbooks, or show a locked sheet. The drawer is
 * toggled by a header button and closed first by the back action. Most user actions log an
 * analytics event before they navigate.
 */
package com.solnolix.fellowship.pdp.frgaments

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.NavigationDrawerBinding
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.network.sdk.response.unluLive.PreReads
import com.network.sdk.response.unluLive.UnluCourseAndModules
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.LockedEpisodeAssignmentBs
import com.solnolix.fellowship.pdp.viewmodel.FellowshipDashBoardViewModel
import com.solnolix.pdf.PDFViewerBSDialogFragment
import com.solnolix.utils.Constants
import com.solnolix.utils.getFormattedTimeWithIsoTimeStamp
import com.solnolix.utils.gone
import com.solnolix.utils.navigateToPreviewClassFragment
import com.solnolix.utils.navigateToVideoFragment
import com.solnolix.utils.picassoSetImageWithCorners
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.visible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The dashboard fragment for one class. It also acts as the module adapter's interactor, so
 * episode, assignment, pre-read and workbook taps from the list arrive at the overrides below.
 */
class NewFellowshipDashboard() : BaseFragment<NavigationDrawerBinding>(),
    NewModulesAdapter.EpisodesInteractor {

    /**
     * Created lazily with this fragment as its interactor. initViews sets the same instance on the
     * list again on every successful load, so rows keep their callbacks across reloads.
     */
    private val modulesAdapter by lazy { NewModulesAdapter(this) }

    private val args: NewFellowshipDashboardArgs by navArgs()
    private val viewModel: FellowshipDashBoardViewModel by viewModel()
    /**
     * The drawer entries that are currently shown. The third string of each entry is the id that
     * the drawer click handler matches in its when block, so the two must stay in step.
     * handleNavigationBarOption refills this list on every load.
     */
    private val navigationItems = arrayListOf(
        NavigationItemModel(R.drawable.rooms_icn, "Rooms", "Clubs"),
        NavigationItemModel(R.drawable.pre_class_nav_icn, "Pre-class", "Pre-class"),
        NavigationItemModel(R.drawable.mentors_nav_icn, "Mentors", "mentors"),
        NavigationItemModel(R.drawable.fellows_icn, "Fellows", "fellows")

    )
    /**
     * A separate read-only snapshot of all four entries. handleNavigationBarOption restores the
     * list from it and picks entries by index 0 to 3, so the order of the list above decides which
     * entry each rule removes.
     */
    private val allNavigationItems = navigationItems.toList()

    // shared view model that is destroyed together with the activity
    private val activityVM by activityViewModels<MainActivityViewModel>()


    /**
     * Starts the request before observing it, so the loading dialog shown by observeApiData covers
     * a request that is already in flight.
     */
    override fun bindViews() {
        fetchApiData()
        mainActivityContext?.hideBottomNavigation()
        observeApiData()
        bindingView.navHeader.playImage.setOnClickListener { onBack() }
        // Hides the complete-profile nudge for logged-out users and for nearly complete profiles.
        // For example, 95 percent keeps the nudge and 96 hides it.
        if (database.accessToken.isNullOrEmpty() || database.profileCompletionPercentage >= 96) {
            bindingView.navHeader.emptyLayout.gone()
        }
        getAllUnreadMessageCount(activityVM, bindingView.navHeader.moreImage)
        bindingView.navHeader.loadingIndicator.setProgressCompat(database.profileCompletionPercentage, true)
        // Logged-out users get the login popup; logged-in users go to profile onboarding, with
        // "Dashboard" passed as the source.
        bindingView.navHeader.emptyLayout.setOnClickListener {
            analytics.logAnalyticsData(
                "Complete_Profile_Nudge_Clicked",
                mapOf("Source" to "Dashboard")
            )
            if (database.accessToken.isNullOrEmpty()) {
                openLoginPopUp()
            } else {
                onboardingProfile("Dashboard")
            }
        }
    }

    /**
     * Kept on the fragment instance rather than the view, so the page-view events fire once per
     * fragment even if the view and its observer are created again.
     */
    private var pageViewEventFlag = false

    override fun layoutRes(): Int = R.layout.dashboard_drawer_layout

    /**
     * distinctUntilChanged skips a new emission that is equal to the previous one, so an identical
     * result does not rebuild the screen or log events again.
     */
    private fun observeApiData() {
        showLoadingDialog()
        viewModel.modulesList.distinctUntilChanged().observe(viewLifecycleOwner) { response ->
            dismissLoadingDialog()
            // The dialog is dismissed for every status, including the ones that reach the empty
            // else branch.
            when (response.status) {
                Status.SUCCESS -> {
                    // Runs on every successful emission, so each view handler below must be safe
                    // to call again on views that were already set up.
                    initViews(response.payload)
                    //call analytics event only first time
                    if (pageViewEventFlag.not()) {
                        pageViewEventFlag = true
                        val courseName = response.payload?.classDetails?.slug
                        analytics.logAnalyticsData(
                            "PageViewed",
                            mapOf("PageName" to " Dashboard | $courseName")
                        ) {
                            putString("PageName", " Dashboard | ".plus(courseName))
                        }
                        analytics.logAnalyticsData(
                            "Dashboard_Viewed",
                            mapOf(
                                "Version" to "v2",
                                "CourseName" to courseName.toString(),
                                "CourseId" to response.payload?.classDetails?._id.toString()
                            )
                        ) {
                            putString("CourseName", " Dashboard | ".plus(response.payload?.classDetails?.slug))
                            putString("CourseId", " Dashboard | ".plus(response.payload?.classDetails?._id))
                            putString("Version", "V2")
                        }
                    }
                }
                Status.ERROR -> {
                    showToastShort(response.message)
                    Log.d("Mango", "error -> ${response.message}")
                }
                else -> {
                }
            }
        }
    }

    /**
     * Does nothing when classId is null. onCreate copies it from the navigation arguments before
     * the views are bound.
     */
    private fun fetchApiData() {
        viewModel.classId?.let { viewModel.getModulesList(it) }
    }

    /**
     * A null payload leaves the screen as it is. Otherwise every section is rebuilt from the same
     * class details.
     */
    private fun initViews(unluClass: UnluCourseAndModules?) {
        if (unluClass == null) return
        handleCertificateView(unluClass.classDetails)
        handleNavigationBarOption(unluClass.classDetails)
        handleLastWatchedView(unluClass.classDetails?.last_watched_episode)
        // Prefers short_title when it is non-empty and falls back to title otherwise, which may
        // itself be null.
        bindingView.versionText.text = if (unluClass.classDetails?.short_title.isNullOrEmpty()
                .not()
        ) unluClass.classDetails?.short_title else unluClass.classDetails?.title
        if (unluClass.classDetails?.ui_listing_meta?.fellowship_theme_color.isNullOrEmpty()
                .not()
        ) {
            // Color.parseColor throws on a malformed color string. The catch only logs it, so the
            // header keeps its default background.
            try {
                bindingView.navHeader.headerLayout.background.setColorFilter(
                    Color.parseColor(
                        unluClass.classDetails?.ui_listing_meta?.fellowship_theme_color
                            ?: "#C23279"
                    ), PorterDuff.Mode.SRC_ATOP
                )
            } catch (exception: java.lang.Exception) {
                exception.cause?.message.let {
                    Log.d("Mango", "inside this $it")
                }

            }
        }

        // These calls are posted, so they run after the direct visible() call further down in this
        // method. A live class therefore ends with the footer hidden, and any other class ends
        // with it shown.
        if (unluClass.classDetails?.is_live == true) {
            bindingView.navHeader.footerLayout.post {
                bindingView.navHeader.footerLayout.gone()
            }
        } else {
            bindingView.navHeader.footerLayout.post {
                bindingView.navHeader.footerLayout.visible()
            }
        }
        bindingView.navHeader.itemList.adapter = modulesAdapter
        bindingView.navHeader.durationText.text = unluClass.classDetails?.title
        // A missing percentage draws the bar at 0, while the label below is hidden instead of
        // showing "0% complete".
        val courseCompletePer = unluClass.classDetails?.course_completion_percentage ?: 0
        bindingView.navHeader.seekBar.progress = courseCompletePer
        if (unluClass.classDetails?.course_completion_percentage != null) {
            bindingView.navHeader.errorText.text =
                "${unluClass.classDetails?.course_completion_percentage}% complete"
        } else {
            bindingView.navHeader.errorText.gone()
        }
        if (unluClass.classDetails?.is_live != true) {
            bindingView.navHeader.statusText.text = "Hey ${database.name}! \uD83D\uDC4B"
        }

        // Runs before the posted calls above. The close button below hides the footer only until
        // the next successful load, which shows it again.
        bindingView.navHeader.footerLayout.visible()
        bindingView.navHeader.prevImage.setOnClickListener {
            bindingView.navHeader.footerLayout.gone()
        }
        // The chat button is shown only when a chat group id is non-empty. The click handler below
        // relies on that for its !! on the same id.
        val chatId = unluClass.classDetails?.chat_group_id
        if (chatId.isNullOrEmpty())
            bindingView.navHeader.moreImage.gone()
        else bindingView.navHeader.moreImage.visible()
        bindingView.navHeader.moreImage.setOnClickListener {
            analytics.logAnalyticsData(
                "Dashboard_Chat_Clicked",
                mapOf(
                    "Chat_Id" to unluClass.classDetails?.chat_group_id.toString(),
                    "Course_Name" to viewModel.unluClass?.slug.toString()
                )
            )
            safeNavigateFromNavController(
                ActionDashboardToMessageFragment(unluClass.classDetails?.chat_group_id!!)
            )
        }
        // Opens or closes the drawer that slides in from the end edge, and logs the click each
        // time.
        bindingView.navHeader.shareImage.setOnClickListener {
            analytics.logAnalyticsData(
                "Hamburger_Menu_Clicked",
                mapOf(
                    "Course_Name" to viewModel.unluClass?.slug.toString(),
                    "Course_Id" to viewModel.unluClass?._id.toString(),
                    "Source" to "Dashboard"
                )
            )
            if (bindingView.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                bindingView.drawerLayout.closeDrawers()
            } else {
                bindingView.drawerLayout.openDrawer(GravityCompat.END)
            }
        }
        // Submits the list first, then sets the theme color and forces a full rebind, so rows
        // already on screen also pick up the color. The same fallback color is used as for the
        // header.
        lifecycleScope.launch {
            modulesAdapter.submitList(unluClass.modules)
            modulesAdapter.theme_color =
                unluClass.classDetails?.ui_listing_meta?.fellowship_theme_color
                    ?: "#C23279"
            modulesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The certificate card appears only for logged-in users. Its text and its click result both
     * depend on the 90 percent completion threshold.
     */
    private fun handleCertificateView(classDetails: UnluClass?) {
        if (database.accessToken.isNullOrEmpty()) {
            bindingView.navHeader.controlsLayout.gone()
            return
        }
        bindingView.navHeader.controlsLayout.visible()
        try {
            bindingView.navHeader.controlsLayout.background.setColorFilter(
                Color.parseColor(
                    classDetails?.ui_listing_meta?.fellowship_theme_color ?: "#C23279"
                ), PorterDuff.Mode.SRC_ATOP
            )
        } catch (exception: java.lang.Exception) {
            Log.d("Mango", "theme color not applied ${exception.message}")
        }

        // A null percentage counts as 0, so the certificate stays locked.
        val completionPer: Int = classDetails?.course_completion_percentage ?: 0

        // For example, 89 shows the locked text and keeps nextImage visible. 90 hides nextImage
        // and shows the congratulations text.
        if (completionPer >= 90)
            bindingView.navHeader.nextImage.gone()
        else bindingView.navHeader.nextImage.visible()

        //update text values
        bindingView.navHeader.titleText.text =
            if (completionPer >= 90) "Congratulations, ${database.name}\uD83E\uDD73"
            else "Certificate locked"
        bindingView.navHeader.timeText.text =
            if (completionPer >= 90) "You have completed all the lessons and now eligible to download the certificate"
            else "You need to complete all the lessons inorder to download the certificate."

        bindingView.navHeader.controlsLayout.setOnClickListener {
            // The threshold is checked again inside the click, reading the same class details that
            // were captured when the handler was set.
            if ((classDetails?.course_completion_percentage ?: 0) < 90) {
                showToastShort("Certificate locked")
                return@setOnClickListener
            }
            // The certificate address is built from the class id and the stored user id, and the
            // PDF viewer sheet opens it with the class title as the file name.
            val certificateUrl =
                "https://academy.example/class/${classDetails?._id}/${database.userId}/certificate"
            PDFViewerBSDialogFragment.getInstance(certificateUrl, "${classDetails?.title}.pdf")
                .show(childFragmentManager, "bs")
            Log.d("Mango", "showing certficate and url $certificateUrl")
        }
        // Forwards to the card's own click handler, so the lock check and the viewer live in a
        // single place.
        bindingView.navHeader.actionButton.setOnClickListener {
            bindingView.navHeader.controlsLayout.performClick()
        }
    }

    /**
     * Leaves the continue-learning card untouched when there is no last-watched episode or it has
     * no playlist URL.
     */
    private fun handleLastWatchedView(lastWatchedEpisode: UnluClassEpisode?) {
        if (lastWatchedEpisode == null) return
        //to make no change when last watched episode has no playlist url
        if (lastWatchedEpisode.playlist_url.isNullOrEmpty()) return

        // This event is logged when the card is bound, not when it is tapped, so it fires again on
        // every successful load that has a playable last episode.
        analytics.logAnalyticsData(
            "Episode_played",
            mapOf(
                "CourseName" to viewModel.unluClass?.slug.toString(),
                "CourseID" to viewModel.unluClass?._id.toString(),
                "Episode_Number" to lastWatchedEpisode.ordering.toString(),
                "Episode_Name" to lastWatchedEpisode.title.toString(),
                "Class_live" to (lastWatchedEpisode.type == "live").toString(),
                "Source" to "Continue Learning",
                "Version" to "v2"
            )
        )

        // The card is only ever made visible here. Nothing in this method hides it when a later
        // load has no playable episode.
        bindingView.navHeader.listLayout.visible()
        bindingView.navHeader.coverImage.picassoSetImageWithCorners(
            lastWatchedEpisode.thumbnail_url,
            8
        )
        bindingView.navHeader.countText.text =
            "Continue lesson ${lastWatchedEpisode.ordering}"
        bindingView.navHeader.subtitleText.text = lastWatchedEpisode.title
        // Navigation happens only when both the playlist URL and the ordering are non-null.
        bindingView.navHeader.listLayout.setOnClickListener {
            lastWatchedEpisode.playlist_url?.let { playlistUrl ->
                lastWatchedEpisode.ordering?.let { ordering ->
                    navigateToVideoFragment(
                        playlistUrl,
                        ordering,
                        viewModel.unluClass,
                        false,
                        episode = lastWatchedEpisode
                    )
                }
            }
        }
    }

    /**
     * The list is rebuilt from the full item set on each call, then items are removed by
     * reference, so earlier removals never shift which item a later check removes.
     */
    private fun handleNavigationBarOption(unluClass: UnluClass?) {
        // this api return course object so we need to manage drawer items for rooms, pre-class, mentors etc from there
        navigationItems.clear()
        navigationItems.addAll(allNavigationItems)
        // Index 0 is Rooms, removed for TYPE_UNLU_COURSE classes. Index 1 is Pre-class, removed
        // when there are no pre-reads. Index 2 is Mentors, removed when the first "mentors" meta
        // entry is missing or has an empty list.
        if (unluClass?.class_type == Constants.TYPE_UNLU_COURSE)
            navigationItems.remove(allNavigationItems[0])
        if (unluClass?.pre_reads.isNullOrEmpty())
            navigationItems.remove(allNavigationItems[1])
        if (unluClass?.class_extra_meta_v2?.firstOrNull {
                it.type == "mentors"
            }?.mentors_list.isNullOrEmpty())
            navigationItems.remove(allNavigationItems[2])
        if (navigationItems.isEmpty()) {
            bindingView.navHeader.shareImage.gone()
        }
        // A new adapter is created on each load. Its listener captures this load's class details,
        // so drawer taps use the latest data.
        bindingView.menuList.adapter = NavigationRVAdapter(navigationItems,
            object : NavigationRVAdapter.DrawerListInteractor {
                override fun onitemnClicked(itemId: String) {
                    // The drawer is closed before the id is matched, so it closes even for ids
                    // that match no branch.
                    bindingView.drawerLayout.closeDrawers()
                    when (itemId) {
                        "Clubs" -> {
                            analytics.logAnalyticsData(
                                "Dashboard_Clubs_clicked",
                                mapOf(
                                    "Course_Name" to unluClass?.slug.toString(),
                                    "Course_Id" to unluClass?._id.toString()
                                )
                            )

                            openWebViewWithToken("https://community.example/club/${unluClass?.slug}/rooms")
                        }
                        "Pre-class" -> {
                            analytics.logAnalyticsData(
                                "Dashboard_Preclass_Clicked",
                                mapOf(
                                    "Course_Name" to unluClass?.slug.toString(),
                                    "Course_Id" to unluClass?._id.toString()
                                )
                            )
                            // Navigates only when there are pre-reads, passing them to the
                            // destination as an array.
                            unluClass?.pre_reads?.let {
                                if (unluClass.pre_reads.isNullOrEmpty().not()) {
                                    this@NewFellowshipDashboard.safeNavigateFromNavController(
                                        CourseDashboardToPreReadsArgs(
                                            unluClass.pre_reads?.toTypedArray()!!
                                        )
                                    )
                                }

                            }
                        }
                        "mentors" -> {
                            analytics.logAnalyticsData(
                                "Dashboard_Mentor_Clicked",
                                mapOf(
                                    "Course_Name" to unluClass?.slug.toString(),
                                    "Course_Id" to unluClass?._id.toString()
                                )
                            )
                            // Repeats the same lookup used to filter the drawer entries, so this
                            // branch navigates in exactly the cases where the Mentors entry was
                            // kept.
                            val mentorList = unluClass?.class_extra_meta_v2?.firstOrNull {
                                it.type == "mentors"
                            }?.mentors_list
                            if (!mentorList.isNullOrEmpty())
                                this@NewFellowshipDashboard.safeNavigateFromNavController(
                                    CourseDashboardToMentorsArgs(
                                        mentorList.toTypedArray(),
                                        unluClass
                                    )
                                )
                        }
                        "fellows" -> {
                            analytics.logAnalyticsData(
                                "Dashboard_Fellows_Clicked",
                                mapOf(
                                    "Course_Name" to unluClass?.slug.toString(),
                                    "Course_Id" to unluClass?._id.toString()
                                )
                            )
                            // Passes the class id with !!, so a class without an id throws here
                            // instead of navigating.
                            this@NewFellowshipDashboard.safeNavigateFromNavController(
                                ActionDashboardToFellowsFragment(
                                    unluClass?._id!!
                                )
                            )
                        }
                        "coupons" -> showToastShort("Coming soon bro")
                    }
                }

            })
    }

    /**
     * An episode with no assignmentv2 shows the locked sheet with its release date. Otherwise the
     * click is logged and routed by whether a response already exists.
     */
    override fun onAssignmentClicked(item: UnluClassEpisode) {
        if (item.assignmentv2 == null) {
            var releaseDate: String? = null
            // When start_time is null, a fixed fallback timestamp is formatted instead.
            getFormattedTimeWithIsoTimeStamp(
                item.start_time ?: "2022-02-06T04:30:00.881Z"
            ) { date, month, time ->
                releaseDate = "${date}th $month @ $time"
            }
            // releaseDate is read right after the formatter call, so the sheet appears only if the
            // formatter has already invoked its callback by then.
            releaseDate?.let {
                LockedEpisodeAssignmentBs.getInstance(
                    "assignment",
                    it,
                    item.thumbnail_url.orEmpty()
                ).apply {
                    show(this@NewFellowshipDashboard.childFragmentManager, "locked_episode")
                }
            }
            return
        }
        val response = item.assignmentv2?.response
        val reviewer = response?.reviewer
        // A response with a reviewer gives "View Feedback", a response alone gives "Submitted",
        // and no response gives "Start Now".
        val status =
            if (response != null && reviewer != null) "View Feedback" else if (response != null) "Submitted" else "Start Now"
        analytics.logAnalyticsData(
            "Assignment_Clicked",
            mapOf(
                "Assignment_Id" to item.assignmentv2?.id.toString(),
                "Course_Name" to viewModel.unluClass?.slug.toString(),
                "Course_Id" to viewModel.unluClass?._id.toString(),
                "Status" to status
            )
        )

        val assignmentId = item.assignmentv2?.id!!
        // A submitted assignment opens the submission screen. An unsubmitted one opens the
        // assignment screen, which also needs the view model's class, taken with !!.
        if (item.assignmentv2?.response != null) {
            safeNavigateFromNavController(
                ActionDashboardToAssignmentSubmissionFragment(assignmentId)
            )
        } else {
            safeNavigateFromNavController(
                ActionDashboardToAssignmentFragment(assignmentId, viewModel.unluClass!!)
            )
        }
    }

    /**
     * An open drawer takes priority, so the first back press only closes it.
     */
    override fun onBack() {
        if (bindingView.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            bindingView.drawerLayout.closeDrawers()
        } else {
            // If navigating up throws, the code navigates straight to the learn destination
            // instead.
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                findNavController().navigate(R.id.learnFragment, null, null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the views are bound, so fetchApiData finds the class id already set.
        viewModel.classId = args.classId
    }

    /**
     * Tries the cases in order: a playable episode opens the video screen, a live meeting URL
     * opens in an external app, and anything else shows the locked sheet.
     */
    override fun onEpisodeClicked(episode: UnluClassEpisode) {
        if (episode.playlist_url.isNullOrEmpty().not()) {
            analytics.logAnalyticsData(
                "Episode_Played",
                mapOf(
                    "CourseName" to viewModel.unluClass?.slug.toString(),
                    "CourseID" to viewModel.unluClass?._id.toString(),
                    "Episode_Number" to episode.ordering.toString(),
                    "Episode_Name" to episode.title.toString(),
                    "Class_live" to (episode.type == "live").toString(),
                    "Source" to "Dashboard Home",
                    "Version" to "v2"
                )
            )

            episode.playlist_url?.let {
                episode.ordering?.let { ordering ->
                    navigateToVideoFragment(
                        it,
                        ordering,
                        viewModel.unluClass,
                        false,
                        episode = episode
                    )
                }

            }
        } else if (episode.live_meeting_url.isNullOrEmpty().not()) {
            // An implicit ACTION_VIEW intent hands the meeting URL to whichever app handles it.
            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(episode.live_meeting_url)
                )
            )
        } else {
            // With no start_time, releaseDate stays null and the tap does nothing.
            var releaseDate: String? = null
            episode.start_time?.let {
                getFormattedTimeWithIsoTimeStamp(it) { date, month, time ->
                    releaseDate = "${date}th $month @ $time"
                }
            }
            releaseDate?.let {
                LockedEpisodeAssignmentBs.getInstance(
                    "episode",
                    it,
                    episode.thumbnail_url.orEmpty()
                ).apply {
                    show(this@NewFellowshipDashboard.childFragmentManager, "locked_episode")
                }
            }
        }
    }

    /**
     * Routes by pre-read type. A class preview is opened by slug, a video with ordering 1, and any
     * other value as a PDF or a web page.
     */
    override fun onPreReadsClicked(item: PreReads) {
        analytics.logAnalyticsData(
            "Preread_Clicked",
            mapOf(
                "Title" to item.title.toString(),
                "CourseName" to item.unluclass?.title.toString(),
                "CourseId" to item.unluclass?._id.toString(),
                "Type" to item.type.toString()
            )
        )
        //items can be unluclass, video, pdf or link
        when (item.type) {
            "unluclass" -> {
                navigateToPreviewClassFragment(item.unluclass?.slug, false, null, false)
            }
            "video" -> {
                item.value?.let {
                    navigateToVideoFragment(it, 1, viewModel.unluClass, false, episode = null)
                }
            }
            else -> {
                item.value?.let {
                    // The check is case-sensitive and uses only the suffix. For example, "a.pdf"
                    // opens the PDF viewer, while "a.PDF" or "a.pdf?x=1" opens the web view.
                    if (it.endsWith(".pdf"))
                        callPDFViewer(it, item.title)
                    else
                        openWebViewForPreReadsUrl(it)
                }
            }
        }
    }

    /**
     * Does nothing when the workbook or its link is null.
     */
    override fun onWorkBookClicked(item: UnluClassEpisode) {
        item.workbook?.link?.let {
            openWebViewForPreReadsUrl(it)
        }
    }
}
