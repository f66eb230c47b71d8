/*
 * Runs the community home feed screen. It binds a paged post list from CommunityVM to a
 * CommunityFeedPostAdapter and shares one PlayerUtils with that adapter, so scrolling can play the
 * first visible item and lifecycle callbacks can pause or release the players. It also answers the
 * OnPostAction callbacks the adapter fires for likes, comments, collaboration, pinning, deletion,
 * sharing and navigation. onCreate starts the group, post and group-list requests and attaches the
 * load-state listener. bindViews wires the views and observers, and onResume restarts the shimmer
 * and calls init, which starts collecting feed pages. Creating content or liking needs an access
 * token and a matching permission status of 1, and reloads go through adapter.refresh or
 * onRefresh.
 */
package com.solnolix.communities.ui.home.main

import kotlin.jvm.internal.Ref
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.FieldData
import com.network.sdk.response.community.LyricsMetaData
import com.network.sdk.response.community.MyGroupItem
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.StoryMetaData
import com.network.sdk.response.community.User
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.solnolix.R
import com.solnolix.communities.CommunityBaseFragment
import com.solnolix.communities.OnCallBackAppliedFilter
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.data.CallBackData
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.ui.bottom_sheet.CreditsBSFragment
import com.solnolix.communities.ui.bottom_sheet.FeedPostFiltersBottomSheet
import com.solnolix.communities.ui.bottom_sheet.OptionMenuBottomSheetFragment
import com.solnolix.communities.ui.bottom_sheet.WelcomeToUnlu
import com.solnolix.communities.ui.bottom_sheet.adapter.CreditsCollabAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.PostLikedByAdapter
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.home.RecyclerViewScrollListener
import com.solnolix.communities.ui.home.adapter.nudges.SelectTypeBs
import com.solnolix.communities.ui.home.adapter.post.CommunityFeedPostAdapter
import com.solnolix.communities.ui.home.model.CommunityVM
import com.solnolix.pdf.PDFViewerBSDialogFragment
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.getSafeLifeCycleOwner
import com.solnolix.utils.gone
import com.solnolix.utils.invisible
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.visible
import app.binding.DrawerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 * Acts as the OnPostAction receiver that the adapter calls back into. The adapter is built with
 * this fragment and with the same playerUtils, so the feed rows and the fragment drive the same
 * player objects.
 */
class CommunityFragment : CommunityBaseFragment<DrawerBinding>(), OnPostAction {
    /**
     * Resolved lazily through Koin on first access. onCreate already touches it through
     * fetchApiData, before any view exists.
     */
    internal val viewModel: CommunityVM by viewModel()
    /**
     * Created once per fragment instance and handed to the adapter below. onPause calls
     * pauseAllPlayer and onDestroy calls releaseAllPlayers on it, so it has to be the same object
     * the adapter was given.
     */
    private var playerUtils = PlayerUtils()
    /**
     * Built at field initialisation, so it outlives each view. bindViews attaches it to every new
     * RecyclerView, while its load-state listener stays registered from onCreate.
     */
    internal val adapter = CommunityFeedPostAdapter(this, playerUtils)

    // The swipe indicator follows only the source refresh state. The listener is added once, in
    // onCreate, as the adapter lives as long as the fragment.
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.source.refresh == LoadState.Loading) {
            bindingView.mainView.swipeRefresh.isRefreshing = true
        } else {
            bindingView.mainView.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Holds the collector started by onRefresh, so that the next refresh can cancel it before
     * starting another one on loadStateFlow.
     */
    private var refreshLoadStateJob: Job? = null

    /**
     * Clears the first-time flag before the sheet is shown. Because of that, bindViews stops
     * offering it on later views until the stored flag is set again.
     */
    private fun callWelcomeToUnluBS() {
        database.putBoolean("is_user_first_time", false)
        val welcomeToUnlu = WelcomeToUnlu()
        welcomeToUnlu.show(requireActivity().supportFragmentManager, "WelcomeToUnlu")
    }

    /**
     * Logs the chosen category, then tells the caller through access whether the user may create
     * posts. The denial path also opens the fellowship sheet.
     */
    private fun checkPostPermission(type: String, access: (Boolean) ->
    Unit){
        // The blur is hidden first because the callers are the post type cards shown over the
        // blurred screen.
        mainActivityContext?.hideBlurView()
        analytics.logAnalyticsData("Post_Category_Selected",mapOf("Category" to type)){
            putString("Permission",if (viewModel.permissions?.create_items?.status == 1) "true" else "false")
            putString("Category",type)
        }
        Log.d("Mango", "permision is ${viewModel.permissions}")
        // Access needs a loaded permissions object and a create_items status of 1. A missing
        // status falls back to 3, so it counts as denied. Example: status 1 gives access(true);
        // status 0 or null gives access(false) and the fellowship sheet.
        if (viewModel.permissions != null && (viewModel.permissions?.create_items?.status ?: 3) == 1){
            access(true)
        }else{
            access(false)
            callECFellowshipBS()
        }
    }

    /**
     * Opens the filter sheet with the current selection. When filters are applied, the view
     * model's list reference is replaced by the sheet's result and the feed reloads from the first
     * page. getFeedFilterData hands that list out to callers.
     */
    private fun feedPostFiltersBottomSheet() {
        val filterSheet =
            FeedPostFiltersBottomSheet(object : OnCallBackAppliedFilter {
                override fun onCallBackAppliedFilter(filters: ArrayList<FiltersData>) {
                    viewModel.filterSelectedItem.clear()
                    viewModel.filterSelectedItem = filters
                    adapter.refresh()
                }
            }, viewModel.filterSelectedItem)
        filterSheet.show(requireActivity().supportFragmentManager, "FeedPostFiltersBottomSheet")
    }

    /**
     * Starts the initial requests once per fragment instance. Group items for "general" are
     * requested inside a coroutine on lifecycleScope, and posts are requested with an empty
     * argument. The user's groups are requested only when a userId is stored, and that request is
     * what later fills the myGroups observer in bindViews.
     */
    private fun fetchApiData() {
        lifecycleScope.launch { viewModel.getGroupItem("general") }
        viewModel.getPostList("")
        database.userId?.let {
            viewModel.getGroups(it)
        }
    }

    /**
     * collectLatest cancels a pending submitData when newer PagingData arrives.
     */
    private fun fetchUiDataFromServer() {
        // When getSafeLifeCycleOwner returns null, no collection starts. Otherwise each call
        // launches its own collector on feedPosts.
        getSafeLifeCycleOwner()?.lifecycleScope?.launch {
            viewModel.feedPosts?.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    /**
     * A null or empty token opens the login popup instead of the notification screen.
     */
    private fun onNotificationClick(view: View) {
        val token = database.accessToken
        if (token.isNullOrEmpty()) {
            openLoginPopUp()
        } else {
            findNavController().navigate(R.id.notificationFragment)
        }
    }

    /**
     * Uses isNullOrBlank, so a token made only of whitespace also counts as logged out. The chat
     * visit is logged only when navigation goes ahead.
     */
    private fun onChatClick(view: View) {
        val token = database.accessToken
        if (token.isNullOrBlank()){
            openLoginPopUp()
        }else{
            analytics.logAnalyticsData("Chat_Visited", mapOf("Source" to "Community"))
            findNavController().navigate(R.id.chatroomFragment)
        }
    }

    /**
     * Opens the general category creation screen with "others" as the post type. The null post and
     * false flag are what onCollaborate replaces with the post and true when it reuses this
     * destination.
     */
    private fun onOthersPostClick(view: View) {
        checkPostPermission("others") { hasAccess ->
            if (hasAccess) {
                findNavControllerSafely()?.navigate(
                    CommunityFragmentDirections.actionNavCommunityToGeneralCategoryFragment(
                        "general", null, null, false, "others"
                    )
                )
            }
        }
    }

    /**
     * Story tile and story create both run the permission check under the "story" category and
     * open the same chooser of story formats.
     */
    private fun onStoryTileClick(view: View) {
        checkPostPermission("story") { hasAccess ->
            if (hasAccess) showChapterTypeOpenOptions()
        }
    }

    private fun onStoryCreateClick(view: View) {
        checkPostPermission("story") { hasAccess ->
            if (hasAccess) showChapterTypeOpenOptions()
        }
    }

    private fun onLyricsPostClick(view: View) {
        checkPostPermission("lyrics") { hasAccess ->
            if (hasAccess) {
                findNavControllerSafely()?.navigate(
                    CommunityFragmentDirections.actionNavCommunityToGeneralCategoryFragment(
                        "general", null, null, false, "lyrics"
                    )
                )
            }
        }
    }

    private fun onBackClick(view: View){
        findNavController().navigateUp()
    }

    // Touching the dimmed overlay closes the post type menu again.
    private fun onFabTouch(view: View, event: MotionEvent): Boolean {
        // Only ACTION_DOWN acts. Returning true consumes every touch on the overlay, so touches
        // are not passed to views behind it.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Reverses what the fab menu click does in bindViews: the overlay is hidden, the
                // bottom fab menu is shown again and the blur is removed.
                bindingView.floatingButton.rootView.gone()
                bindingView.mainView.bottomFabMenu.rootLayout.visible()
                mainActivityContext?.hideBlurView()
            }
        }
        return true
    }

    /**
     * Same route as the lyrics and others cards, with "music" as the post type passed to the
     * creation screen.
     */
    private fun onMusicPostClick(view: View) {
        checkPostPermission("music") { hasAccess ->
            if (hasAccess) {
                findNavControllerSafely()?.navigate(
                    CommunityFragmentDirections.actionNavCommunityToGeneralCategoryFragment(
                        "general", null, null, false, "music"
                    )
                )
            }
        }
    }

    private fun onMyClassClick(view: View) {
        openMyClassBs()
    }

    /**
     * The sheet stays null until the first SUCCESS that returns groups, so a tap before then does
     * nothing.
     */
    private fun onMyGroupsClick(myGroupsBs: MyGroupsBs?) {
        myGroupsBs?.show(requireActivity().supportFragmentManager, "my_groups")
    }

    private fun onSearchClick(view: View){
        analytics.logAnalyticsData("Search_Clicked")
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_nav_community_to_searchFragment))
    }

    private fun onRetryClick(view: View) {
        // The retry button is hidden at once. From then on the isError observer in bindViews
        // decides whether it shows again.
        bindingView.retryBtn.rootView.visibility = View.GONE
        onRefresh()
    }

    private fun onSwipeRefresh(){
        onRefresh()
    }

    private fun handleBottomNavIconClick() {
        // Even values scroll the feed back to the top, odd values refresh it.
        mainActivityContext?.setCommunityTabClicked { tapCount ->
            if (tapCount % 2 == 0) {
                bindingView.mainView.recyclerView.scrollToPosition(0)
            } else {
                onRefresh()
            }
        }
    }

    /**
     * Runs on every onResume. It restarts feed collection, shows My Classes only for a non-blank
     * token, keeps the drawer locked closed and sets the search and notification clicks again.
     * This way a login made while away is reflected on return.
     */
    private fun init() {
        fetchUiDataFromServer()
        database.accessToken.apply {
            if (isNullOrBlank()) {
                bindingView.mainView.myClasses.gone()
            } else {
                bindingView.mainView.myClasses.visible()
            }
        }
        bindingView.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        bindingView.mainView.searchIcn.setOnClickListener { onSearchClick(it) }
        bindingView.mainView.notificationIcn.setOnClickListener { onNotificationClick(it) }
        // Keeps up to 10 scrolled-off item views ready for reuse without rebinding them.
        bindingView.mainView.recyclerView.setItemViewCacheSize(10)
    }

    /**
     * Updates the unread chat count, restarts feed collection, reloads the adapter from the first
     * page, then replaces the load-state collector so that the swipe indicator follows this
     * refresh.
     */
    private fun onRefresh() {
        getAllUnreadMessageCount(viewModel, bindingView.mainView.chatIcn)

        fetchUiDataFromServer()

        adapter.refresh()

        // Cancelling first keeps a single collector from this method alive across repeated
        // refreshes. collectLatest inside also drops an unfinished update when a newer load state
        // arrives.
        refreshLoadStateJob?.cancel()
        refreshLoadStateJob = getSafeLifeCycleOwner()?.lifecycleScope?.launch {
            adapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.source.refresh == LoadState.Loading) {
                    bindingView.mainView.swipeRefresh.isRefreshing = true
                } else {
                    bindingView.mainView.swipeRefresh.isRefreshing = false
                }
            }
        }
    }

    /**
     * Offers the two story formats. The ids given to OptionMenuData are the values the click
     * handler switches on: 27 is the short story and 28 the chapter-wise story. Each choice logs
     * its type and opens book creation with "short_story" or "long_story".
     */
    fun showChapterTypeOpenOptions() {
        val list = ArrayList<OptionMenuData>()
        list.add(OptionMenuData(28, R.drawable.chapter_writing_icn, "Write chapter wise story"))
        list.add(OptionMenuData(27, R.drawable.short_story_writing_icn, "Write a short story"))
        // Shown on childFragmentManager, unlike most other sheets here that use the activity's
        // manager, so it is tied to this fragment's lifetime.
        OptionMenuBottomSheetFragment(list, object : OnOptionMenuClick {
            override fun onClick(id: Int) {
                when (id) {
                    27 -> {
                        analytics.logAnalyticsData("Story_Type_Selected", mapOf("Story_type" to "Short Wise"))
                        safeNavigateFromNavController(
                            CommunityFragmentDirections.actionNavCommunityToBookCreation("short_story")
                        )
                    }
                    28 -> {
                        analytics.logAnalyticsData("Story_Type_Selected", mapOf("Story_type" to "Chapter Wise"))
                        safeNavigateFromNavController(
                            CommunityFragmentDirections.actionNavCommunityToBookCreation("long_story")
                        )
                    }
                }
            }
        }).show(childFragmentManager, "OptionMenuBottomSheetFragment")
    }

    /**
     * Wires the view listeners, observers and adapter callbacks for the current view. It is also
     * where the welcome sheet appears for a logged-in user whose first-time flag is still set.
     */
    override fun bindViews() {
        handleBottomNavIconClick()
        // The flag defaults to true, so a fresh install with a token gets the welcome sheet. With
        // no token the empty branch leaves the flag untouched, so the sheet can still show after a
        // later login.
        if (database.getBoolean("is_user_first_time", true)){
            database.accessToken.apply {
                if (isNullOrEmpty()) {
                }else{
                    callWelcomeToUnluBS()
                }
            }
        }
        val lm = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        bindingView.mainView.recyclerView.apply {
            layoutManager = lm
            adapter = this@CommunityFragment.adapter
        }
        // The callback plays the first visible item and pauses the previous one, unless the index
        // is -1. It expands the fab menu when scrolling up or not moving, and collapses it
        // otherwise. Example: scrollDy of -12 or 0 expands the menu, and 30 collapses it.
        scrollListener = object : RecyclerViewScrollListener() {
            override fun onItemIsFirstVisibleItem(index: Int, scrollDy: Int) {
                if (index != -1) playerUtils.playIndexThenPausePreviousPlayer(index)
                val goingUp = scrollDy <= 0
                bindingView.mainView.bottomFabMenu.fabMenu.setDuration(225L)
                if (goingUp) {
                    bindingView.mainView.bottomFabMenu.fabMenu.expand()
                }else{
                    bindingView.mainView.bottomFabMenu.fabMenu.collapse()
                }
            }
        }
        mainActivityContext?.hideBottomNavigation()
        bindingView.mainView.backIcn.setOnClickListener { onBackClick(it) }

        // Ref.ObjectRef gives the observer, the interactor and the myGroups click listener one
        // shared mutable slot. The click therefore always shows the sheet most recently built by
        // the observer.
        val myGroupsBs = Ref.ObjectRef<MyGroupsBs>()
        viewModel.myGroups.observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                com.network.sdk.repository.Status.SUCCESS -> {
                    // A null payload counts as size 0, so it shows the community text instead of
                    // the groups entry.
                    if ((response.payload?.size ?: 0) > 0){
                        bindingView.mainView.communityText.invisible()
                        bindingView.mainView.myGroups.visible()
                        // The "General" group is left out of the sheet, and a new sheet replaces
                        // the old one on every SUCCESS. A group opens its Demo feed.
                        myGroupsBs.element = MyGroupsBs.instance(response.payload?.filter { it.title != "General" } as ArrayList<MyGroupItem>,
                            BindViews3MyGroupInteractor(myGroupsBs, this))
                    }else{
                        bindingView.mainView.communityText.visible()
                        bindingView.mainView.myGroups.gone()
                    }
                }
                // Errors are only logged, and the groups entry keeps whatever visibility it
                // already had.
                com.network.sdk.repository.Status.ERROR -> Log.e("Mango", "groups ${response.message}")
                else -> {}
            }
        })
        bindingView.mainView.chatIcn.setOnClickListener { onChatClick(it) }
        bindingView.mainView.myClasses.setOnClickListener { onMyClassClick(it) }
        bindingView.mainView.myGroups.setOnClickListener {
            onMyGroupsClick(myGroupsBs.element)
        }
        bindingView.mainView.recyclerView.addOnScrollListener(scrollListener)
        // Without a token the login popup opens. Otherwise the tap blurs the screen and swaps the
        // collapsed fab menu for the full post type overlay, which onFabTouch later reverses.
        bindingView.mainView.bottomFabMenu.fabMenu.setOnClickListener {
            val token = database.accessToken
            if (token.isNullOrBlank()){
                openLoginPopUp()
            }else{
                // Permission is logged as "true" only for a create_items status of 1. No access
                // decision is made here; that check runs when a post type card is chosen.
                analytics.logAnalyticsData("Create_Post_Click",mapOf("Permission" to if (viewModel.permissions?.create_items?.status == 1) "true" else "false")) {
                    putString("Permission", if (viewModel.permissions?.create_items?.status == 1) "true" else "false")
                }
                mainActivityContext?.showBlurView()
                bindingView.floatingButton.rootView.visible()
                bindingView.mainView.bottomFabMenu.rootLayout.gone()
            }
        }
        bindingView.floatingButton.rootView.setOnTouchListener { v, event -> onFabTouch(v, event) }
        bindingView.floatingButton.musicCard.setOnClickListener { onMusicPostClick(it) }
        bindingView.floatingButton.otherSectionCard.setOnClickListener { onOthersPostClick(it) }
        bindingView.floatingButton.lyricsCard.setOnClickListener { onLyricsPostClick(it) }
        bindingView.floatingButton.storyCard.setOnClickListener { onStoryTileClick(it) }
        bindingView.floatingButton.poemCard.setOnClickListener { onStoryCreateClick(it) }
        bindingView.retryBtn.retryBtn.setOnClickListener {
            onRetryClick(it)
        }
        bindingView.mainView.swipeRefresh.setOnRefreshListener {
            onSwipeRefresh()
        }
        // Besides toggling the retry button, every isError value dismisses any progress dialog
        // that is showing.
        viewModel.isError.observe(viewLifecycleOwner) {
            bindingView.retryBtn.rootView.visibility = if (it) View.VISIBLE else View.GONE
            progressDialog?.dismiss()
        }
        // Fetches the unread count once for the new view; onRefresh fetches it again on each
        // refresh.
        getAllUnreadMessageCount(viewModel, bindingView.mainView.chatIcn)

        // The adapter reports each play or pause through this callback, and the only result here
        // is an analytics event.
        adapter.playOrPausedEvent = { isPlayed ->
            if (isPlayed) {
                analytics.logAnalyticsData("Audio_Play_Click", mapOf("Source" to "Post")) {
                    putString("Source", "Post")
                }
            } else {
                analytics.logAnalyticsData("Audio_Pause_Click", mapOf("Source" to "Post")) {
                    putString("Source", "Post")
                }
            }
        }
    }

    /**
     * Runs on the fragment's lifecycleScope and dismisses the loading dialog first. It stops if
     * the fragment is no longer attached, because the token check needs an activity. On success
     * the feed reloads so the removed post drops out; on error the message is shown in a snackbar.
     */
    override fun deletePost(postId: String) {
        lifecycleScope.launch {
            val response = viewModel.deletePost(postId)
            dismissLoadingDialog()
            val activity = activity ?: return@launch
            checkForTokenExpireCondition(response.code,response.message,activity,this@CommunityFragment)

            when (response.status) {
                com.network.sdk.repository.Status.SUCCESS -> {
                    adapter.refresh()
                }
                com.network.sdk.repository.Status.ERROR -> {
                    showSnackBarMsg(response.message, false)
                }
                else -> {}
            }
        }
    }

    /**
     * Players are released here and not with the view, because playerUtils and the adapter live as
     * long as the fragment.
     */
    override fun onDestroy() {
        playerUtils.releaseAllPlayers()
        super.onDestroy()
    }

    override fun onClickDocument(url: String?) {
        // A null url does nothing; otherwise the document opens in a PDF viewer sheet.
        if (url != null) {
            PDFViewerBSDialogFragment.getInstance(url,"").show(childFragmentManager, "bs")
        }
    }

    /**
     * Types 4 and 11 both call createPinPost and handle the response the same way. Any other type
     * does nothing.
     */
    override fun pinPost(type: Int, postId: String){
        when(type) {
            4 -> {
                lifecycleScope.launch {
                    val response = viewModel.createPinPost(postId)
                    dismissLoadingDialog()
                    val activity = activity ?: return@launch
                    checkForTokenExpireCondition(response.code,response.message,activity,this@CommunityFragment)
                    when(response.status){
                        Status.SUCCESS ->{
                            adapter.refresh()
                        }
                        Status.ERROR -> {
                            showSnackBarMsg(response.message, false)
                        }
                        else -> {}
                    }
                }
            }

            11 -> {
                lifecycleScope.launch {
                    val response = viewModel.createPinPost(postId)
                    dismissLoadingDialog()
                    val activity = activity ?: return@launch
                    checkForTokenExpireCondition(response.code,response.message,activity,this@CommunityFragment)
                    when(response.status){
                        Status.SUCCESS ->{
                            adapter.refresh()
                        }
                        Status.ERROR -> {
                            showSnackBarMsg(response.message, false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Only story posts are handled. The book id comes from the first attachment's story metadata,
     * and if any link in that chain is null the response is null and the else branch shows the
     * not-found toast. On success the chapter editor opens with the attachment type, defaulting to
     * "long_story", the flag false, the post id and body, and the value 2.
     */
    override fun editBookPost(post: CommunityPosts?) {
        if (post?.sub_type == "story") {
            lifecycleScope.launch {
                progressDialog?.show()
                val response = post.attachments?.getOrNull(0)?.story_metadata?.id?.let {
                    viewModel.getBook(bookId = it)
                }
                progressDialog?.dismiss()
                when (response?.status) {
                    Status.SUCCESS -> {
                        val book = response?.payload ?: return@launch
                        findNavController().navigate(
                            CommunityFragmentDirections.actionNavCommunityToChapterCreation(
                                post.attachments?.getOrNull(0)?.type ?: "long_story", false, post.id
                                    ?: "", book, post.body ?: "", 2
                            )
                        )
                    }
                    Status.ERROR -> {
                        showToastShort(response?.message)
                    }
                    else -> {
                        showToastShort("Book doesn't exists")
                    }
                }
            }
        }
    }

    override fun onBottomViewHide(isShow: Boolean) {
        if (isShow) {
            bindingView.mainView.bottomFabMenu.fabMenu.expand()
        }else{
            bindingView.mainView.bottomFabMenu.fabMenu.collapse()
        }
    }

    override fun onClickFilter() { feedPostFiltersBottomSheet() }

    /**
     * The video path is passed to the player screen under the "videoUrl" key.
     */
    override fun onClickVideo(path: String) {
        findNavControllerSafely()?.navigate(R.id.action_nav_community_to_communityVideoPlayFragment,
            Bundle().apply { putString("videoUrl", path) })
    }

    /**
     * Builds the credits list with the post author at index 0, followed by the collab parents in
     * their own order. A null item shows nothing. Tapping a picture goes through onProfile, which
     * repeats the login check.
     */
    override fun onCollabCredits(postId: String?, item: CommunityPosts?) {
        val creditsList = arrayListOf<User>()
        item?.apply {
            item.collab_parent_users?.forEach {
               creditsList.add(it)
            }
            creditsList.add(0, user!!)
            val creditsBs = CreditsBSFragment.newInstance(object : CreditsCollabAdapter.OnDpClick{
                override fun onUserDpClick(userId: String?) {
                    userId?.let {
                        onProfile(profileId = it, item)
                    }
                }
            },creditsList)
            creditsBs.show(requireActivity().supportFragmentManager, "CreditsBSFragment")
        }
    }

    /**
     * postId must be non-null for the thread destination. The analytics entry records the category
     * and a post link built from postId.
     */
    override fun onCollabThread(postId: String?, position: Int, mini_about: String?) {
        analytics.logAnalyticsData("Show_This_Thread", mapOf("Source" to "Feed", "Category" to "${mini_about}" , "Deeplink" to "https://app.example/community/post/${postId}")){
            putString("Category", "${mini_about}")
            putString("Deeplink", "https://app.example/community/post/${postId}")
        }
        val action =
            CommunityFragmentDirections.actionNavCommunityToCollabThread(postId!!, position)
        findNavController().navigate(action)
    }

    /**
     * Needs a token. The collab guide dialog shows once, tracked by "collab_guide_show", which
     * defaults to true, and it opens even when the permission check then fails. The collaboration
     * click is logged only when create_items status is 1.
     */
    override fun onCollaborate(post: CommunityPosts?) {
        val token = database.accessToken
        if (token.isNullOrBlank()){
            openLoginPopUp()
        }else{
            val isShowGuideDialog = database.getBoolean("collab_guide_show", true)
            if (isShowGuideDialog){
                database.putBoolean("collab_guide_show", false)
                openCollabTutorialDialogFrag()
            }
            if (viewModel.permissions != null && (viewModel.permissions?.create_items?.status ?: 3) == 1){
                // The sub_type picks the route. Music passes only collab items whose first
                // attachment is audio. Story loads the book like editBookPost but with the flag
                // true and the value 3. Poem and lyrics open the collaborate options, and anything
                // else reuses the general category screen with the post and true.
                if (post?.sub_type == "music") {
                    lifecycleScope.launch {
                        progressDialog?.show()
                        val response = post.id?.let { viewModel.getCollabItems(it) }
                        val collabList = response?.payload
                        // A missing response or payload leaves musicList null, and that null is
                        // passed on as the array argument.
                        val musicList = collabList?.filter {
                            it.attachments?.getOrNull(0)?.type == "audio"
                        }
                        progressDialog?.dismiss()
                        safeNavigateFromNavController(
                            CommunityFragmentDirections.actionNavCommunityToFeedNav(post.id, true, musicList?.toTypedArray())
                        )
                    }
                } else if (post?.sub_type == "story") {
                    lifecycleScope.launch {
                        progressDialog?.show()
                        val response = post.attachments?.getOrNull(0)?.story_metadata?.id?.let {
                            viewModel.getBook(bookId = it)
                        }
                        progressDialog?.dismiss()
                        when (response?.status) {
                            Status.SUCCESS -> {
                                val book = response?.payload ?: return@launch
                                safeNavigateFromNavController(
                                    CommunityFragmentDirections.actionNavCommunityToChapterCreation(
                                        post.attachments?.getOrNull(0)?.type ?: "long_story", true, post.id
                                            ?: "", book, post.body ?: "", 3
                                    )
                                )
                            }
                            Status.ERROR -> {
                                showToastShort(response?.message)
                            }
                            else -> {
                                showToastShort("Book doesn't exists")
                            }
                        }
                    }
                } else if (post?.sub_type == "poem" || post?.sub_type == "lyrics") {
                   showCollaborateOptions(post, this)
                } else {
                    findNavControllerSafely()?.navigate(
                        CommunityFragmentDirections.actionNavCommunityToGeneralCategoryFragment(
                            "general", null, post, true, post?.sub_type ?: "others"
                        )
                    )
                }
                analytics.logAnalyticsData("Collab_Clicked", mapOf("source" to "Feed","Category" to "${post?.user?.mini_about}")){
                    putString("source", "Feed")
                    putString("Category", "${post?.user?.mini_about}")
                }
            }else{
                callECFellowshipBS()
            }
        }
    }

    /**
     * isKeyBoardOpen tells whether the comment icon or the comment count was tapped, as the Source
     * value shows, and it is forwarded unchanged to the single post screen.
     */
    override fun onComment(
        postId: String,
        postUserId: String,
        position: Int,
        isKeyBoardOpen: Boolean,
        item: CommunityPosts?
    ) {
        analytics.logAnalyticsData("Comments_Viewed", mapOf(
            "Type" to if (item?.collab_parent_users?.size ?: 0 > 0) "Collab" else "post",
            "Category" to "${item?.user?.mini_about}",
            "Likes" to "${item?.likes_count}",
            "Comments" to "${item?.comments_count}",
            "Owner" to "${item?.user?.full_name}",
            "Source" to "${if (isKeyBoardOpen) "Comment icon" else "Comment count"}",
            "Deeplink" to "https://app.example/community/post/${item?.id}")
        ) {
            putString("Category", "${item?.user?.mini_about}")
            putString("Source", if (isKeyBoardOpen) "Comment icon" else "Comment count")
        }

        val action =
            CommunityFragmentDirections.actionNavCommunityToSinglePost(postId, position, isKeyBoardOpen)
        findNavController().navigate(action)
    }

    /**
     * Feed requests start here, once per fragment instance and before any view exists, so
     * returning to a retained fragment does not send them again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logAnalyticsData("Community_Viewed")
        fetchApiData()
        adapter.addLoadStateListener(loadStateListener)
    }

    /**
     * View model creation receives empty extras instead of the default ones the fragment would
     * otherwise supply.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Returns the list object currently held by the view model, without copying it. The filter
     * callback swaps that reference, so a caller sees a new selection only by calling again.
     */
    override fun getFeedFilterData(): ArrayList<FiltersData> {
        return viewModel.filterSelectedItem
    }

    /**
     * Scoped to the view, so work launched through it is cancelled when the view is destroyed.
     * viewLifecycleOwner throws when no view exists, so this can only be called while the view is
     * alive.
     */
    override fun getLifecycleScope(): CoroutineScope {
        return viewLifecycleOwner.lifecycleScope
    }

    override fun getProfilePicUrl(): String {
        return database.getProfileImage() ?: ""
    }

    override fun getProfileProgress(): Int {
        return database.getProfileCompletionPercentage()
    }

    override fun layoutRes(): Int {
        return R.layout.community_home
    }

    override fun onExploreClasses() {
        mainActivityContext?.setHomeBottomView()
    }

    override fun onExploreFellowship() {
        mainActivityContext?.setLearnBottomView()
    }

    override fun onFileDownload(post: CommunityPosts?) {
        if (post != null){
            analytics.logAnalyticsData("Download_Post_Click")
            // Passes this method itself, by reference, to callDownloadPost together with the post.
            callDownloadPost(post, ::onFileDownload)
        }
    }

    /**
     * hashTag is forced non-null and sent as "spaceId", with type "Posts", to the group member
     * list screen.
     */
    override fun onHashTagClicked(hashTag: String?) {
        val bundle = Bundle().apply {
            putString("spaceId", hashTag!!)
            putString("type", "Posts")
        }
        findNavController().navigate(R.id.action_nav_community_to_groupMemberListFragment, bundle)
    }

    /**
     * Type 1 likes the post and type 2 unlikes it, and any other value does nothing. Without a
     * token, or without a create_likes status of 1, the row is reset to unliked through
     * onUnLikedAndNotify before the login popup or the fellowship sheet opens.
     */
    override fun onLike(
        type: Int,
        postId: String,
        position: Int,
        my_like: MyLike?,
        item: CommunityPosts?
    ) {
        val token = database.accessToken
        if (token.isNullOrBlank()){
            adapter.onUnLikedAndNotify(position, my_like)
            openLoginPopUp()
        }else{
            if (viewModel.permissions != null && (viewModel.permissions?.create_likes?.status ?: 3) == 1){
                when(type){
                    1 -> {
                        lifecycleScope.launch {
                            val response = viewModel.likePost(postId)
                            val activity = activity ?: return@launch
                            // This form of the token check takes only the code, unlike the delete
                            // and pin paths, which also pass the message.
                            checkForTokenExpireCondition(response.code,activity, this@CommunityFragment)
                            when(response.status){
                                Status.SUCCESS ->{
                                    analytics.logAnalyticsData("Post_Liked", mapOf(
                                        "Type" to if (item?.collab_parent_users?.size ?: 0 > 0) "Collab" else "post",
                                        "Category" to "${item?.user?.mini_about}",
                                        "Likes" to "${item?.likes_count}",
                                        "Comments" to "${item?.comments_count}",
                                        "Owner" to "${item?.user?.full_name}",
                                        "Deeplink" to "https://app.example/community/post/${item?.id}")
                                    ){
                                        putString("Category", "${item?.user?.mini_about}")
                                        putString("Owner", "${item?.user?.full_name}")
                                    }
                                    // The row is updated with the like returned by the server, not
                                    // with the my_like passed in.
                                    adapter.onLikedAndNotify(position, response.payload)
                                }
                                Status.ERROR -> {
                                    showErrorMeg(response.message, response.code, false)
                                }
                                else -> {}
                            }
                        }
                    }
                    2 -> {
                        lifecycleScope.launch {
                            val response = viewModel.unLikePost(postId)
                            val activity = activity ?: return@launch
                            checkForTokenExpireCondition(response.code,activity, this@CommunityFragment)
                            when(response.status){
                                Status.SUCCESS ->{
                                    adapter.onUnLikedAndNotify(position, my_like)
                                }
                                Status.ERROR -> {
                                    showErrorMeg(response.message, response.code, false)
                                }
                                else -> {}
                            }
                        }
                    }else ->{}
                }
            }else{
                adapter.onUnLikedAndNotify(position, my_like)
                callECFellowshipBS()
            }
        }

    }

    /**
     * Navigates to this same destination while popping the current entry inclusively, so the feed
     * is rebuilt from scratch with the same arguments once the user is logged in.
     */
    override fun onLoginSuccessful() {
        super.onLoginSuccessful()
        val options = navOptions {
            popUpTo(R.id.nav_community){
                inclusive = true
            }
        }
        findNavController().navigate(R.id.nav_community, arguments, options)
    }

    override fun onLyricsOrPoemClicked(poem: LyricsMetaData, post: CommunityPosts) {
        safeNavigateFromNavController(
            CommunityFragmentDirections.actionCommunityFragmentToPoemLyricsFragment(post)
        )
    }

    override fun onNudgeClicked() {
        analytics.logAnalyticsData("Complete_Profile_Nudge_Clicked", mapOf("Source" to "Community"))
        // An empty or missing token asks for login first; otherwise the onboarding profile flow
        // opens.
        database.accessToken.apply {
            if (isNullOrEmpty()) {
                openLoginPopUp()
            } else {
                onboardingProfile()
            }
        }
    }

    /**
     * Removes the nudge at position from the view model's data, then rebinds paging so the adapter
     * shows the list without it. The item at that position has to implement FeedObjectInterface
     * for the cast to succeed.
     */
    override fun onNudgeClose(position: Int) {
        viewModel.remove(adapter.snapshot()[position] as FeedObjectInterface)
        viewModel.bindPaging(adapter)
    }

    override fun onOptionMenu(post: CommunityPosts?) {
        analytics.logAnalyticsData("Option_Menu_Click", mapOf("Source" to "Post")) {
            putString("Source", "Post")
        }
        // Posts without a group use "general" as the group id.
        showOptionMenu(viewModel,post, post?.group?.id ?: "general", post?.group?.title, viewModel.permissions,true)
    }

    /**
     * Pauses the players and stops the shimmer; onResume starts the shimmer again.
     */
    override fun onPause() {
        super.onPause()
        playerUtils.pauseAllPlayer()
        bindingView.mainView.loadingView.stopShimmer()
    }

    /**
     * A new post, a missing position or a position of -1 reloads the whole feed. Otherwise only
     * that row is patched: a non-null myLike marks it liked and null marks it unliked, and then
     * its comment count and body are updated.
     */
    override fun onPostChange(callBackData: CallBackData?) {
        if (callBackData?.isNewPost == true ||
            callBackData?.position == null ||
            callBackData.position == -1
        ) {
            onPostCreated()
        } else {
            if (callBackData.myLike != null) {
                adapter.onLikedAndNotify(callBackData.position, callBackData.myLike)
            }
            else {
                adapter.onUnLikedAndNotify(callBackData.position, callBackData.myLike)
            }
            adapter.onItemCommentCountNotifyAndBody(callBackData)
        }
    }

    fun onPostCreated() {
        // The refresh is asked of the shown data's source first: the empty PagingData has none.
        onRefresh()
        adapter.submitData(lifecycle, PagingData.empty())
    }

    override fun onPostLikedBy(postId: String?) {
        if (postId != null) {
            // A null postId opens nothing. Tapping a picture in the liked-by list opens that
            // user's profile when the user id is present.
            postLikedBy(postId, object : PostLikedByAdapter.OnDpClick{
                override fun onUserDpClick(userId: String?) {
                    if (userId != null) {
                        findNavControllerSafely()?.navigate(R.id.action_nav_community_to_otherUserProfileFragment,
                            Bundle().apply { putString("userId", userId) })
                    }
                }
            })
        }
    }

    /**
     * Needs a non-blank token. The visit is logged with the post owner's name and category, and
     * then the profile screen opens with profileId as "userId".
     */
    override fun onProfile(profileId: String, item: CommunityPosts?) {
        val token = database.accessToken
        if (token.isNullOrBlank()){
            openLoginPopUp()
        }else{
            analytics.logAnalyticsData("Profile_Visited", mapOf(
                "Name" to "${item?.user?.full_name}",
                "Category" to "${item?.user?.mini_about}",
                "Source" to "feed", "Version" to "v2")
            ){
                putString("Name", "${item?.user?.full_name}")
                putString("Category", "${item?.user?.mini_about}")
            }
            findNavControllerSafely()?.navigate(R.id.action_nav_community_to_otherUserProfileFragment,
                Bundle().apply { putString("userId", profileId) })
        }
    }

    override fun onRecommendedUserClicked(userId: String) {
        analytics.logAnalyticsData("profile_visited", mapOf("Source" to "feed_nudge","Version" to "v2"))
        safeNavigateFromNavController(CommunityFragmentDirections.actionGlobalOtherUserProfileFragment(userId))
    }

    override fun onResume() {
        super.onResume()
        bindingView.mainView.loadingView.startShimmer()
        // init runs on every resume, so the listeners and feed collection are set up again each
        // time the screen returns.
        init()
    }

    /**
     * The share sheet hands back a group id. The chat window then opens with a link to the post as
     * the message and that group id.
     */
    override fun onSharePostClicked(postId: String) {
        openSharePostOptionsBs(postId, 201){
            val bundle = Bundle().apply {
                putString("message", "https://app.example/community/post/" + postId)
                putString("groupId", it)
            }
            findNavController().navigate(R.id.action_community_to_chatwindow_fragment, bundle)
        }
    }

    override fun onSinglePostCall(postId: String, postUserId: String, position: Int) {
        val action =
            CommunityFragmentDirections.actionNavCommunityToSinglePost(postId, position, false)
        findNavController().navigate(action)
    }

    /**
     * Opening a story needs a non-empty token, and book.id must be set for the destination.
     */
    override fun onStoryClicked(book: StoryMetaData, post: CommunityPosts) {
        val token = database.accessToken
        if (token.isNullOrEmpty()) {
            openLoginPopUp()
        } else {
            safeNavigateFromNavController(
                CommunityFragmentDirections.actionCommunityFragmentToStoryViewerFragment(book.id!!, post)
            )
        }
    }

    override fun onUserTagClicked(username: String?) {
        val token = database.accessToken
        if (token.isNullOrBlank()){
            openLoginPopUp()
        }else{
            username?.let {
                findNavController().navigate(R.id.action_nav_community_to_otherUserProfileFragment,
                    Bundle().apply { putString("userId", it) })
            }
        }
    }

    override fun onVideoMute(position: Int) {
        playerUtils.videoMute(position)
    }

    /**
     * The cast requires list to be an ArrayList at run time. The sheet's result is handed straight
     * to selectedTypes.
     */
    override fun openTypeSelectionBs(
        type: String,
        list: List<FieldData>,
        selectedTypes: (selectedType: List<FieldData>) -> Unit
    ) {
       val collabBsFragment = SelectTypeBs.getInstance(list as ArrayList<FieldData>,true){
            selectedTypes(it)
        }
        collabBsFragment.show(childFragmentManager, "show_type_bs")
    }

    /**
     * Types with a null id are skipped when ids are collected. keyName picks both the analytics
     * event and the request field. Example: keyName "skill_ids" with types whose ids are "a" and
     * "b" sends skill_ids [a, b]. An unknown keyName logs nothing and sends no field value besides
     * the updated flag.
     */
    override suspend fun updateProfile(
        about: String?,
        selectedTypeList: ArrayList<FieldData>?,
        keyName: String?
    ): Response<ProfileUpdatedResponse> {
        val idsList = ArrayList<String>()
        selectedTypeList?.forEach {
            it.id?.let { id ->
                idsList.add(id)
            }
        }
        when (keyName) {
            "name" -> analytics.logAnalyticsData("Profile_Name_Entered", mapOf("Source" to "feed_nudge"))
            "about" -> analytics.logAnalyticsData("Profile_Bio_Entered", mapOf("Source" to "feed_nudge"))
            "interest_ids" -> analytics.logAnalyticsData("Profile_interests_Entered", mapOf("Source" to "feed_nudge"))
            "skill_ids" -> analytics.logAnalyticsData("Profile_Skills_Entered", mapOf("Source" to "feed_nudge"))
        }
        // Only the field named by keyName carries a value; the profile is flagged as updated.
        val profileUpdateRequest = ProfileUpdateRequest(
            if (keyName == "name") about else null,
            null, null, null, null, null,
            if (keyName == "about") about else null,
            null, null, null, null, null, null, null,
            true, null,
            skill_ids = if (keyName == "skill_ids") idsList else null,
            interest_ids = if (keyName == "interest_ids") idsList else null
        )
        return viewModel.updateProfile(profileUpdateRequest)
    }
}
