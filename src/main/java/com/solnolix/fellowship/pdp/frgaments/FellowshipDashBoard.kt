/*
 * Renders a course dashboard for one class id: header cards for the next live session and the
 * current module, tabs that each show one module's episodes, pre-reads, and community posts.
 * onCreate stores the class id in the view model and starts the modules request. bindViews
 * attaches the adapters and registers the LiveData observers. Each successful modulesList emission
 * runs initViews, which fills the cards, wires the buttons and rebuilds the tabs. Reminder
 * requests report back through postEpisodeReminder, whose observer switches the remind buttons to
 * their confirmed state. The loading dialog is shown once at observe time and dismissed on each
 * emission.
 */
package com.solnolix.fellowship.pdp.frgaments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CommunityFeedBinding
import com.google.android.material.tabs.TabLayout
import com.network.sdk.repository.Status
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.network.sdk.response.unluLive.PreReads
import com.network.sdk.response.unluLive.UnluCourseAndModules
import com.network.sdk.response.unluLive.UnluCourseModules
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.fellowship.adapters.CommunityPostsAdapter
import com.solnolix.fellowship.adapters.CourseEpisodesAdapter
import com.solnolix.fellowship.adapters.PreReadsAdapter
import com.solnolix.fellowship.pdp.viewmodel.FellowshipDashBoardViewModel
import com.solnolix.fellowship.viewholder.CourseEpisodesViewHolder
import com.solnolix.fellowship.viewholder.PreReadsViewHolder
import com.solnolix.termsConditions.TermsAndConditionsBSF
import com.solnolix.utils.Utils
import com.solnolix.utils.convertSecondsToMinuteHour
import com.solnolix.utils.enableShowMore
import com.solnolix.utils.getFormattedTimeWithIsoTimeStamp
import com.solnolix.utils.gone
import com.solnolix.utils.navigateToHome
import com.solnolix.utils.navigateToPreviewClassFragment
import com.solnolix.utils.navigateToReferralFragment
import com.solnolix.utils.navigateToVideoFragment
import com.solnolix.utils.picassoSetImage
import com.solnolix.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements both adapter click listeners, so taps on episode rows and pre-read cards call back
 * into this fragment.
 */
class FellowshipDashBoard : BaseFragment<CommunityFeedBinding>(), CourseEpisodesViewHolder.EpisodeClickListener,
    PreReadsViewHolder.PreReadsClickListener {
    /**
     * The episode list under the module tabs. Its contents are replaced by submitList whenever a
     * tab is selected, and on first load in initViews.
     */
    private val adapter: CourseEpisodesAdapter by lazy { CourseEpisodesAdapter(this) }
    private val communityPostsAdapter: CommunityPostsAdapter by lazy { CommunityPostsAdapter() }
    private val preReadsAdapter: PreReadsAdapter by lazy { PreReadsAdapter(this) }
    /**
     * Holds classId and the last selected Tab. Because the view model outlives the fragment's
     * view, the tab position can be restored after the data reloads.
     */
    val viewModel: FellowshipDashBoardViewModel by viewModel()
    private val args by navArgs<FellowshipDashBoardArgs>()
    /**
     * Replaced by each initViews call. It becomes an empty list when the payload has no modules.
     */
    private var modules: List<UnluCourseModules> = arrayListOf()


    override fun layoutRes() = R.layout.fragment_course_dash_board

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before fetchApiData, which does nothing while classId is null.
        viewModel.classId = args.classId
        // Fetching here rather than in bindViews sends the request once per fragment instance.
        // When the view is recreated, the new observers receive the LiveData's latest value
        // instead.
        fetchApiData()
    }

    //region bindViews
    override fun bindViews() = with(bindingView) {
        // Adapters are attached before the observers are registered, so the first emission always
        // finds a list to fill.
        rvModules.adapter = adapter
        communityPostRv.adapter = communityPostsAdapter
        rvPreReads.adapter = preReadsAdapter

        // Registers the observers against viewLifecycleOwner and shows the loading dialog until
        // the first emission.
        observeApiData()
        // Installs the scroll listener that recolours the toolbar.
        handleTabLayoutBehaviour()

        //Back Button
        iconBack.setOnClickListener(::onBackClick)

        //Retry after a server error
        btnRetry.setOnClickListener(::onRetryClick)

        //Refresh Data
        srLayout.setOnRefreshListener(::refreshData)

        // System back is routed through iconBack's click, so both follow the same rule in
        // onBackClick. Binding the callback to viewLifecycleOwner removes it together with the
        // view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    iconBack.performClick()
                }
            },
        )

       // The terms text sits inside the included tncLayout, so it is looked up by id on that
       // layout's root.
       tncLayout.root.findViewById<AppCompatTextView>(R.id.terms_conditions_text)
            .setOnClickListener {
                // Opens the terms bottom sheet through the hosting activity, with
                // "terms&Condition" as the tag.
                val bottomSheet = TermsAndConditionsBSF.getInstance("terms_and_condition")
                (activity as MainActivity).openBottomSheetFragment(bottomSheet,"terms&Condition")
            }
    }

    private fun onBackClick(view: View){
        // go home when the back stack entry has no labelled destination
        if(findNavController().previousBackStackEntry?.destination?.label == null){
            navigateToHome()
        }else {
            // A previous entry with a label exists, so the fragment pops back to it instead of
            // going home.
            findNavController().navigateUp()
        }
    }

    /**
     * Hides the error panel before fetching again. A further error shows the panel again.
     */
    private fun onRetryClick(view: View){
        bindingView.serverErrorLayout.setVisibility(View.GONE)
        fetchApiData()
    }

    /**
     * Swipe-to-refresh handler. The spinner is stopped later, either in initViews on success or in
     * the ERROR branch of the modulesList observer.
     */
    private fun refreshData() {
        fetchApiData()
    }

    /**
     * Removes every tab synchronously and then calls the callback with true, so the caller's block
     * only runs once the old tabs are gone. The flag passed is always true.
     */
    private fun clearTabsToAvoidCopy(callback: (Boolean) -> Unit) {
        bindingView.modulesTab.removeAllTabs()
        callback(true)
    }

    private fun fetchApiData() {
        // The result arrives through viewModel.modulesList, not as a return value.
        viewModel.classId?.let { viewModel.getModulesList(it)}
    }

    /**
     * Builds the custom view for the tab at a 0-based position, labelled 1-based (position 0 shows
     * "Module 1"). Tabs after the first get the unselected text colour and background, while
     * position 0 keeps the layout's own styling.
     */
    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.modules_tab_layout, null)
        val btnModuleName: AppCompatButton =
            view.findViewById<View>(R.id.module_name) as AppCompatButton
        btnModuleName.text = "Module ${position + 1}"
        if(position>0) {

            btnModuleName.setTextColor(resources.getColor(R.color.course_tab_text_dark))
            btnModuleName.background = context?.let { ContextCompat.getDrawable(it, R.drawable.modules_tab_unselected) }
        }
        return view
    }

    /**
     * The listener closes over this particular list. Old listeners are cleared first so that a
     * refresh does not leave listeners holding stale module lists.
     */
    private fun handleTabLayout(list: ArrayList<UnluCourseModules>) = with(bindingView) {
        modulesTab.clearOnTabSelectedListeners()
        modulesTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Stores the Tab itself, but only its position is read later when initViews
                // restores the selection.
                viewModel.selectedTabPosition = tab
                // A position with no matching module passes null to the adapter and sets a null
                // title.
                adapter.submitList(list.getOrNull(tab.position)?.episodes)
                tvModuleSpecTitle.text = list.getOrNull(tab.position)?.title

                // If the tab has no custom view or no module_name button, the method returns here.
                // The episodes and title are already updated by then, so only the styling is
                // skipped.
                val btnModuleName: AppCompatButton =
                    tab.customView?.findViewById<View>(R.id.module_name) as AppCompatButton?
                        ?: return

                btnModuleName.setTextColor(btnModuleName.resources.getColor(R.color.white_))
                btnModuleName.context?.let {
                    btnModuleName.background = ContextCompat.getDrawable(it, R.drawable.module_tab_selected)
                }

            }

            // Reverses the selected styling: dark text and the unselected background.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val btnModuleName: AppCompatButton =
                    tab?.customView?.findViewById<View>(R.id.module_name) as AppCompatButton? ?: return
                btnModuleName.setTextColor(btnModuleName.resources.getColor(R.color.course_tab_text_dark))
                btnModuleName.context?.let {
                    btnModuleName.background = ContextCompat.getDrawable(it, R.drawable.modules_tab_unselected)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * The toolbar style depends on the scroll offset in pixels. Above 100 it becomes white with a
     * dark arrow and title; below 100 it uses the gradient drawable with a light arrow and white
     * title. At exactly 100 neither branch runs, so the previous style stays.
     */
    private fun handleTabLayoutBehaviour() = with(bindingView) {
        nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                when {
                    scrollY > 100 -> {
                        idToolbar.setBackgroundResource(R.color.white_)
                        idToolbarBottom.setBackgroundResource(R.color.white_)
                        // The icon and title changes are posted to the views' message queues, so
                        // they run after this scroll callback returns.
                        iconBack.post(Runnable {
                            setBackArrowDark()
                        })

                        tvToolbarCourseName.post(Runnable {
                            setTitleDark()
                        })

                    }
                    scrollY < 100 -> {
                        idToolbar.setBackgroundResource(R.drawable.dashboard_toolbar_bg)
                        idToolbarBottom.setBackgroundResource(R.drawable.dashboard_toolbar_bg)
                        iconBack.post(Runnable {
                            setBackArrowLight()
                        })

                        tvToolbarCourseName.post(Runnable {
                            setTitleWhite()
                        })

                    }
                }
            }
        )
    }

    /**
     * Returns without changing anything once the fragment has no context, since the posted
     * runnables can run after it detaches.
     */
    private fun setBackArrowDark(){
        val context = context ?: return
        bindingView.iconBack.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.back_arrow_dark))
    }

    /**
     * Same context guard as setBackArrowDark, used for the posted title colour change.
     */
    private fun setTitleDark(){
        val context = context ?: return
        bindingView.tvToolbarCourseName.setTextColor(
            ContextCompat.getColor(
                context,
                 R.color.unlu_course_text_color
            )
        )
    }

    private fun setBackArrowLight(){
        val context = context ?: return
        bindingView.iconBack.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.back))
    }

    private fun setTitleWhite(){
        val context = context ?: return
        bindingView.tvToolbarCourseName.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white_
            )
        )
    }

    /**
     * Set by initViews from classDetails. onEpisodeClick and video pre-reads read it for analytics
     * and video navigation; it is null until the first successful load.
     */
    private var unluClass: UnluClass? = null
    /**
     * Makes the page-view analytics events fire only once per fragment instance, even though
     * modulesList can emit again after a retry or refresh.
     */
    private var pageViewEventFlag = false
    //endregion

    //region initViews
    private fun initViews(courseAndModules: UnluCourseAndModules?) = with(bindingView) {
                // A null payload leaves the screen unchanged. The observer has already dismissed
                // the loading dialog before this method is called.
                if(courseAndModules == null) return@with
                unluClass = courseAndModules.classDetails
                modules =
                    courseAndModules.modules ?: arrayListOf()//assign modules data to field
                // If the course is not purchased or not live, a toast is shown and the user is
                // sent back. Not purchased wins the message when both are false. The rest of the
                // method still runs on the fragment as it leaves.
                if (courseAndModules.classDetails?.is_purchased == false || courseAndModules.classDetails?.is_live == false) {
                    if(courseAndModules.classDetails?.is_purchased == false) {
                        showToastShort("Course Not Purchased")
                    }else {
                        showToastShort("Course Not Live")
                    }
                    iconBack.performClick()
                }
                tvToolbarCourseName.text = courseAndModules.classDetails?.title

                // Data has arrived, so the swipe-refresh spinner is stopped.
                if (bindingView.srLayout.isRefreshing) bindingView.srLayout.isRefreshing = false

                // Captured once here, so the remind and live-link handlers both act on the episode
                // from this payload.
                val nextLiveEpisode = courseAndModules.classDetails?.next_live_episode

                upcomingSessionLayout.visibility= if(null != courseAndModules.classDetails?.upcoming_episode_time) View.VISIBLE else View.GONE
                tvDataSpec.text = courseAndModules.classDetails?.upcoming_episode_time?.let { getFormattedTimeWithIsoTimeStamp(it) }

                remindMe.setOnClickListener {
                    onRemindClick(nextLiveEpisode)
                }

                if (courseAndModules.classDetails?.next_live_episode_reminded == true) {
                    weWillRemindYou.visible()
                    remindMe.gone()
                } else {
                    weWillRemindYou.gone()
                    remindMe.visible()
                }

                // A non-empty live meeting URL overrides the reminder state: both reminder views
                // are hidden and the play-live button is shown.
                if (nextLiveEpisode?.live_meeting_url.isNullOrEmpty().not()) {
                    weWillRemindYou.gone()
                    remindMe.gone()
                    playLiveSessionBtn.visible()
                }

                //handle the click of live link
                playLiveSessionBtn.setOnClickListener {
                    onLiveLinkClick(nextLiveEpisode)
                }


                var classModule: UnluCourseModules? =
                    courseAndModules.classDetails?.latest_available_module

                // Falls back to the first module when no latest available module is given. When
                // both are missing, classModule is null, the message is hidden and the texts below
                // are cleared.
                if (classModule == null) classModule = courseAndModules.modules?.getOrNull(0)

                tvDataMessage.visibility = if (classModule != null) View.VISIBLE else View.GONE

                thumbnailRecordedClass.picassoSetImage(classModule?.image_url)
                thumbnailRecordedClass.clipToOutline = true

                moduleName.text = classModule?.title

                detailsRecordedClass.text = classModule?.desc

                // The show-more helper is applied only when a description exists, with 3 passed as
                // the line count.
                classModule?.desc?.let {

                    detailsRecordedClass.context.enableShowMore(it,detailsRecordedClass,3,Utils.getS(
                        R.string.show_more),true)

                }

                // Scrolls to the module tabs and selects the tab matching classModule's ordering.
                playLessonBtn.setOnClickListener {
                    scrollToModule(classModule)
                }


                // remind the first episode of the course
                remindMeModule.setOnClickListener {
                    remindFirstEpisode(courseAndModules)
                }

                // With no classModule this shows "Module null".
                tvModuleNum.text = "Module ${classModule?.ordering}"

                // get Last watched episode from api
                val lastWatchedEpisode = courseAndModules.classDetails?.last_watched_episode

                // get Last watched module by comparing the module._id and courseAndModules.classDetails.last_watched_module_id
                val lastWatchedModule =
                    (courseAndModules.modules)?.find { it._id == courseAndModules.classDetails?.last_watched_module_id }

                // Scrolls to the continue card and selects the tab of the last watched module.
                continueWithModule.setOnClickListener {
                    scrollToContinue(lastWatchedModule)
                }

                // Decides which module buttons to show. No last available module id: the
                // remind-first-episode pair. An available module but no matching watched module:
                // Start only. Last watched module equals last available: Continue only. Otherwise
                // both, with Start labelled by classModule's ordering and Continue by the last
                // watched module's ordering.
                if (courseAndModules.classDetails?.last_available_module_id.isNullOrEmpty()) {
                    if (courseAndModules.classDetails?.first_episode_reminded == true) {
                        weWillRemindYouModule.visible()
                        remindMeModule.gone()
                    } else {
                        weWillRemindYouModule.gone()
                        remindMeModule.visible()
                    }
                } else if (lastWatchedModule?._id.isNullOrEmpty()
                    && courseAndModules.classDetails?.last_available_module_id?.isNullOrEmpty() == false) {
                    //show start module btn
                    playLessonBtn.visible()
                    continueWithModule.gone()
                    bindingView.playLessonBtn.text = "Start Module ${classModule?.ordering.toString()}"
                } else if (lastWatchedModule?._id == courseAndModules.classDetails?.last_available_module_id) {
                    //show continue module btn
                    playLessonBtn.gone()
                    continueWithModule.visible()
                    bindingView.continueWithModule.text = "Continue Module ${classModule?.ordering.toString()}"
                } else {
                    //show both btns
                    continueWithModule.visible()
                    playLessonBtn.visible()
                    bindingView.playLessonBtn.text = "Start Module ${classModule?.ordering.toString()}"
                    bindingView.continueWithModule.text = "Continue Module ${lastWatchedModule?.ordering.toString()}"
                }

                // Both the card and its heading are hidden when nothing has been watched.
                cardLastWatched.visibility = if (lastWatchedEpisode != null) View.VISIBLE else View.GONE
                continueText.visibility = if (lastWatchedEpisode != null) View.VISIBLE else View.GONE

                continueLessonThumbnail.picassoSetImage(lastWatchedEpisode?.thumbnail_url)
                continueLessonThumbnail.clipToOutline = true

                tvTitle.text = lastWatchedEpisode?.title

                cardLastWatched.setOnClickListener {
                    playLatestEpisode(lastWatchedEpisode, courseAndModules)
                }

                val duration = lastWatchedEpisode?.duration
                // resume_at is treated as a percentage. For example, duration 600 with resume_at
                // 25 gives 150 watched and 450 remaining. A missing resume_at counts as 100, which
                // leaves 0 remaining.
                val watchedDuration = if(lastWatchedEpisode!=null && duration != null) (duration * (lastWatchedEpisode.resume_at ?: 100))/100 else null
                val time = if(lastWatchedEpisode!=null && duration != null) duration - (watchedDuration ?: 0) else null
                // With no last watched episode, time is null and the text reads 0 remaining,
                // although the card is hidden.
                lastWatchedTime.text = (time?.toLong() ?: 0L).convertSecondsToMinuteHour() + " remaining"
                // Defaults to a full bar when resume_at is missing, matching the zero remaining
                // time above.
                lastWatchedProgressBar.progress = lastWatchedEpisode?.resume_at ?: 100

                // INVISIBLE rather than GONE keeps the layout's space when there is no submit URL.
                layoutSubmitAssignment.visibility =
                   if (lastWatchedEpisode?.assignment?.submit_url.isNullOrBlank()) View.INVISIBLE else View.VISIBLE

                layoutSubmitAssignment.setOnClickListener {
                    openAssignment(lastWatchedEpisode)
                }

                // Tabs are rebuilt on every load that has modules. If a tab was selected before,
                // its position is reselected in a posted runnable after the rebuild finishes,
                // falling back to index 0.
                if ((courseAndModules.modules?.size ?: 0) > 0) {
                    setDynamicRvsToTabLayout(courseAndModules.modules as ArrayList<UnluCourseModules>) { isDone ->
                        if (isDone) {
                            //select current Tab If it is not null
                            if (viewModel.selectedTabPosition != null) {
                               modulesTab.post(Runnable {
                                    modulesTab.getTabAt(viewModel.selectedTabPosition?.position ?: 0)?.select()
                                })
                            }
                        }
                    }
                    //update episodes and module title when a module tab is selected
                    handleTabLayout(courseAndModules.modules as ArrayList<UnluCourseModules>)
                }

                // On a load with no stored tab selection, the first module's episodes fill the
                // list directly.
                if (courseAndModules.modules?.isEmpty() != true && viewModel.selectedTabPosition == null)
                    adapter.submitList(courseAndModules.modules?.getOrNull(0)?.episodes)

                PreReadsLayout.visibility = if (courseAndModules.classDetails?.pre_reads.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A null pre_reads value, or one that is not an ArrayList, gives an empty list
                // through the safe cast.
                preReadsAdapter.setData(
                    courseAndModules.classDetails?.pre_reads as? ArrayList<PreReads> ?: arrayListOf())

                layoutReferEarn.setOnClickListener {
                    openReferral()
                }

                viewCommunity.setOnClickListener {
                    navigateToCommunity()
                }

                // navigate to community
                profileIcon.setOnClickListener {
                    navigateToCommunity()
                }


           dismissLoadingDialog()
    }



    /**
     * The postEpisodeReminder observer dismisses this dialog when the request reports back.
     */
    private fun onRemindClick(nextLiveEpisode: UnluClassEpisode?) {
        showLoadingDialog()
        nextLiveEpisode?._id?.let { viewModel.postReminderForEpisode(it) }
    }

    private fun onLiveLinkClick(nextLiveEpisode: UnluClassEpisode?) {
        nextLiveEpisode?.live_meeting_url?.let { openWebViewForPreReadsUrl(it) }
    }

    /**
     * ordering is the module's 1-based number; scrollToSpecifiedPosition selects tab ordering - 1.
     */
    private fun scrollToModule(moduleToBeScroll: UnluCourseModules?) {
        scrollToSpecifiedPosition(bindingView.nestedScrollView, bindingView.modulesTab, moduleToBeScroll?.ordering)
    }

    /**
     * Reminds the first episode of the first module. Success is shown by the postEpisodeReminder
     * observer.
     */
    private fun remindFirstEpisode(courseAndModules: UnluCourseAndModules) {
        showLoadingDialog()
        courseAndModules.modules?.getOrNull(0)?.episodes?.getOrNull(0)?._id?.let {
            viewModel.postReminderForEpisode(it)
        }
    }

    private fun scrollToContinue(moduleToBeContinue: UnluCourseModules?) {
        scrollToSpecifiedPosition(bindingView.nestedScrollView, bindingView.continueText, moduleToBeContinue?.ordering)
    }

    /**
     * Plays only when the episode has both a playlist URL and an ordering; otherwise the tap does
     * nothing.
     */
    private fun playLatestEpisode(latestAvailableEpisode: UnluClassEpisode?, courseAndModules: UnluCourseAndModules) {
        latestAvailableEpisode?.playlist_url?.let { playlistUrl ->
            latestAvailableEpisode.ordering?.let { ordering ->
                navigateToVideoFragment(playlistUrl, ordering, unluClassAndModules = courseAndModules.classDetails, isDownloaded = false, unluClassEpisode = latestAvailableEpisode)
            }
        }
    }

    /**
     * Hands the assignment's submit URL to the community destination under the key "submit_url".
     * The URL may be null.
     */
    private fun openAssignment(lastWatchedEpisode: UnluClassEpisode?) {
        val bundle =  Bundle()
        bundle.putString("submit_url", lastWatchedEpisode?.assignment?.submit_url)
        findNavController().navigate(R.id.community, bundle)
    }

    private fun openReferral() {
        navigateToReferralFragment()
    }

    private fun navigateToCommunity() {
        findNavController().navigate(R.id.nav_community, null)
    }

    //endregion



    //region observeApiData
    private fun observeApiData() {
        // Shown once here. Each emission from any of the three observers below dismisses it.
        showLoadingDialog()

        // distinctUntilChanged only passes on values that are not equal to the previous one.
        viewModel.modulesList.distinctUntilChanged().observe(viewLifecycleOwner
        ) { it ->
            dismissLoadingDialog()
            when (it.status) {
                Status.SUCCESS -> {
                    initViews(it.payload)

                    // The flag is set before logging, so later emissions skip both events.
                    if(!pageViewEventFlag){
                        pageViewEventFlag = true
                        analytics.logAnalyticsData("PageViewed", mapOf(
                            "PageName" to " Dashboard | ${it.payload?.classDetails?.slug}")) {
                            putString("PageName", " Dashboard | ${it.payload?.classDetails?.slug}")
                        }
                        analytics.logAnalyticsData("Dashboard_Viewed",mapOf(
                            "class_ID" to "${it.payload?.classDetails?._id}",
                            "CourseName" to "${it.payload?.classDetails?.slug}",
                            "CourseId" to "${it.payload?.classDetails?._id}"
                        )) {
                            putString("CourseName", " Dashboard | ${it.payload?.classDetails?.slug}")
                            putString("CourseId", " Dashboard | ${it.payload?.classDetails?._id}")
                        }
                    }
                }

                // Stops the refresh spinner, shows the retry panel and shows the error message.
                // onRetryClick hides the panel again before retrying.
                Status.ERROR -> {
                    if (bindingView.srLayout.isRefreshing) bindingView.srLayout.isRefreshing = false
                    bindingView.serverErrorLayout.setVisibility(View.VISIBLE)
                    showToastShort(it.message)
                }

                else -> {}
            }
        }


        viewModel.postEpisodeReminder.distinctUntilChanged()
            .observe(viewLifecycleOwner) { it ->
                dismissLoadingDialog()
                when (it.status) {
                    Status.SUCCESS -> {

                        when {
                            // Flips whichever remind button is currently visible. The live-episode
                            // button is checked first, so if both are visible only it changes.
                            bindingView.remindMe.visibility == View.VISIBLE -> {
                                bindingView.weWillRemindYou.visible()
                                bindingView.remindMe.gone()
                            }
                            bindingView.remindMeModule.visibility == View.VISIBLE -> {
                                bindingView.remindMeModule.gone()
                                bindingView.weWillRemindYouModule.visible()
                            }
                        }

                    }
                    Status.ERROR -> showToastShort(it.message)
                    else -> {
                    }
                }
            }

        viewModel.communityPosts.distinctUntilChanged().observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            when (it.status) {
                Status.SUCCESS -> {
                    // When the list is empty, the posts header and the view-community link are
                    // hidden. Nothing shown here makes them visible again.
                    communityPostsAdapter.setData(it.payload as ArrayList<CommunityPosts>)
                    if(communityPostsAdapter.itemCount == 0){
                        bindingView.topPostHeader.gone()
                        bindingView.viewCommunity.gone()
                    }
                }

                Status.ERROR -> {
                    showToastShort(it.message)
                }

                else -> {}
            }
        }

    }
    //endregion

    private fun scrollToSpecifiedPosition(scrollView: NestedScrollView, childView: View, tabNumber: Int? = null) {
        // Runs 500 ms later. If tabNumber is given, it first selects tab tabNumber - 1 (ordering 2
        // selects index 1). It then scrolls horizontally to 0 and vertically until scrollY equals
        // childView's top within its parent.
        scrollView.postDelayed({
            if (tabNumber != null) {
                bindingView.modulesTab.getTabAt(tabNumber - 1)?.select() // select current tab
            }
            val top = childView.top
            scrollView.smoothScrollBy(
                0 - scrollView.scrollX,
                top - scrollView.scrollY
            )

        }, 500)
    }

    private fun setDynamicRvsToTabLayout(
        modules: ArrayList<UnluCourseModules>,tabLayoutsDone: (Boolean) -> Unit){
        // An empty list returns without clearing the existing tabs or calling tabLayoutsDone.
        if(modules.isEmpty()) return

        clearTabsToAvoidCopy{
            if(it){// when tabs set to zero
                // The first module's title is set directly, since no selection callback has run
                // yet.
                bindingView.tvModuleSpecTitle.text = modules.getOrNull(0)?.title

                // Adds one tab per module, in list order, passing the index to getTabView for the
                // label.
                repeat(modules.size) {
                        with(bindingView.modulesTab){
                            val myTab : TabLayout.Tab = this.newTab()
                            myTab.setCustomView(getTabView(it))
                            // clicking the tab card selects it, which updates the episodes list
                            myTab.customView?.setOnClickListener {
                                bindingView.modulesTab.selectTab(myTab, true)
                            }
                            this.addTab(myTab)
                        }
                }
                // Called only after every tab has been added, so the caller's reselection sees the
                // complete set.
                tabLayoutsDone(true)
            }
        }
    }

    /**
     * Handled in priority order: a playlist URL logs analytics and opens the video player;
     * otherwise a live meeting URL opens through the system; otherwise the locked-episode dialog
     * is shown.
     */
    override fun onEpisodeClick(episode: UnluClassEpisode) {
        if(episode.playlist_url.isNullOrEmpty().not()){
           analytics.logAnalyticsData("Episode_played",mapOf(
               "CourseName" to "${unluClass?.slug}",
               "CourseID" to "${unluClass?._id}",
               "Episode_Number" to "${episode.ordering}",
               "Episode_Name" to "${episode.title}",
               "Class_live" to "${episode.type == "live"}",
               "Source" to "Dashboard"
           ))

           episode.playlist_url?.let { playlistUrl ->
               episode.ordering?.let { ordering ->
                   navigateToVideoFragment(playlistUrl, ordering, unluClassAndModules = unluClass, isDownloaded = false, unluClassEpisode = episode)
               }
           }
        }else{
            if(episode.live_meeting_url.isNullOrEmpty().not()) {
                // Uses an ACTION_VIEW intent handled outside the app, unlike onLiveLinkClick,
                // which opens the URL with openWebViewForPreReadsUrl.
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(episode.live_meeting_url)))
            }else {
                openLockedEpisodeDialog(episode)
            }
        }
    }

    override fun onPreReadsCardClicked(item: PreReads) {
        analytics.logAnalyticsData("Preread_Clicked",
            mapOf(
                "title" to "${item.title}",
                "CourseName" to "${item.unluclass?.title}",
                "CourseId" to "${item.unluclass?._id}"
            )
        )
        // Routed by type. "unluclass" opens the class preview by slug. "video" plays value as
        // ordering 1. Any other type sends a value ending in ".pdf" to the PDF viewer and other
        // values to the web view. A null value does nothing.
        when (item.type) {
            "unluclass" -> {
                navigateToPreviewClassFragment(item.unluclass?.slug, false, null, false)
            }
            "video" -> {
                item.value?.let { navigateToVideoFragment(it, 1, unluClassAndModules = unluClass, isDownloaded = false, unluClassEpisode = null) }
            }
            else -> {
                item.value?.let {
                    if (it.endsWith(".pdf")) {
                        callPDFViewer(it, item.title)
                    } else {
                        openWebViewForPreReadsUrl(it)
                    }
                }
            }
        }
    }

    /**
     * Hides the activity's bottom navigation on every resume, before calling super.
     */
    override fun onResume() {
        (activity as MainActivity?)?.hideBottomNavigation()
        super.onResume()
    }
}
