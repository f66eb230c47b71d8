/*
 * Shows one special community feed as a paged list of posts and handles every action a post row
 * reports back through OnPostAction. The feed id arrives in the fragment arguments and is read in
 * onCreate, which starts the view-model fetches and then collects the view model's paging flow
 * into the adapter. The adapter shares one PlayerUtils with the fragment, so mute and play events
 * from rows reach the same player. Most actions first check the stored access token and the view
 * model's permissions, then navigate, open a bottom sheet or call the view model from
 * lifecycleScope. Actions on another screen send their results back through onPostChange, which
 * either updates one row or reloads the whole feed.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import android.os.Bundle
import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.network.sdk.repository.Response
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.FieldData
import com.network.sdk.response.community.LyricsMetaData
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.StoryMetaData
import com.network.sdk.response.community.User
import com.solnolix.R
import com.solnolix.communities.CommunityBaseFragment
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.data.CallBackData
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.ui.bottom_sheet.CreditsBSFragment
import com.solnolix.communities.ui.bottom_sheet.OptionMenuBottomSheetFragment
import com.solnolix.communities.ui.bottom_sheet.adapter.CreditsCollabAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.PostLikedByAdapter
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.home.adapter.post.CommunityFeedPostAdapter
import com.solnolix.communities.ui.home.model.CommunityVM
import com.solnolix.pdf.PDFViewerBSDialogFragment
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.getSafeLifeCycleOwner
import com.solnolix.utils.gone
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.visible
import app.binding.FeedFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecialCommunityFeedFragment : CommunityBaseFragment<FeedFragmentBinding>(), OnPostAction {
    /**
     * Feed id read from the "id" argument in onCreate; the navigation and story-creation calls
     * below unwrap it with !!, so they expect it to be set.
     */
    var id: String? = null
    /**
     * Each feed keeps the special feed screen that created it; a feed the system makes again
     * finds that screen as its parent fragment.
     */
    var interactor: SpecialFeedInteractor? = null
        get() = field ?: parentFragment as? SpecialFeedInteractor

    /**
     * Koin view model, created lazily on first use and scoped to this fragment; it holds the
     * paging flow, the permissions and the filter selection used below.
     */
    internal val viewModel by viewModel<CommunityVM>()

    /**
     * The same instance is handed to the adapter, so onVideoMute drives the player the rows use.
     */
    private var playerUtils: PlayerUtils = PlayerUtils()
    /**
     * Passes this fragment as the OnPostAction, so every row click comes back to the overrides
     * below.
     */
    internal val adapter: CommunityFeedPostAdapter = CommunityFeedPostAdapter(
        this,
        playerUtils
    )

    // The dialog is dismissed once refresh leaves Loading, which covers both NotLoading and
    // Error. The listener is added once, in onCreate, as the adapter lives as long as the fragment.
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        if (loadStates.refresh !is LoadState.Loading) {
            progressDialog?.dismiss()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.special_community_feed
    }

    /**
     * An absent id is sent to getSpecialFeedPosts as an empty string, while getGroupItem runs only
     * when an id exists.
     */
    private fun fetchApiData() {

        viewModel.getSpecialFeedPosts(id ?: "")
        // getGroupItem is suspending, so it runs in the fragment's lifecycleScope and is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch {
            id?.let {
                viewModel.getGroupItem(it)
            }
        }
    }

    /**
     * collectLatest cancels work on an older PagingData as soon as the flow emits a newer one, and
     * submitData suspends until the next submission.
     */
    private fun fetchUiDataFromServer() {
        // Each call adds another collector, and this runs from onCreate, every refresh and every
        // onResume.
        getSafeLifeCycleOwner()?.lifecycleScope?.launch {
            viewModel.specialFeedPosts?.collectLatest { adapter.submitData(it) }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the arguments set in instance(), so a fragment the system recreates gets the
        // same id back.
        id = arguments?.getString("id")
        fetchApiData()
        adapter.addLoadStateListener(loadStateListener)
        // Runs before any view exists; the collectors it starts use the safe lifecycle owner
        // instead of the view.
        onRefresh()
    }

    /**
     * Shared by the first load, pull to refresh and onPostCreated; adapter.refresh asks the
     * current paging source to reload from the start.
     */
    private fun onRefresh() {
        fetchUiDataFromServer()
        adapter.refresh()
        adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
        // Keeps the swipe spinner in step with the refresh state: on while refresh is Loading, off
        // for NotLoading and Error.
        getSafeLifeCycleOwner()?.lifecycleScope?.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                bindingView.swipeRefreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
            }
        }
    }

    override fun bindViews() {
        // The bottom navigation is hidden while this feed is shown.
        mainActivityContext?.hideBottomNavigation()
        bindingView.recyclerView.adapter = adapter
        bindingView.bottomFabMenu.fabMenu.setOnClickListener {
            // Without a token, tapping the fab asks for login and the create menu stays closed.
            if (database.accessToken.isNullOrBlank()) {
                openLoginPopUp()
            } else {
                // The permission check falls back to a value other than 1, so missing permissions
                // count as not allowed.
                val isAllowed = (viewModel.permissions?.create_items?.status ?: 3) == 1
                analytics.logAnalyticsData("Create_Post_Click", mapOf(
                    "Permission" to if (isAllowed) "true" else "false",
                )) {
                    putString("Permission", if ((viewModel.permissions?.create_items?.status ?: 3) == 1) "true" else "false")
                }
                // Opens the create menu by blurring the screen and swapping the fab for the
                // expanded button set.
                mainActivityContext?.showBlurView()
                bindingView.floatingButton.root.visible()
                bindingView.bottomFabMenu.rootLayout.gone()
            }
        }
        // Touching the expanded create menu collapses it back to the fab
        bindingView.floatingButton.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                bindingView.floatingButton.root.gone()
                bindingView.bottomFabMenu.rootLayout.visible()
                mainActivityContext?.hideBlurView()
            }
            // Returning true consumes every touch, so nothing under the expanded menu gets the
            // event.
            true
        }
        // Each create button runs through checkPostPermission with its category name and navigates
        // only when access(true) comes back.
        bindingView.floatingButton.musicButton.setOnClickListener {
            checkPostPermission("music") { isTrue ->
                if (isTrue) {
                    safeNavigateFromNavController(SpecialCommunityFeedFragmentDirections.actionNavCommunityToMusicCreationModeFragment(null, false, null))
                }
            }
        }
        bindingView.floatingButton.othersButton.setOnClickListener {
            checkPostPermission("others") { isTrue ->
                if (isTrue) {
                    findNavController().navigate(SpecialCommunityFeedFragmentDirections.actionSpecialFeedFragmentToCreatePostFragment(null, null, false, "others"))
                }
            }
        }
        bindingView.floatingButton.lyricsButton.setOnClickListener {
            checkPostPermission("lyrics") { isTrue ->
                if (isTrue) {
                    findNavController().navigate(SpecialCommunityFeedFragmentDirections.actionSpecialFeedFragmentToCreatePostFragment(null, null, false, "lyrics"))
                }
            }
        }
        // The story option and story buttons both open the same chapter-type picker.
        bindingView.floatingButton.storyOptionButton.setOnClickListener {
            checkPostPermission("story") { isTrue ->
                if (isTrue) {
                    showChapterTypeOpenOptions()
                }
            }
        }
        bindingView.floatingButton.storyButton.setOnClickListener {
            checkPostPermission("story") { isTrue ->
                if (isTrue) {
                    showChapterTypeOpenOptions()
                }
            }
        }

        bindingView.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // On an error the progress dialog is dismissed and the shimmer is stopped and hidden.
        viewModel.isError.observe(viewLifecycleOwner) {
            progressDialog?.dismiss()
            bindingView.shimmerFrameLayout.stopShimmer()
            bindingView.shimmerFrameLayout.hideShimmer()
        }

        // On true, the empty view replaces the shimmer; on false only the empty view is hidden and
        // the shimmer is left as it is.
        viewModel.isEmpty.observe(viewLifecycleOwner) {
            if (it) {
                progressDialog?.dismiss()
                bindingView.emptyView.visible()
                bindingView.shimmerFrameLayout.stopShimmer()
                bindingView.shimmerFrameLayout.gone()
            } else  bindingView.emptyView.gone()
        }
        // The adapter reports true for play and false for pause; both are logged with "Post" as
        // the source.
        adapter.playOrPausedEvent = {
            if (it) {
                analytics.logAnalyticsData("Audio_Play_Click", mapOf(
                    "Source" to "Post",
                )) {
                    putString("Source", "Post")
                }
            } else {
                analytics.logAnalyticsData("Audio_Pause_Click", mapOf(
                    "Source" to "Post",
                )) {
                    putString("Source", "Post")
                }
            }
        }
    }

    /**
     * Collapses the blur first, logs the chosen category, then calls access exactly once. It calls
     * access(true) only when permissions have loaded and create_items.status is 1; otherwise it
     * calls access(false) and opens the fellowship sheet.
     */
    private fun checkPostPermission(type: String, access: (Boolean) -> Unit) {
        mainActivityContext?.hideBlurView()
        analytics.logAnalyticsData("Post_Category_Selected", mapOf(
            "Category" to type
        )) {
            val allow = (viewModel.permissions?.create_items?.status ?: 3) == 1
            putString("Permission", if (allow) "true" else "false")
            putString("Category", type)
        }
        if (viewModel.permissions != null && (viewModel.permissions?.create_items?.status ?: 3) == 1) {
            access(true)
        } else {
            access(false)
            callECFellowshipBS()
        }
    }

    /**
     * A null post does nothing; the download helper's callback value is passed back into this
     * method.
     */
    override fun onFileDownload(post: CommunityPosts?) {
        post?.let {
            analytics.logAnalyticsData("Download_Post_Click")
            callDownloadPost(post) {
                onFileDownload(it)
            }
        }
    }

    /**
     * This feed updates no profile and returns null for every call.
     */
    override suspend fun updateProfile(
        about: String?,
        selectedTypeList: ArrayList<FieldData>?,
        keyName: String?
    ): Response<ProfileUpdatedResponse>? {
        return null
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    /**
     * Returns the view model's list itself, so changes made by the caller show up in the view
     * model.
     */
    override fun getFeedFilterData(): ArrayList<FiltersData> {
        return viewModel.filterSelectedItem
    }

    override fun onClickFilter() {
    }

    /**
     * Tied to the view's lifecycle, so it is valid only between onCreateView and onDestroyView.
     */
    override fun getLifecycleScope(): CoroutineScope {
        return viewLifecycleOwner.lifecycleScope
    }

    /**
     * Offers two story types. The ids 28 and 27 given to OptionMenuData are the same values
     * matched in onClick, so they must change together; 28 opens book creation as "long_story" and
     * 27 as "short_story".
     */
    internal fun showChapterTypeOpenOptions() {
        val listOfType = arrayListOf<OptionMenuData>()
        listOfType.add(OptionMenuData(28, R.drawable.chapter_writing_icn, "Write chapter wise story"))
        listOfType.add(OptionMenuData(27, R.drawable.short_story_writing_icn, "Write a short story"))
        val actionCreatePopup = OptionMenuBottomSheetFragment(listOfType, object :
            OnOptionMenuClick {
            override fun onClick(id: Int) {
                when (id) {
                    28 -> {
                        analytics.logAnalyticsData("Story_Type_Selected", mapOf(
                            "Story_type" to "Chapter Wise"
                        ))
                        this@SpecialCommunityFeedFragment.findNavController().navigate(SpecialCommunityFeedFragmentDirections.navSpecialFeedToBookCreationFragment(type = "long_story", this@SpecialCommunityFeedFragment.id!!))
                    }
                    27 -> {
                        analytics.logAnalyticsData("Story_Type_Selected", mapOf(
                            "Story_type" to "Short Wise"
                        ))
                        this@SpecialCommunityFeedFragment.findNavController().navigate(SpecialCommunityFeedFragmentDirections.navSpecialFeedToBookCreationFragment(type = "short_story", this@SpecialCommunityFeedFragment.id!!))
                    }
                }
            }
        })
        actionCreatePopup.show(childFragmentManager, "OptionMenuBottomSheetFragment")
    }

    /**
     * A guest is sent to login; a signed-in user opens the story viewer with the book id, this
     * feed's id and the post.
     */
    override fun onStoryClicked(book: StoryMetaData, post: CommunityPosts) {
        if (database.accessToken.isNullOrEmpty()) {
            openLoginPopUp()
        } else {
            safeNavigateFromNavController(SpecialCommunityFeedFragmentDirections.navSpecialFeedToStoryViewerFragment(book.id!!, id!!, post))
        }
    }


    /**
     * Works on the shared PlayerUtils, so the mute reaches the player owned by the row at that
     * position.
     */
    override fun onVideoMute(position: Int) {
        playerUtils.videoMute(position)
    }

    override fun onExploreFellowship() {
        mainActivityContext?.setLearnBottomView()
    }

    override fun onExploreClasses() {
        mainActivityContext?.setHomeBottomView()
    }

    /**
     * Opens the single post view with the keyboard flag false and this feed's id.
     */
    override fun onSinglePostCall(postId: String, postUserId: String, position: Int) {
        findNavController().navigate(SpecialCommunityFeedFragmentDirections.navSpecialFeedToSinglePostFragment(postId, position, false, id!!))
    }

    override fun onUserTagClicked(username: String?) {
        if (database.accessToken.isNullOrBlank()) {
            openLoginPopUp()
        } else {
            // A null username makes the method return before navigating.
            findNavController().navigate(R.id.action_nav_community_to_otherUserProfileFragment, bundleOf("userId" to (username ?: return)))
        }
    }

    /**
     * True expands the fab menu and false collapses it.
     */
    override fun onBottomViewHide(isShow: Boolean) {
        if (isShow) {
            bindingView.bottomFabMenu.fabMenu.expand()
        } else {
            bindingView.bottomFabMenu.fabMenu.collapse()
        }
    }

    /**
     * The shimmer restarts on every resume, and a new collector for the paging flow is started.
     */
    override fun onResume() {
        super.onResume()
        bindingView.shimmerFrameLayout.startShimmer()
        fetchUiDataFromServer()
    }

    fun onPostCreated() {
        // The refresh is asked of the shown data's source first: the empty PagingData has none.
        onRefresh()
        adapter.submitData(lifecycle, PagingData.empty())

    }

    /**
     * A new post, or missing data or position -1, reloads the whole feed. A valid position updates
     * that row in place: for example position 3 with myLike null calls onUnLikedAndNotify(3,
     * null), and the comment count and body are then updated from the same data.
     */
    override fun onPostChange(callBackData: CallBackData?) {
        if (callBackData?.isNewPost == true) {
            onPostCreated()
        } else if (callBackData?.position != null && callBackData.position != -1) {
            if (callBackData.myLike != null) {
                adapter.onLikedAndNotify(callBackData.position!!, callBackData.myLike!!)
            } else {
                adapter.onUnLikedAndNotify(callBackData.position!!, null)
            }
            adapter.onItemCommentCountNotifyAndBody(callBackData)
        } else {
            onPostCreated()
        }
    }

    override fun onClickVideo(path: String) {
        findNavController().navigate(R.id.action_nav_community_to_communityVideoPlayFragment, bundleOf("videoUrl" to path))
    }

    override fun onLyricsOrPoemClicked(poem: LyricsMetaData, post: CommunityPosts) {
        // Opens the poem or lyrics screen with the whole post; the poem metadata argument is not
        // passed on.
        safeNavigateFromNavController(SpecialCommunityFeedFragmentDirections.navCommunityToPoemLyricsFragment(post))
    }

    override fun onPostLikedBy(postId: String?) {
        postId?.let {
            // Shows who liked the post; tapping a picture with a non-null user id opens that
            // user's profile.
            postLikedBy(it, object : PostLikedByAdapter.OnDpClick {
                override fun onUserDpClick(userId: String?) {
                    userId?.also {
                        this@SpecialCommunityFeedFragment.findNavController().navigate(R.id.action_nav_community_to_otherUserProfileFragment, bundleOf("userId" to userId))
                    }
                }
            })
        }
    }

    override fun onNudgeClose(position: Int) {
        // Not Implemented
    }

    override fun onHashTagClicked(hashTag: String?) {
        // The hashtag is sent as "spaceId" together with type "Posts"; it is unwrapped with !!.
        findNavController().navigate(R.id.action_nav_community_to_groupMemberListFragment, bundleOf("spaceId" to hashTag!!, "type" to "Posts"))
    }

    override fun onClickDocument(url: String?) {
        url?.also {
            // A null url opens nothing; the viewer gets an empty string as its second argument.
            PDFViewerBSDialogFragment.getInstance(it, "").show(childFragmentManager, "bs")
        }
    }

    /**
     * A post with no group is passed to the menu as the group id "general".
     */
    override fun onOptionMenu(post: CommunityPosts?) {
        analytics.logAnalyticsData("Option_Menu_Click", mapOf(
            "Source" to "Post"
        )) {
            putString("Source", "Post")
        }
        showOptionMenu(
            viewModel, post, post?.group?.id ?: "general", post?.group?.title,
            viewModel.permissions, true
        )
    }

    /**
     * A guest is asked to log in and nothing is logged. A signed-in user's visit is logged with
     * the post author's name and category before the profile opens.
     */
    override fun onProfile(profileId: String, item: CommunityPosts?) {
        if (database.accessToken.isNullOrBlank()) {
            openLoginPopUp()
        } else {
            analytics.logAnalyticsData("Profile_Visited", mapOf(
                "Name" to item?.user?.full_name.toString(),
                "Category" to item?.user?.mini_about.toString(),
                "Source" to "feed",
            )) {
                putString("Name", item?.user?.full_name.toString())
            }
            findNavController().navigate(R.id.action_nav_community_to_otherUserProfileFragment, bundleOf("userId" to profileId))
        }
    }

    /**
     * Type 1 likes and type 2 unlikes; any other type does nothing. Guests and users whose
     * create_likes status is not 1 get the row reset through onUnLikedAndNotify before the login
     * popup or fellowship sheet opens, and no request is sent.
     */
    override fun onLike(type: Int, postId: String, position: Int, my_like: MyLike?, item: CommunityPosts?) {
        if (database.accessToken.isNullOrBlank()) {
            adapter.onUnLikedAndNotify(position, my_like)
            openLoginPopUp()
        } else {
            if (viewModel.permissions == null || (viewModel.permissions?.create_likes?.status ?: 3) != 1) {
                adapter.onUnLikedAndNotify(position, my_like)
                callECFellowshipBS()
                return
            }
            when (type) {
                1 -> {
                    lifecycleScope.launch {
                        val response = viewModel.likePost(postId)
                        // If the fragment has no activity once the response arrives, the coroutine
                        // stops before the token check, the analytics and the row update.
                        activity?.also { checkForTokenExpireCondition(response.code, it, this@SpecialCommunityFeedFragment) } ?: return@launch
                        when(response.status) {
                            com.network.sdk.repository.Status.SUCCESS -> {
                                // A post counts as a collaboration when it has at least one collab
                                // parent user; the counts logged come from the item before this
                                // like.
                                val isCollab = (item?.collab_parent_users?.size ?: 0) > 0
                                analytics.logAnalyticsData("Post_Liked", mapOf(
                                        "Type" to if (isCollab) "Collab" else "post",
                                        "Category" to item?.user?.mini_about.toString(),
                                        "Likes" to item?.likes_count.toString(),
                                        "Comments" to item?.comments_count.toString(),
                                        "Owner" to item?.user?.full_name.toString(),
                                        "Deeplink" to "https://app.example/community/post/${item?.id}",
                                )) {
                                    if ((item?.collab_parent_users?.size ?: 0) > 0) {
                                        putString("Reaction_Type", "FC Collab")
                                    }
                                }
                                // The row is updated with the like the server returned, not with
                                // the my_like argument.
                                adapter.onLikedAndNotify(position, response.payload)
                            }
                            com.network.sdk.repository.Status.ERROR -> showErrorMeg(response.message, response.code, false)
                            else -> {}
                        }
                    }
                }
                2 -> {
                    lifecycleScope.launch {
                        val response = viewModel.unLikePost(postId)
                        activity?.also { checkForTokenExpireCondition(response.code, it, this@SpecialCommunityFeedFragment) } ?: return@launch
                        when(response.status) {
                            com.network.sdk.repository.Status.SUCCESS -> adapter.onUnLikedAndNotify(position, my_like)
                            com.network.sdk.repository.Status.ERROR -> showErrorMeg(response.message, response.code, false)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs which control opened the comments: the icon when the keyboard should open, the count
     * otherwise. It then opens the single post with that same keyboard flag.
     */
    override fun onComment(
        postId: String,
        postUserId: String,
        position: Int,
        isKeyBoardOpen: Boolean,
        item: CommunityPosts?
    ) {
        val isCollab = (item?.collab_parent_users?.size ?: 0) > 0
        analytics.logAnalyticsData("Comments_Viewed", mapOf(
            "Type" to if (isCollab) "Collab" else "post",
            "Category" to item?.user?.mini_about.toString(),
            "Likes" to item?.likes_count.toString(),
            "Comments" to item?.comments_count.toString(),
            "Owner" to item?.user?.full_name.toString(),
            "Source" to if (isKeyBoardOpen) "Comment icon" else "Comment count",
            "Deeplink" to "https://app.example/community/post/${item?.id}",
        )) {
            putString("Source", if (isKeyBoardOpen) "Comment icon" else "Comment count")
            if ((item?.collab_parent_users?.size ?: 0) > 0) {
                putString("Location", "FC Collab")
            }
        }
        findNavController().navigate(SpecialCommunityFeedFragmentDirections.navSpecialFeedToSinglePostFragment(postId, position, isKeyBoardOpen, id!!))
    }

    /**
     * Order matters here. The login check comes first, then the one-time collab tutorial, then the
     * permission check. The guide flag defaults to true and is cleared before the dialog opens, so
     * only the first tap shows it, even when the permission check then stops the action.
     */
    override fun onCollaborate(post: CommunityPosts?) {
        if (database.accessToken.isNullOrBlank()) {
            openLoginPopUp()
        } else {
            if (database.getBoolean("collab_guide_show", true)) {
                database.putBoolean("collab_guide_show", false)
                openCollabTutorialDialogFrag()
            }
            if (viewModel.permissions == null || (viewModel.permissions?.create_items?.status ?: 3) != 1) {
                callECFellowshipBS()
                return
            }
            // For music, the post's collab items are fetched and only those whose first attachment
            // is audio are passed on; a post without an id sends null.
            if (post?.sub_type == "music") {
                this.lifecycleScope.launch {
                    progressDialog?.show()
                    val response = post.id?.let { viewModel.getCollabItems(it) }
                    val posts = response?.payload?.filter {
                        it.attachments?.getOrNull(0)?.type == "audio"
                    }
                    progressDialog?.dismiss()
                    safeNavigateFromNavController(SpecialCommunityFeedFragmentDirections.actionNavCommunityToMusicCreationModeFragment(post.id, true, posts?.toTypedArray()))
                }
            } else if (post?.sub_type == "story") {
                // For a story, the book is looked up from the first attachment's story metadata.
                // With no story id the response is null and the fallback toast is shown. A
                // successful response with no payload ends the coroutine without navigating.
                this.lifecycleScope.launch {
                    progressDialog?.show()
                    val storyId = post.attachments?.getOrNull(0)?.story_metadata?.id
                    val response = storyId?.let { viewModel.getBook(it) }
                    progressDialog?.dismiss()
                    when(response?.status) {
                        com.network.sdk.repository.Status.SUCCESS -> safeNavigateFromNavController(SpecialCommunityFeedFragmentDirections
                                .actionNavCommunityToChapterCreationFragment(post.attachments?.getOrNull(0)?.type ?: "long_story", post.id ?: "", response?.payload ?: return@launch, post.body ?: "", this@SpecialCommunityFeedFragment.id!!))
                        com.network.sdk.repository.Status.ERROR -> showToastShort(response?.message)
                        else -> showToastShort( "Book doesn't exists")
                    }
                }
            } else if (post?.sub_type == "poem" || post?.sub_type == "lyrics") {
                showCollaborateOptions(post, this@SpecialCommunityFeedFragment)
            }  else {
                findNavController().navigate(SpecialCommunityFeedFragmentDirections.actionSpecialFeedFragmentToCreatePostFragment(null, post, true, post?.sub_type ?: "others"))
            }
            // Logged right after the branch is chosen, so for music and story it runs before their
            // coroutines finish.
            analytics.logAnalyticsData("Collab_Clicked", mapOf(
                "source" to "Feed",
                "Category" to (post?.user?.mini_about.toString()),
            )) {
                putString("Type", post?.sub_type.toString())
            }
        }
    }

    /**
     * Builds the credits list with the post author first, then the collab parents in order: collab
     * users A and B give [author, A, B]. A null item shows nothing, and the author is unwrapped
     * with !!.
     */
    override fun onCollabCredits(postId: String?, item: CommunityPosts?) {
        if (item == null) return
        val list = arrayListOf<User>()
        item.collab_parent_users?.forEach {
            list.add(it)
        }
        list.add(0, item.user!!)
        val credits = CreditsBSFragment.newInstance(object : CreditsCollabAdapter.OnDpClick {
            override fun onUserDpClick(userId: String?) {
                userId?.also { onProfile(userId, item) }
            }
        }, list)
        // The sheet is shown on the activity's fragment manager, not this fragment's child
        // manager.
        credits.show(requireActivity().supportFragmentManager, "CreditsBSFragment")
    }

    /**
     * Logs the thread open, then navigates with the post id, the row position and this feed's id.
     */
    override fun onCollabThread(postId: String?, position: Int, mini_about: String?) {
        analytics.logAnalyticsData("Show_This_Thread", mapOf(
            "Source" to "Feed",
            "Category" to mini_about.toString(),
            "Deeplink" to "https://app.example/community/post/$postId"
        )) {
            putString("Category", mini_about.toString())
            putString("Deeplink", "https://app.example/community/post/$postId")
        }
        findNavController().navigate(SpecialCommunityFeedFragmentDirections.navSpecialFeedToCollabThreadFragment(postId!!, position, id!!))
    }

    override fun onSharePostClicked(postId: String) {
        // The post link goes to the interactor's onChangeTabClicked; with no interactor nothing
        // happens.
        interactor?.onChangeTabClicked("https://app.example/community/post/$postId")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The feed lets its screen go with it.
        interactor = null
    }

    companion object {
        /**
         * The interactor is stored on the instance while the id goes into the arguments, so only
         * the id survives recreation; after that the interactor getter falls back to the parent
         * fragment.
         */
        fun instance(interactor: SpecialFeedInteractor, id: String): SpecialCommunityFeedFragment {
            val newFragment = SpecialCommunityFeedFragment()
            newFragment.interactor = interactor
            val bundle = Bundle()
            bundle.putString("id", id)
            newFragment.arguments = bundle
            return newFragment
        }
    }

}
