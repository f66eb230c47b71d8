/*
 * Shows a paged list of collab posts for the post id passed in navigation args, and handles the
 * post actions its adapter raises. The view model supplies a paging flow that bindViews submits to
 * the adapter, while a second collector on the adapter's load states switches between the shimmer
 * placeholder and the swipe-refresh list. Likes, unlikes and deletes call suspend view-model
 * methods and then refresh the adapter; changes to the thread's own post are also stored in
 * view-model fields. onBack passes those fields to the previous back-stack entry so the calling
 * screen can update its row. A login token and the group permissions fetched here gate likes,
 * collaboration, profile visits and user-tag taps.
 */
package com.solnolix.communities.ui.collab_thread

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerListBinding
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.FieldData
import com.network.sdk.response.community.LyricsMetaData
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.StoryMetaData
import com.network.sdk.response.community.User
import com.solnolix.R
import com.solnolix.communities.CommunityBaseFragment
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.data.CallBackData
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.ui.bottom_sheet.CreditsBSFragment
import com.solnolix.communities.ui.bottom_sheet.adapter.CreditsCollabAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.PostLikedByAdapter
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.pdf.PDFViewerBSDialogFragment
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.gone
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollabThreadFragment : CommunityBaseFragment<ShimmerListBinding>(), OnPostAction {
    /**
     * Holds the fetched permissions and the isAnyChange, commentsCount, itemBody and myLike fields
     * that onLike, onPostChange and onBack read and write.
     */
    private val viewModel: CollabThreadVM by viewModel()
    /**
     * The same PlayerUtils instance is given to the adapter, so the pause, mute and release calls
     * in this fragment act on the players the rows use.
     */
    val playerUtils: PlayerUtils = PlayerUtils()
    val adapter = CollabThreadAdapter(this, playerUtils)
    val args: CollabThreadFragmentArgs by navArgs()
    /**
     * Kept so each pull-to-refresh can cancel the previous load-state collector before starting a
     * new one; without this, every refresh would add another collector driving the spinner.
     */
    private var refreshStateJob: Job? = null


    /**
     * Loads the "general" group item and stores its permissions only on SUCCESS; any other status
     * keeps the previous value. With no token nothing is fetched, so permissions stays null, and
     * the checks in onLike and onCollaborate then fall back to status 3, which blocks the action.
     * Runs on the fragment's lifecycleScope, so it outlives a destroyed view. It is called from
     * bindViews and again after login.
     */
    private fun callAndCheckPermissionForGroups() {
        lifecycleScope.launch {
            if (database.accessToken.isNullOrBlank()) return@launch
            viewModel.getGroupItem("general").let {
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.permissions = it.payload?.permissions
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Reloads the pages and mirrors the refresh load state onto the swipe spinner.
     */
    private fun onRefresh() {
        adapter.refresh()
        refreshStateJob?.cancel()
        refreshStateJob = viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChangedBy passes on only changes of the refresh state, so append loads
            // do not toggle the spinner. Each change is applied 500 ms later through postDelayed,
            // and collectLatest drops a pending value when a newer one arrives.
            adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }.collectLatest { state ->
                bindingView.swipeRefreshHome.postDelayed({
                    bindingView.swipeRefreshHome.setRefreshing(state.refresh is LoadState.Loading)
                }, 500)
            }
        }


    }


    override fun bindViews() {

        // Permissions are requested first so they may be ready before the user taps like or
        // collaborate.
        callAndCheckPermissionForGroups()
        bindingView.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        bindingView.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {

            // collectLatest cancels the submission of an older PagingData when the view model
            // emits a new one.
            viewModel.getCollabThreadList(args.postId).collectLatest { paginationData ->
                adapter.submitData(paginationData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect {
                // Runs when either the refresh or the append load is idle, so the empty check
                // happens after data has settled rather than mid-load.
                if (it.refresh is LoadState.NotLoading || it.append is LoadState.NotLoading) {
                    // For example, a thread with no posts gives itemCount 0, so isEmptyList is
                    // true and the shimmer is shown in place of the list.
                    val isEmptyList = adapter.itemCount <= 0
                    // Only switch between list and shimmer when the empty state actually changes
                    if (bindingView.recyclerView.getTag(R.id.old_state_value) != isEmptyList) {
                        // The tag holds the last Boolean applied. On the first pass the tag is
                        // null, which differs from both true and false, so the first result is
                        // always applied.
                        bindingView.recyclerView.setTag(
                            R.id.old_state_value,
                            isEmptyList
                        )
                        if (isEmptyList) {
                            bindingView.swipeRefreshHome.gone()
                            bindingView.shimmerFrameLayout.visible()
                            bindingView.shimmerFrameLayout.startShimmer()
                        } else {
                            bindingView.swipeRefreshHome.visible()
                            bindingView.shimmerFrameLayout.gone()
                            bindingView.shimmerFrameLayout.stopShimmer()
                        }
                    }
                }
            }
        }
        bindingView.imageView.setOnClickListener {
            findNavController().navigateUp()
        }
        bindingView.swipeRefreshHome.setOnRefreshListener {
            onRefresh()
        }
    }

    override suspend fun updateProfile(
        about: String?,
        selectedTypeList: ArrayList<FieldData>?,
        keyName: String?
    ): Response<ProfileUpdatedResponse>? {
        // Profile updates are not made from this screen; null is returned to the caller.
        return null
    }

    override fun onLoginSuccessful() {
        super.onLoginSuccessful()
        callAndCheckPermissionForGroups()
    }

    /**
     * Checks the response for an expired token before acting on the status. If the activity is
     * already gone, the coroutine ends there without refreshing or showing an error.
     */
    override fun deletePost(postId: String) {
        lifecycleScope.launch {
            val resource = viewModel.deletePost(postId)
            dismissLoadingDialog()
            checkForTokenExpireCondition(
                resource.code,
                resource.message,
                activity ?: return@launch,
                this@CollabThreadFragment
            )
            when (resource.status) {
                Status.SUCCESS -> {
                    // A successful delete reloads the list so the removed post disappears.
                    adapter.refresh()
                }

                Status.ERROR -> {
                    showErrorMeg(resource.message, resource.code, false)
                }

                else -> {}
            }
        }
    }

    /**
     * Work launched through this scope is cancelled when the fragment's view is destroyed, not
     * when the fragment itself is.
     */
    override fun getLifecycleScope(): CoroutineScope {
        return viewLifecycleOwner.lifecycleScope
    }

    override fun layoutRes() = R.layout.collab_thread_layout

    /**
     * Type 1 calls likePost and type 2 calls unLikePost; any other type does nothing. Before
     * either call, a missing token or a missing like permission hands the row back to the adapter
     * through onUnLikedAndNotify and opens the login popup or the fellowship sheet.
     */
    override fun onLike(
        type: Int,
        postId: String,
        position: Int,
        my_like: MyLike?,
        item: CommunityPosts?
    ) {
        if (database.accessToken.isNullOrBlank()) {
            adapter.onUnLikedAndNotify(position, my_like)
            openLoginPopUp()
            return
        } else {
            // A null permissions object or create_likes entry falls back to 3, so only an explicit
            // status of 1 lets the like through. For example, status 0 or missing permissions both
            // open the fellowship sheet.
            if ((viewModel.permissions?.create_likes?.status ?: 3) != 1) {
                adapter.onUnLikedAndNotify(position, my_like)
                callECFellowshipBS()
                return
            }
        }
        when (type) {
            1 -> {
                lifecycleScope.launch {
                    val resource = viewModel.likePost(postId)
                    checkForTokenExpireCondition(
                        resource.code,
                        activity ?: return@launch,
                        this@CollabThreadFragment
                    )
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // The same fields are logged twice, once as a map and once as bundle
                            // entries. Type is "Collab" when the post has at least one collab
                            // parent user, otherwise "post".
                            analytics.logAnalyticsData(
                                "Post_Liked",
                                mapOf(
                                    "Type" to if ((item?.collab_parent_users?.size ?: 0) > 0) "Collab" else "post",
                                    "Category" to item?.user?.mini_about.toString(),
                                    "Likes" to item?.likes_count.toString(),
                                    "Comments" to item?.comments_count.toString(),
                                    "Owner" to item?.user?.full_name.toString(),
                                    "Deeplink" to "https://app.example/community/post/${item?.id}"
                                )
                            ) {
                                putString(
                                    "Type",
                                    if ((item?.collab_parent_users?.size ?: 0) > 0) "Collab" else "post"
                                )
                                putString("Category", item?.user?.mini_about.toString())
                                putString("Likes", item?.likes_count.toString())
                                putString("Comments", item?.comments_count.toString())
                                putString("Owner", item?.user?.full_name.toString())
                                putString("Deeplink", "https://app.example/community/post/${item?.id}")
                            }

                            // Only a like on the thread's root post is recorded for return to the
                            // previous screen; comment count becomes -1 when item is null, and the
                            // like object from the response is kept.
                            if (args.postId == postId) {
                                viewModel.isAnyChange = true
                                viewModel.commentsCount = item?.comments_count ?: -1
                                viewModel.itemBody = item?.body
                                viewModel.myLike = resource.payload
                            }

                            // Reloads the pages so the like count and state come from the server.
                            adapter.refresh()
                        }

                        Status.ERROR -> {
                            showErrorMeg(resource.message, resource.code, false)
                        }

                        else -> {}
                    }
                }
            }

            2 -> {
                lifecycleScope.launch {
                    val resource = viewModel.unLikePost(postId)
                    checkForTokenExpireCondition(
                        resource.code,
                        activity ?: return@launch,
                        this@CollabThreadFragment
                    )
                    when (resource.status) {
                        Status.SUCCESS -> {

                            // Same recording as for a like, except the stored like is cleared to
                            // null, so the previous screen shows the post as not liked.
                            if (args.postId == postId) {
                                viewModel.isAnyChange = true
                                viewModel.commentsCount = item?.comments_count ?: -1
                                viewModel.itemBody = item?.body
                                viewModel.myLike = null
                            }

                            adapter.refresh()
                        }

                        Status.ERROR -> {
                            showErrorMeg(resource.message, resource.code, false)
                        }

                        else -> {}
                    }
                }
            }
        }

    }

    override fun onHashTagClicked(hashTag: String?) {
        val controller = findNavController()
        val bundle = Bundle()
        // The !! makes a null hash tag throw; the tag is passed as the space id with type "Posts".
        bundle.putString("spaceId", hashTag!!)
        bundle.putString("type", "Posts")
        controller.navigate(R.id.action_collabThreadFragment_to_groupMemberListFragment, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the shimmer animation after the fragment resumes; the load-state collector
        // decides whether the shimmer is visible.
        bindingView.shimmerFrameLayout.startShimmer()
    }

    /**
     * When a change was recorded, a CallBackData built from the view-model fields and the position
     * from args is stored under "isPostChange" on the previous entry's savedStateHandle before
     * navigating up. Otherwise the base back handling runs.
     */
    override fun onBack() {
        if (viewModel.isAnyChange) {
            val data = CallBackData(
                body = viewModel.itemBody,
                myLike = viewModel.myLike,
                postCount = viewModel.commentsCount,
                position = args.position
            )
            val controller = findNavController()
            controller.previousBackStackEntry?.savedStateHandle?.set("isPostChange", data)
            controller.navigateUp()
        } else {
            super.onBack()
        }
    }

    override fun onSharePostClicked(postId: String) {
        // The callback receives the chosen group id and opens the chat window with a link to the
        // post as the message.
        openSharePostOptionsBs(postId, 202) { groupId ->
            val controller = findNavController()
            val bundle = Bundle()
            bundle.putString("message", "https://app.example/community/post/$postId")
            bundle.putString("groupId", groupId)
            controller.navigate(R.id.action_collab_to_chatwindow_fragment, bundle)
        }
    }

    /**
     * A missing token opens login, and a create_items status other than 1 (null counts as 3) opens
     * the fellowship sheet. After logging the click, the route depends on the post's sub_type:
     * music, story, poem or lyrics, and everything else.
     */
    override fun onCollaborate(post: CommunityPosts?) {
        if (database.accessToken.isNullOrBlank()) {
            openLoginPopUp()
            return
        } else {
            if ((viewModel.permissions?.create_items?.status ?: 3) != 1) {
                callECFellowshipBS()
                return
            }
        }

        analytics.logAnalyticsData(
            "Collab_Clicked",
            mapOf(
                "source" to "Feed",
                "Category" to post?.user?.mini_about.toString()
            )
        ) {
            putString("source", "Feed")
            putString("Category", post?.user?.mini_about.toString())
        }
        when (post?.sub_type) {
            "music" -> {
                // toSet removes duplicate audio entries before they are passed on, and post.id
                // must be non-null here.
                safeNavigateFromNavController(
                    CollabThreadFragmentDirections.actionCollabThreadToMusicCreatorModeFragment(
                        postId = post.id!!,
                        audiosList = viewModel.audiosList.toSet().toTypedArray()
                    )
                )
            }
            "story"->{
                lifecycleScope.launch {
                    progressDialog?.show()
                    // The book id comes from the first attachment's story metadata. When there is
                    // no attachment or id, storyApi stays null and falls through to the "Book
                    // doesn't exists" toast.
                    val storyApi =
                        post.attachments?.getOrNull(0)?.story_metadata?.id
                            ?.let { id -> viewModel.getBook(id) }
                    progressDialog?.dismiss()

                    when (storyApi?.status) {
                        Status.SUCCESS -> {
                            // The post type defaults to "short_story" when the first attachment
                            // has no type, and parentPostId is filled from post.body.
                            storyApi.payload?.let { book ->
                                safeNavigateFromNavController(
                                    CollabThreadFragmentDirections.actionCollabThreadFragmentToStoryCreationFragment(
                                        postType = post.attachments?.getOrNull(0)?.type
                                            ?: "short_story",
                                        postId = post.id ?: "",
                                        book = book,
                                        parentPostId = post.body ?: "",
                                        ),
                                )
                            }
                        }
                        Status.ERROR -> {
                            showToastShort(storyApi.message)
                        }
                        else -> {
                            showToastShort("Book doesn't exists")
                        }
                    }
                }
            }

            "poem", "lyrics" -> {
                showCollaborateOptions(post, this)
            }

            else -> {
                // A null post has a null sub_type and reaches this branch, where post!! throws;
                // the sub type sent on falls back to "others".
                findNavController()
                    .navigate(
                        CollabThreadFragmentDirections.actionCollabThreadToCreatePostFragment(
                            isCollab = true,
                            privacy = null,
                            subType = post!!.sub_type ?: "others",
                            singlePostData = post
                        )
                    )
            }
        }
    }

    /**
     * Logs the comment view, then opens the single-post screen with the args group id. Source is
     * "Comment icon" when the keyboard should open and "Comment count" otherwise.
     */
    override fun onComment(
        postId: String,
        postUserId: String,
        position: Int,
        isKeyBoardOpen: Boolean,
        item: CommunityPosts?
    ) {

        analytics.logAnalyticsData(
            "Comments_Viewed",
            mapOf(
                "Type" to if ((item?.collab_parent_users?.size ?: 0) > 0) "Collab" else "post",
                "Category" to item?.user?.mini_about.toString(),
                "Likes" to item?.likes_count.toString(),
                "Comments" to item?.comments_count.toString(),
                "Owner" to item?.user?.full_name.toString(),
                "Source" to if (isKeyBoardOpen) "Comment icon" else "Comment count",
                "Deeplink" to "https://app.example/community/post/${item?.id}"
            )
        ) {
            putString("Type", if ((item?.collab_parent_users?.size ?: 0) > 0) "Collab" else "post")
            putString("Category", item?.user?.mini_about.toString())
            putString("Likes", item?.likes_count.toString())
            putString("Comments", item?.comments_count.toString())
            putString("Owner", item?.user?.full_name.toString())
            putString("Source", if (isKeyBoardOpen) "Comment icon" else "Comment count")
            putString("Deeplink", "https://app.example/community/post/${item?.id}")
        }
        findNavController().navigate(
            CollabThreadFragmentDirections.actionCollabThreadFragmentToSinglePostFragment(
                postId = postId,
                position = position,
                isKeyBoardOpen = isKeyBoardOpen, groupId = args.groupId
            )
        )
    }

    /**
     * Opens the same single-post screen as onComment with the keyboard closed and no analytics
     * event.
     */
    override fun onSinglePostCall(postId: String, postUserId: String, position: Int) {
        findNavController().navigate(
            CollabThreadFragmentDirections.actionCollabThreadFragmentToSinglePostFragment(
                postId = postId,
                position = position,
                isKeyBoardOpen = false, groupId = args.groupId
            )
        )
    }

    /**
     * Shows who liked the post. Tapping a picture with a non-null user id opens that profile; no
     * login check is made on this path.
     */
    override fun onPostLikedBy(postId: String?) {
        postId ?: return
        postLikedBy(postId, object : PostLikedByAdapter.OnDpClick {
            override fun onUserDpClick(userId: String?) {
                userId?.let {
                    val controller = findNavController()
                    val bundle = Bundle()
                    bundle.putString("userId", userId)
                    controller.navigate(R.id.action_collabThreadFragment_to_otherUserProfileFragment, bundle)
                }
            }

        })
    }

    /**
     * Requires a login like onProfile, and passes the tapped username as the "userId" argument.
     */
    override fun onUserTagClicked(username: String?) {
        username ?: return
        if (database.accessToken.isNullOrBlank()) {
            openLoginPopUp()
            return
        }
        val controller = findNavController()
        val bundle = Bundle()
        bundle.putString("userId", username)
        controller.navigate(R.id.action_collabThreadFragment_to_otherUserProfileFragment, bundle)
    }

    override fun onNudgeClose(position: Int) {

    }

    /**
     * Nothing is shown for a null item, and user!! requires the post to have an owner. For
     * example, two collab parent users give a list of three with the owner first. Taps go through
     * onProfile, so they get its login check and analytics.
     */
    override fun onCollabCredits(postId: String?, item: CommunityPosts?) {
        val users = arrayListOf<User>()
        item?.run {
            collab_parent_users?.let { users.addAll(it) }
            // The post owner is placed at index 0, ahead of the collab users.
            users.add(0, user!!)
            CreditsBSFragment.newInstance(object : CreditsCollabAdapter.OnDpClick {
                override fun onUserDpClick(userId: String?) {
                    userId?.let { onProfile(it, item) }
                }
            }, users).show(requireActivity().supportFragmentManager, "CreditsBSFragment")
        }
    }

    override fun onCollabThread(postId: String?, position: Int, mini_about: String?) {

    }

    override fun onOptionMenu(post: CommunityPosts?) {
        // A post with no group falls back to the "general" space id.
        showOptionMenu(
            viewModel = viewModel,
            item = post,
            spaceId = post?.group?.id ?: "general",
            spaceName = post?.group?.title,
            permissions = viewModel.permissions
        )
    }

    /**
     * Only changes to this thread's root post are kept; a null postCount is stored as -1, matching
     * the like paths.
     */
    override fun onPostChange(item: CallBackData?) {
        if (item?.postId != null && args.postId == item.postId) {
            viewModel.isAnyChange = true
            viewModel.commentsCount = item.postCount ?: -1
            viewModel.itemBody = item.body
            viewModel.myLike = item.myLike
        }
    }

    override fun onVideoMute(position: Int) {
        playerUtils.videoMute(position)
    }

    override fun onPause() {
        super.onPause()
        // Stops every player when the screen is no longer in the foreground.
        playerUtils.pauseAllPlayer()

    }

    override fun onStoryClicked(book: StoryMetaData, post: CommunityPosts) {
        // The book id must be non-null; the args group id and the post are passed along with it.
        safeNavigateFromNavController(
            CollabThreadFragmentDirections.actionCollabThreadFragmentToStoryViewerFragment(
                book.id!!,
                args.groupId, post
            ),
        )
    }

    override fun onLyricsOrPoemClicked(poem: LyricsMetaData, post: CommunityPosts) {
        safeNavigateFromNavController(
            CollabThreadFragmentDirections.actionCollabThreadFragmentToPoemLyricsFragment(post),
        )
    }

    override fun onDestroy() {
        // Players are released before the base teardown runs.
        playerUtils.releaseAllPlayers()
        super.onDestroy()
    }

    override fun onExploreFellowship() {

    }

    override fun onExploreClasses() {
    }

    /**
     * Blocked without a login. The analytics map carries a "Version" entry that the bundle form
     * does not.
     */
    override fun onProfile(profileId: String, item: CommunityPosts?) {
        if (database.accessToken.isNullOrBlank()) {
            openLoginPopUp()
            return
        }
        analytics.logAnalyticsData(
            "Profile_Visited",
            mapOf(
                "Name" to item?.user?.full_name.toString(),
                "Category" to item?.user?.mini_about.toString(),
                "Source" to "Collab thread",
                "Version" to "v2"
            )
        ) {
            putString("Name", item?.user?.full_name.toString())
            putString("Category", item?.user?.mini_about.toString())
            putString("Source", "Collab thread")
        }
        val controller = findNavController()
        val bundle = Bundle()
        bundle.putString("userId", profileId)
        controller.navigate(R.id.action_collabThreadFragment_to_otherUserProfileFragment, bundle)
    }

    /**
     * Returns an empty filter list.
     */
    override fun getFeedFilterData(): ArrayList<FiltersData> =
        arrayListOf()

    override fun onFileDownload(post: CommunityPosts?) {
        post ?: return
        // The retry callback calls this method again with the post it receives, so each retry goes
        // through the same null check and download path.
        callDownloadPost(post) { retryPost ->
            onFileDownload(retryPost)
        }
    }

    override fun onClickDocument(url: String?) {
        url ?: return
        // The document URL opens in a bottom-sheet viewer hosted by the child fragment manager,
        // tagged "bs".
        PDFViewerBSDialogFragment.getInstance(url, "").show(
            childFragmentManager, "bs"
        )
    }

    /**
     * Passes the video path to the player screen under "videoUrl".
     */
    override fun onClickVideo(path: String) {
        val controller = findNavController()
        val bundle = Bundle()
        bundle.putString("videoUrl", path)
        controller.navigate(R.id.action_collabThreadFragment_to_communityVideoPlayFragment, bundle)
    }

    override fun onClickFilter() {

    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    override fun onBottomViewHide(isShow: Boolean) {

    }
}
