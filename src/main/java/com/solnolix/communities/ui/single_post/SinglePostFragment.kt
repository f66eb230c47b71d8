/*
 * Shows one community post and its paged comments in a single list, and lets the reader comment,
 * like, collaborate, share and type @mentions or #hashtags with suggestions. bindViews reads the
 * navigation arguments into the view model, builds the adapter, starts the post load and the
 * permission fetch, and then wires every listener and observer. Comment pages arrive through
 * viewModel.comments and are appended to commentList, the one list that is resubmitted to the
 * adapter. Typed text flows through the TextWatcher into onTextChanged, which sets the tagging or
 * hashTag flags, asks the view model for matches and shows a popup; picking a match turns the word
 * into a span that getTaggedUserList reads when the comment is sent. On back, a CallBackData is
 * handed to the previous screen only if viewModel.isAnyChange was set.
 */
package com.solnolix.communities.ui.single_post

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommentsBaseBinding
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.FieldData
import com.network.sdk.response.community.HasTags
import com.network.sdk.response.community.LyricsMetaData
import com.network.sdk.response.community.MentionedUsers
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.PostComments
import com.network.sdk.response.community.StoryMetaData
import com.network.sdk.response.community.TaggedUsers
import com.network.sdk.response.community.User
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.solnolix.R
import com.solnolix.communities.CommunityBaseFragment
import com.solnolix.communities.OnCommentAction
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.data.CallBackData
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.ui.bottom_sheet.CreditsBSFragment
import com.solnolix.communities.ui.bottom_sheet.PostLikedByBSFragment
import com.solnolix.communities.ui.bottom_sheet.adapter.CreditsCollabAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.PostLikedByAdapter
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.home.main.ActionNavCommunityToMusicCreationModeFragment
import com.solnolix.communities.ui.post.HashTagAdapter
import com.solnolix.communities.ui.post.HashTagViewHolder
import com.solnolix.communities.ui.post.TagAdapter
import com.solnolix.communities.ui.post.TagViewHolder
import com.solnolix.utils.TextDiffUtils
import com.solnolix.utils.Utils
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.getUserFirstCharacter
import com.solnolix.utils.getUserProfile
import com.solnolix.utils.gone
import com.solnolix.utils.observeCurrentLifecycle
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.showKeyboard
import com.solnolix.utils.visible
import com.solnolix.utils.mentionUserUtils.Linkify
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own listener for post and comment actions, retry, and both suggestion
 * popups, so the adapters it creates receive this instance for their callbacks.
 */
class SinglePostFragment : CommunityBaseFragment<CommentsBaseBinding>(), OnPostAction,
    OnCommentAction, SingleViewAdaptar.RetryInteractor, TagViewHolder.TagInteractor,
    HashTagViewHolder.HashTagInteractor {


    /**
     * Injected with Koin and holds the state that outlives single calls here: the loaded post,
     * group permissions, paging counters and the isAnyChange flag read in onBack.
     */
    internal val viewModel: SinglePostVM by viewModel()
    val args: SinglePostFragmentArgs by navArgs()

    /**
     * No feed filters apply to a single post, so the base class gets an empty list.
     */
    override fun getFeedFilterData(): ArrayList<FiltersData> = arrayListOf()

    /**
     * Shared with the adapter; its players are paused in onPause and released in onDestroy.
     */
    private var playerUtils = PlayerUtils()
    /**
     * The same instance is mutated and resubmitted on every change; new comments go in at index 1,
     * so index 0 stays with the first item ahead of the comments.
     */
    internal val commentList = ArrayList<FeedObjectInterface>()
    /**
     * Assigned in bindViews; any callback that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postAdaptar: SingleViewAdaptar

    /**
     * True while the user is typing a mention; tagBegin is the index of the '@' that started it.
     */
    private var tagging = false
    private var tagBegin = 0
    /**
     * Same pair for hashtags: set when '#' is typed, with hashTagBegin holding that index.
     */
    private var hashTag = false
    private var hashTagBegin = 0

    /**
     * Rebuilt for each hashtag query: the typed tag sits first, and server matches are appended
     * after it by the hashTags observer.
     */
    private val listWithWrittenHashTag = ArrayList<HasTags>()

    /**
     * Created on first use; showTaggerPopUp swaps one of these two into rvTagList depending on
     * which kind of suggestion is showing.
     */
    private val mentionUsersListAdapter: TagAdapter by lazy { TagAdapter(this) }
    private val hashTagListAdapter: HashTagAdapter by lazy { HashTagAdapter(this) }

    /**
     * Users picked from the mention popup, in order; repeated picks are collapsed by toSet in
     * getTaggedUserList.
     */
    private val mentionedUsers = ArrayList<TaggedUsers>()

     /**
      * Group id passed on to story and post screens; stays "general" when the argument can't be
      * read.
      */
     var id: String = "general"

    /**
     * Null until getSinglePost succeeds, so base-class code reading it must handle null.
     */
    override val postItem: CommunityPosts?
        get() = viewModel.singlePostItem


    override fun layoutRes(): Int {
        return R.layout.single_post_fragment
    }

    override fun bindViews() {
        // Reading groupId can throw; the exception is recorded and "general" used instead, so the
        // screen still opens.
        id = try{
            args.groupId
        }catch (e:Exception){
            CrashReporter.getInstance().recordException(e)
            "general"
        }

        mainActivityContext?.hideBottomNavigation()
        // The shimmer stays up until callPostApi gets either a success or an error back.
        showShimmer(true)
        // These must be set before callPostApi and the comment requests, which read postId and
        // isComment from the view model.
        viewModel.postId = args.postId
        viewModel.isComment = args.isComment
        // Runs asynchronously; until it succeeds viewModel.permissions is null, so sending, liking
        // and collaborating fall through to callECFellowshipBS.
        callAndCheckPermissionForGroups()
        postAdaptar =
            SingleViewAdaptar(
                this,
                playerUtils, database.userId, this, this
            )
        bindingView.recycleView.adapter = postAdaptar
        val layoutManager = bindingView.recycleView.layoutManager as LinearLayoutManager
        // Requests the next comment page when scrolling stops or starts with the last item fully
        // visible and no load in progress. Example: with 21 items, a last completely visible
        // position of 20 triggers fetchNextPage.
        bindingView.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!viewModel.loadData && layoutManager.findLastCompletelyVisibleItemPosition() == postAdaptar.itemCount - 1) {
                    viewModel.fetchNextPage(args.postId)
                }
            }
        })
        // callPostApi clears commentList first, then the comments observer registered in
        // fetchUiDataFromServer fills it once the post loads.
        callPostApi()
        setProfile()
        fetchUiDataFromServer()
        // When opened to write a comment, the keyboard is raised 300 ms later, or the login popup
        // shown if there is no token.
        if (viewModel.isComment) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    database.accessToken.run {
                        if (isNullOrEmpty()) {
                            openLoginPopUp()
                        } else {
                            bindingView.commentTxt.showKeyboard()
                        }
                    }
                }, 300
            )
        }
        // Registers the member and hashtag observers that feed the suggestion popup.
        getUsersListFromServer()
        // The analytics type is "Collab" when the post has any collab parent users and "Post"
        // otherwise; the likers sheet opens only for a non-null comment id.
        postAdaptar.onShowAllLikedUser = { commentID ->
            val type = if ((viewModel.singlePostItem?.collab_parent_users?.size ?: 0) > 0) {
                "Collab"
            } else {
                "Post"
            }
            analytics.logAnalyticsData(
                "Comment_Like_Viewed",
                mapOf(
                    "Type" to type
                ), function = TypeCategoryBundle(type, this)
            )
            commentID?.let { commentLikedBy(it) }
        }
    }

    /**
     * Runs only with a non-blank access token and always asks for the "general" group, not the id
     * from the arguments. Statuses other than SUCCESS leave the previous permissions in place.
     */
    private fun callAndCheckPermissionForGroups() {
        lifecycleScope.launch {
            database.accessToken.run {
                if (!isNullOrBlank()) {
                    viewModel.getGroupItem("general")
                        .run {
                            when (status) {
                                Status.SUCCESS -> {
                                    viewModel.permissions = payload?.permissions
                                }
                                else -> {

                                }
                            }
                        }
                }
            }
        }

    }


    /**
     * Clearing commentList before the request keeps a retry from stacking a second copy of the
     * comments.
     */
    private fun callPostApi() {
        commentList.clear()
        lifecycleScope.launch {
            viewModel.getSinglePost(args.postId).run {
                when (status) {
                    Status.SUCCESS -> {
                        showShimmer(false)
                        viewModel.singlePostItem = payload as CommunityPosts?
                        viewModel.resetCommentListData(args.postId)
                        // The download icon shows if at least one attachment is a video, image,
                        // audio or document. Example: attachments of types "link" and "image"
                        // filter to one, so the icon is visible.
                        if (((payload as CommunityPosts?)?.run { attachments }?.filter {
                                it.type == "video" || it.type == "image" || it.type == "audio" || it.type == "document"
                            }?.size ?: 0) > 0) {
                            bindingView.imgDownload.visible()
                        } else {
                            bindingView.imgDownload.gone()
                        }
                    }
                    Status.ERROR -> {
                        showShimmer(false)
                        // The retry button is the only way back from this state; its click handler
                        // reloads both the post and the permissions.
                        bindingView.retryBtn.visibility = View.VISIBLE
                        showErrorMeg(message, code, false)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Opens the likers sheet for one comment; tapping an avatar opens that user's profile, but
     * only for a signed-in user.
     */
    private fun commentLikedBy(commentID: String) {
        PostLikedByBSFragment.instance(commentID, false, object : PostLikedByAdapter.OnDpClick {
            override fun onUserDpClick(userId: String?) {
                database.accessToken.run {
                    if (isNullOrBlank()) {
                        openLoginPopUp()
                    } else userId?.let {
                        findNavController().navigate(SinglePostFragmentDirections.actionToOtherUserProfileFragment(userId))
                    }
                }
            }
        }).show(requireActivity().supportFragmentManager, "postLikedByBSFragment")
    }


    /**
     * The actual request and list update live in the base class's deleteCommentRequest, run here
     * in the fragment's scope.
     */
    override fun deleteComment(comment: PostComments?) {
        lifecycleScope.launch {
            deleteCommentRequest(comment)
        }
    }

    /**
     * Only story posts are handled. The book is fetched by the first attachment's story id; with
     * no such id, result is null and the else branch shows the "doesn't exist" toast.
     */
    override fun editBookPost(post: CommunityPosts?) {
        if (post?.sub_type == "story") {
            lifecycleScope.launch {
                progressDialog?.show()
                val result = post.attachments?.getOrNull(0)?.story_metadata?.id?.let {
                    viewModel.getBook(it)
                }
                progressDialog?.dismiss()
                // On success, the story writer opens in mode 2 with this screen's group id; a null
                // book payload ends the coroutine without navigating.
                when (result?.status) {
                    Status.SUCCESS -> {
                        findNavController().navigate(
                            SinglePostFragmentDirections.ActionToStoryWritingFragment(
                                post.attachments?.getOrNull(0)?.type
                                    ?: "long_story",
                                post.id ?: "",
                                result.payload ?: return@launch,
                                post.body ?: "",
                                2,
                                id
                            )
                        )
                    }
                    Status.ERROR -> showToastShort(result?.message)
                    else -> showToastShort("Book doesn't exists")
                }
            }
        }
    }


    /**
     * Signed-in users get an avatar drawn from their first initial, everyone else the default
     * icon; onLoginSuccessful calls this again.
     */
    private fun setProfile() {

        database.accessToken.run {
            if (!isNullOrBlank()) {
                val ic = getUserFirstCharacter(
                    database.name,
                    database.username
                )
                bindingView.imgProfile.setImageBitmap(
                    getUserProfile(
                        ic
                    )
                )
            } else {
                bindingView.imgProfile.setImageResource(R.drawable.ic_default_user)
            }
        }
    }


    /**
     * The shimmer and the list are never visible together, and the shimmer animation only runs
     * while it is shown.
     */
    private fun showShimmer(show: Boolean) {
        bindingView.shimmerFrameLayout.visibility = if (show) View.VISIBLE else View.GONE
        bindingView.recycleView.visibility = if (show) View.GONE else View.VISIBLE
        if (show) bindingView.shimmerFrameLayout.startShimmer()
        else bindingView.shimmerFrameLayout.stopShimmer()
    }

    override fun onExploreClasses() {
        mainActivityContext?.setHomeBottomView()
    }

    override fun onExploreFellowship() {
        mainActivityContext?.setLearnBottomView()
    }

    /**
     * Wires listeners and observers for the current view; each call adds another TextWatcher, so
     * it runs once per view from bindViews.
     */
    fun fetchUiDataFromServer() {
        bindingView.retryBtn.setOnClickListener {
            bindingView.retryBtn.visibility = View.GONE
            callPostApi()
            callAndCheckPermissionForGroups()
        }
        // A non-empty batch advances viewModel.page and is appended; a null or empty batch leaves
        // the page counter and list unchanged.
        viewModel.comments.observeCurrentLifecycle(viewLifecycleOwner, Observer {
            it?.isNotEmpty().let { li ->
                if (li == true) {
                    viewModel.page++
                    commentList.addAll(it)
                    postAdaptar.submitList(commentList)
                }
            }
        })
        bindingView.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        bindingView.commentTxt.setOnClickListener {
            database.accessToken.run {
                if (isNullOrEmpty()) {
                    openLoginPopUp()
                } else {
                    bindingView.commentTxt.showKeyboard()
                }
            }
        }
        // beforeTextChanged keeps the old text, and afterTextChanged records the finished text for
        // comparison with the next change.
        bindingView.commentTxt.addTextChangedListener(
            object : TextWatcher {
                var oldStr: CharSequence? = null
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    oldStr = s.toString()
                }

                // The send icon turns blue for any non-empty text and gray for empty text.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isEmpty())
                        activateButton(false)
                    else
                        activateButton(true)

                    // Mention detection is skipped when the new string equals the one recorded
                    // after the last change, such as when setText rewrites the field with the same
                    // characters. The two-argument call resolves to the fragment's onTextChanged,
                    // not this watcher's.
                    if (currentTxt != s.toString())
                        oldStr?.let { onTextChanged(it, s) }
                }

                var currentTxt: String? = null
                override fun afterTextChanged(s: Editable?) {
                    currentTxt = s.toString()
                }
            }
        )
        // Sending needs a token, then a create_comments status of exactly 1 (a missing status
        // counts as 3), then non-empty text and a post id. Users without that permission get
        // callECFellowshipBS.
        bindingView.imgSendComment.setOnClickListener {
            database.accessToken.run {
                if (isNullOrBlank()) {
                    openLoginPopUp()
                } else if (viewModel.permissions != null && (viewModel.permissions?.create_comments?.status ?: 3) == 1) {
                    if (bindingView.commentTxt.text.toString().isNotEmpty()) {
                        if (!viewModel.postId.isNullOrEmpty()) {
                            // The tagged users are read from the spans before the field is cleared
                            // on the next line; clearing first would lose them.
                            viewModel.createComment(
                                viewModel.postId!!,
                                bindingView.commentTxt.text.toString(),
                                getTaggedUserList()
                            )
                            bindingView.commentTxt.setText("")
                            Utils.hideKeyboard(requireActivity())
                        }
                    } else showSnackBarMsg("Please enter your comments", false)
                } else callECFellowshipBS()
            }
        }

        // Handles the result of createComment; on success the new comment is shown at the top of
        // the comments without refetching.
        processResourceLiveData(viewModel.postComment) {
            when (status) {
                Status.SUCCESS -> {
                    payload?.apply {
                        analytics.logAnalyticsData(
                            "Comment_Submitted",
                            mapOf(
                                "Type" to if ((viewModel.singlePostItem?.collab_parent_users?.size ?: 0) > 0) {
                                    "Collab"
                                } else {
                                    "post"
                                },
                                "Category" to viewModel.singlePostItem?.user?.mini_about.toString(),
                                "Likes" to viewModel.singlePostItem?.likes_count.toString(),
                                "Comments" to viewModel.singlePostItem?.comments_count.toString(),
                                "Owner" to viewModel.singlePostItem?.user?.full_name.toString(),
                                "Deeplink" to "https://app.example/community/post/" + viewModel.postId
                            ),
                            function = PostDetailsBundle(this@SinglePostFragment)
                        )
                        // Marks the post as changed so onBack reports the new comment count to the
                        // previous screen.
                        viewModel.isAnyChange = true
                        // The empty placeholder is assumed to sit at index 1. Example: [post,
                        // EmptyView] becomes [post], then adding the comment gives [post,
                        // comment].
                        if (commentList.any { it is EmptyView }) commentList.removeAt(1)
                        commentList.add(
                            1,
                            this
                        )
                        postAdaptar.submitList(commentList)
                        bindingView.recycleView.smoothScrollToPosition(0)
                        // Bumps the post's comment count shown in the adapter, using the stored
                        // post item.
                        postAdaptar.updateCommentCount(viewModel.singlePostItem, true)
                    }
                }

                Status.ERROR -> {
                    showErrorMeg(message, code, false)

                }

                else -> {

                }
            }
        }

        // Does nothing until the adapter has items; the menu always gets the "general" group and
        // the current permissions.
        bindingView.imgOptions.setOnClickListener {
            if (postAdaptar.itemCount > 0) {
                database.accessToken.run {
                    if (isNullOrEmpty()) {
                        openLoginPopUp()
                    } else {
                        showOptionMenu(viewModel, viewModel.singlePostItem, "general", null, viewModel.permissions)
                    }
                }
            }
        }

        // Only acts once the post has loaded.
        bindingView.imgDownload.setOnClickListener {
            viewModel.singlePostItem?.let {
                callDownloadPost(
                    it,
                    FileDownloadHandler(this@SinglePostFragment)
                )
            }
        }
    }


    /**
     * Unlike most actions here, opening a liker's profile from this sheet doesn't check for a
     * token.
     */
    override fun onPostLikedBy(postId: String?) {
        postId?.let {
            postLikedBy(it, object : PostLikedByAdapter.OnDpClick {
                override fun onUserDpClick(userId: String?) {
                    userId?.let { userId ->
                        findNavController().navigate(
                            SinglePostFragmentDirections.actionToOtherUserProfileFragment(
                                userId
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Only changes to the post this screen was opened for set the flag; changes from other posts
     * are ignored.
     */
    override fun onPostChange(post: CallBackData?) {
        if (viewModel.singlePostItem != null && args.postId == viewModel.singlePostItem?.id) {
            viewModel.isAnyChange = true
        }
    }

    /**
     * After login, permissions and the avatar are fetched again, since both depend on the token.
     */
    override fun onLoginSuccessful() {
        super.onLoginSuccessful()
        callAndCheckPermissionForGroups()
        setProfile()
    }

    /**
     * type 1 likes and type 2 unlikes; other values do nothing after isAnyChange is set. Without a
     * token or the create_likes permission, the row goes through onUnLikedAndNotify before the
     * login popup or fellowship sheet shows.
     */
    override fun onLike(
        type: Int,
        postId: String,
        position: Int,
        my_like: MyLike?,
        item: CommunityPosts?
    ) {
        database.accessToken.run {
            if (isNullOrBlank()) {
                postAdaptar.onUnLikedAndNotify(position, my_like, viewModel.singlePostItem)
                openLoginPopUp()
            } else {
                if (viewModel.permissions != null && (viewModel.permissions?.create_likes?.status ?: 3) == 1) {
                    viewModel.isAnyChange = true
                    when (type) {
                        1 -> {
                            lifecycleScope.launch {
                                viewModel.likePost(postId).apply {
                                    // Checked before the status so an expired token can be
                                    // handled; if the fragment has no activity, the coroutine ends
                                    // without updating the row.
                                    checkForTokenExpireCondition(
                                        code,
                                        activity ?: return@launch,
                                        this@SinglePostFragment
                                    )
                                    when (status) {
                                        Status.SUCCESS -> {
                                            postAdaptar.onLikedAndNotify(
                                                position,
                                                payload,
                                                viewModel.singlePostItem
                                            )
                                        }
                                        Status.ERROR -> {
                                            showErrorMeg(message, code, false)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }
                        2 -> {
                            lifecycleScope.launch {
                                viewModel.unLikePost(postId).apply {
                                    checkForTokenExpireCondition(
                                        code,
                                        activity ?: return@launch,
                                        this@SinglePostFragment
                                    )
                                    when (status) {
                                        Status.SUCCESS -> {
                                            postAdaptar.onUnLikedAndNotify(
                                                position,
                                                my_like,
                                                viewModel.singlePostItem
                                            )
                                        }
                                        Status.ERROR -> {
                                            showErrorMeg(message, code, false)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    postAdaptar.onUnLikedAndNotify(position, my_like, viewModel.singlePostItem)
                    callECFellowshipBS()
                }
            }
        }
    }

    /**
     * Logs the like with the same Collab or Post type rule as above, then hands the request to the
     * base class's likeCommentRequest.
     */
    override fun onLikeComment(position: Int, item: PostComments?) {
        database.accessToken.run {
            if (isNullOrEmpty()) {
                openLoginPopUp()
            } else {
                val type = if ((viewModel.singlePostItem?.collab_parent_users?.size ?: 0) > 0) {
                    "Collab"
                } else {
                    "Post"
                }
                analytics.logAnalyticsData(
                    "Comment_Liked",
                    mapOf(
                        "Type"
                                to type
                    ),
                    function = LikeCommentBundle(type, this@SinglePostFragment)
                )
                lifecycleScope.launch {
                    likeCommentRequest(item, position)
                }
            }
        }
    }

    /**
     * Mirror of onLikeComment, logging "Comment_Unliked" and calling unlikeCommentRequest.
     */
    override fun onUnlikeComment(position: Int, item: PostComments?) {
        database.accessToken.run {
            if (isNullOrEmpty()) {
                openLoginPopUp()
            } else {
                val type = if ((viewModel.singlePostItem?.collab_parent_users?.size ?: 0) > 0) {
                    "Collab"
                } else {
                    "Post"
                }
                analytics.logAnalyticsData(
                    "Comment_Unliked",
                    mapOf(
                        "Type" to type
                    ),
                    function = UnlikeCommentBundle(type, this@SinglePostFragment)
                )
                lifecycleScope.launch {
                    unlikeCommentRequest(item, position)
                }
            }
        }
    }

    /**
     * Needs a token and a create_items status of 1. Music posts go to music creation, stories to
     * the story writer in mode 3, poems and lyrics to a choice sheet, and everything else to post
     * creation.
     */
    override fun onCollaborate(post: CommunityPosts?) {
        database.accessToken.run {
            if (isNullOrBlank()) {
                openLoginPopUp()
            } else {
                if (viewModel.permissions != null && (viewModel.permissions?.create_items?.status ?: 3) == 1) {
                    if (post?.sub_type == "music") {
                        lifecycleScope.launch {
                            progressDialog?.show()
                            // Keeps only collab items whose first attachment is audio; if the post
                            // has no id, no request is made and the screen opens with a null item
                            // array.
                            val response = post.id?.let { viewModel.getCollabItems(it) }
                            val itemList = response?.payload
                                ?.filter { it.attachments?.getOrNull(0)?.type == "audio" }
                            progressDialog?.dismiss()
                            this@SinglePostFragment.safeNavigateFromNavController(
                                ActionNavCommunityToMusicCreationModeFragment(
                                    post.id,
                                    true,
                                    itemList?.toTypedArray()
                                )
                            )
                        }
                    } else if (post?.sub_type == "story") {
                        lifecycleScope.launch {
                            progressDialog?.show()
                            val result = post.attachments?.getOrNull(0)?.story_metadata?.id?.let {
                                viewModel.getBook(it)
                            }
                            progressDialog?.dismiss()
                            when (result?.status) {
                                Status.SUCCESS -> {
                                    this@SinglePostFragment.safeNavigateFromNavController(
                                        SinglePostFragmentDirections.ActionToStoryWritingFragment(
                                            post.attachments?.getOrNull(0)?.type
                                                ?: "long_story",
                                            post.id ?: "",
                                            result.payload
                                                ?: return@launch,
                                            post.body ?: "",
                                            3,
                                            "general"
                                        )
                                    )
                                }
                                Status.ERROR -> showToastShort(result?.message)
                                else -> showToastShort("Book doesn't exists")
                            }
                        }
                    } else if (post?.sub_type == "poem" || post?.sub_type == "lyrics") {
                        showCollaborateOptions(post, this@SinglePostFragment)
                    } else {
                        // Any other sub_type, including null, opens post creation in collaborate
                        // mode with "others" as the fallback type.
                        findNavController().navigate(
                            SinglePostFragmentDirections.ActionToCreatePostFragment(
                                id,
                                null,
                                post,
                                true,
                                post?.sub_type ?: "others"
                            )
                        )
                    }
                } else
                    callECFellowshipBS()
            }
        }
    }

    override fun onComment(
        postId: String,
        postUserId: String,
        position: Int,
        isKeyBoardOpen: Boolean,
        item: CommunityPosts?
    ) {

    }

    override fun onSinglePostCall(postId: String, postUserId: String, position: Int) {

    }

    /**
     * Opening a profile requires a token; without one, only the login popup is shown.
     */
    override fun onProfile(profileId: String, item: CommunityPosts?) {
        database.accessToken.run {
            if (isNullOrBlank()) {
                openLoginPopUp()
            } else {
                findNavController().navigate(
                    SinglePostFragmentDirections.actionToOtherUserProfileFragment(
                        profileId
                    )
                )
            }
        }
    }

    /**
     * The credits list puts the post owner first, then the collab parents; the post must have a
     * non-null user or the !! throws.
     */
    override fun onCollabCredits(postId: String?, item: CommunityPosts?) {
        val users = arrayListOf<User>()
        item?.run {
            collab_parent_users?.let { users.addAll(it) }
            users.add(0, this.user!!)
            CreditsBSFragment.newInstance(object : CreditsCollabAdapter.OnDpClick {
                override fun onUserDpClick(userId: String?) {
                    userId?.let {
                        this@SinglePostFragment.onProfile(
                            it,
                            item
                        )
                    }
                }
            }, users)
                .show(requireActivity().supportFragmentManager, "CreditsBSFragment")
        }
    }

    /**
     * book.id must be non-null; the viewer gets the book id, this screen's group id and the post.
     */
    override fun onStoryClicked(book: StoryMetaData, post: CommunityPosts) {
        database.accessToken.run {
            if (isNullOrEmpty()) {
                openLoginPopUp()
            } else {
                this@SinglePostFragment.safeNavigateFromNavController(
                    SinglePostFragmentDirections.ActionToStoryViewerFragment(
                        book.id!!, id, post
                    )
                )
            }
        }
    }

    /**
     * A null username returns from the whole method without navigating; the username is passed as
     * the profile argument.
     */
    override fun onUserTagClicked(username: String?) {
        database.accessToken.run {
            if (isNullOrBlank()) {
                openLoginPopUp()
            } else {
                findNavController().navigate(
                    SinglePostFragmentDirections.actionToOtherUserProfileFragment(
                        username ?: return
                    )
                )
            }
        }
    }

    override fun onLyricsOrPoemClicked(poem: LyricsMetaData, post: CommunityPosts) {
        safeNavigateFromNavController(SinglePostFragmentDirections.ActionToPoemLyricsFragment(post))
    }

    /**
     * Opens the group member list with the hashtag as spaceId and type "Posts"; hashTag must be
     * non-null when a token is present.
     */
    override fun onHashTagClicked(hashTag: String?) {
        database.accessToken.run {
            if (isNullOrBlank()) {
                openLoginPopUp()
            } else {
                findNavController().navigate(R.id.action_singlePostFragment_to_groupMemberListFragment,
                    Bundle().apply {
                        putString("spaceId", hashTag!!)
                        putString("type", "Posts")
                    }
                )
            }
        }
    }

    /**
     * Opens the profile without a token check; a null id does nothing.
     */
    override fun onNameClicked(userId: String?) {
        findNavController().navigate(
            SinglePostFragmentDirections.actionToOtherUserProfileFragment(
                userId ?: return
            )
        )
    }

    /**
     * Once a group is picked in the share sheet, that group's chat opens with the post link as its
     * message.
     */
    override fun onSharePostClicked(postId: String) {
        openSharePostOptionsBs(postId, 201) { groupId ->
            findNavController().navigate(
                R.id.action_singlepost_to_chatwindow_fragment,
                Bundle().apply {
                    putString("message", "https://app.example/community/post/" + postId)
                    putString("groupId", groupId)
                })
        }
    }

    override fun onNudgeClose(position: Int) {
    }

    override fun onClickVideo(path: String) {
        findNavController().navigate(R.id.action_singlePostFragment_to_communityVideoPlayFragment, Bundle().apply { putString("videoUrl", path) })
    }
    override fun onClickDocument(url: String?) {}
    override fun onCollabThread(postId: String?, position: Int, mini_about: String?) {
        findNavController().navigate(SinglePostFragmentDirections.ActionToCollabThreadFragment(postId!!))
    }

    override fun onClickFilter() {}

    override fun onFileDownload(post: CommunityPosts?) {}

    /**
     * Players are released before super so none outlive the fragment.
     */
    override fun onDestroy() {
        playerUtils.releaseAllPlayers()
        super.onDestroy()
    }

    /**
     * A bare "#" or null is ignored. Example: "#rock" makes the first entry a HasTags named "rock"
     * and queries "rock"; the observer then appends the matches.
     */
    private fun getHashTagAndShow(name: String?) {
        if (name != null && name != "#") {
            listWithWrittenHashTag.clear()
            listWithWrittenHashTag.add(0, HasTags("", name.removePrefix("#"), 0))
            viewModel.getHashTags(name.removePrefix("#").trim())
        }
    }

    /**
     * A picked user is recorded only when it has an id, then its full name replaces the typed word
     * from tagBegin as a span.
     */
    override fun onTagClicked(user: User) {
        user.id?.let { TaggedUsers(user.full_name, 0, user.id) }?.let { mentionedUsers.add(it) }
        user.full_name?.let { convertSelectedWordAsLink(it, tagBegin, false) }
        tagging = false
        showTaggerPopUp(false)
    }

    /**
     * The query arrives with its leading '@', which is stripped before the request.
     */
    private fun getTaggablesAndShow(username: String) {
        viewModel.getMembers(username.removePrefix("@").trim())
    }

    private fun getUsersListFromServer() {

        // The mention popup shows only when the member list is non-empty and hides otherwise.
        viewModel.communityMembers.observeCurrentLifecycle(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    showTaggerPopUp(response.payload?.size ?: 0 > 0, mentionUser = true)
                    mentionUsersListAdapter.submitList(response.payload)
                }
                Status.ERROR -> {
                    showToastShort(response.message)
                }
                else -> {
                }
            }
        })

        // On success the hashtag popup is always shown, since the typed tag itself is the first
        // entry even with no server matches.
        viewModel.hashTags.observeCurrentLifecycle(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    showTaggerPopUp(true, hashtag = true)
                    response.payload?.let { listWithWrittenHashTag.addAll(it) }
                    // A copy is submitted, so clearing listWithWrittenHashTag for the next query
                    // doesn't alter the list the adapter holds.
                    hashTagListAdapter.submitList(ArrayList(listWithWrittenHashTag))
                }
                Status.ERROR -> {
                    showToastShort(response.message)
                }
                else -> {
                }
            }
        })
    }

    /**
     * The adapter is swapped only when one of the flags is set; hiding leaves whichever adapter
     * was last in place.
     */
    private fun showTaggerPopUp(
        show: Boolean,
        mentionUser: Boolean = false,
        hashtag: Boolean = false
    ) {
        if (mentionUser) {
            bindingView.rvTagList.adapter = mentionUsersListAdapter
        } else if (hashtag) {
            bindingView.rvTagList.adapter = hashTagListAdapter
        }
        bindingView.taggerLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Coroutines launched through this scope are tied to the view's lifecycle, not the fragment's.
     */
    override fun getLifecycleScope(): CoroutineScope {
        return viewLifecycleOwner.lifecycleScope
    }

    private fun activateButton(isActive: Boolean) {
        if (isActive) {
            bindingView.imgSendComment.setImageResource(R.drawable.ic_post_comment_blue)
        } else {
            bindingView.imgSendComment.setImageResource(R.drawable.ic_post_comment_gray)
        }
    }

    /**
     * Called whenever the comment text changes. Starts tracking a mention after "@" or a hashtag
     * after "#" and shows matching suggestions while the typed characters stay valid.
     *
     * @param oldText The text before the change.
     * @param newText The current text in the EditText.
     */
    fun onTextChanged(oldText: CharSequence, newText: CharSequence) {
        if (newText.isEmpty()) {
            showTaggerPopUp(false)
            return
        }
        var oldStr = oldText
        var text = newText
        // A deletion is handled like an insertion by swapping, so text is always the longer one and
        // end is the character added or removed at the first difference. Example: "hi @a" becoming
        // "hi @" swaps to text = "hi @a", position 4, end = 'a'.
        if (oldStr.length > text.length) {
            val temp = oldStr
            oldStr = text
            text = temp
        }
        val position = TextDiffUtils.indexOfFirstDifference(oldStr, text)
        // text[position] requires the first difference to fall inside the longer text, which holds
        // when the two texts differ in length.
        val end = text[position]
        // Example: typing "@" into an empty field gives text "@" of length 1, which resets tagging
        // here; the '@' branch below then sets tagging true with tagBegin 0.
        if ((text.length - 1) == 0) {
            tagging = false
            showTaggerPopUp(false)
        }
        if (tagging) {
            // Only lowercase letters, digits, '.' and '_' continue a mention; a space, an
            // uppercase letter or other punctuation ends it. For a deletion, end is the removed
            // character.
            if ("1234567890abcdefghijklmnopqrstuvwxyz._".indexOf(end) == -1
                || tagBegin > text.length
            ) {
                tagging = false
                showTaggerPopUp(false)
            } else getTaggablesAndShow(
                Linkify.textTillNextSpace(
                    text.subSequence(
                        tagBegin,
                        text.length
                    )
                ).toString()
            )
        } else if (hashTag) {
            // Same character rule as for mentions; a hashtag ends on any other character or when
            // its start lies past the text.
            if ("1234567890abcdefghijklmnopqrstuvwxyz._".indexOf(end) == -1
                || hashTagBegin > text.length
            ) {
                hashTag = false
                showTaggerPopUp(false)
            } else getHashTagAndShow(
                Linkify.textTillNextSpace(text.subSequence(hashTagBegin, text.length)).toString()
            )
        } else if (end == '@') {
            tagging = true
            tagBegin = position
        } else if (end == '#') {
            hashTag = true
            hashTagBegin = position
        } else {
            tagging = false
            showTaggerPopUp(false)
        }
    }

    /**
     * Removes the first element equal to a new ErrorView and restarts comment loading for this
     * post.
     */
    override fun onRetry() {
        commentList.remove(ErrorView())
        viewModel.resetCommentListData(args.postId)
    }

    override fun onBottomViewHide(isShow: Boolean) {
    }

    /**
     * The current field text, spans included, is copied, rebuilt by Linkify.setSpannableText with
     * the chosen word at start, and written back; without a context nothing changes.
     */
    private fun convertSelectedWordAsLink(text: String, start: Int, isHashTag: Boolean) {
        val length = bindingView.commentTxt.text?.length ?: 0
        val builder = SpannableStringBuilder(bindingView.commentTxt.text)
        val context = context ?: return
        setCommentETText(
            Linkify.setSpannableText(
                length,
                builder,
                text, 1, start = start, context = context
            )
        )
        showTaggerPopUp(false)
    }

    /**
     * Builds the mention payload from the colored spans in the field, not from mentionedUsers
     * alone, so mentions whose span was deleted are not sent.
     */
    private fun getTaggedUserList(): ArrayList<MentionedUsers> {
        val list = ArrayList<MentionedUsers>()
        val users = mentionedUsers.toSet().toMutableList()
        val editedText = SpannableString(bindingView.commentTxt.text)
        val spans = bindingView.commentTxt.text?.getSpans(
            0, bindingView.commentTxt.length(), ForegroundColorSpan::class.java
        )
        spans?.forEach { span ->
            val start = editedText.getSpanStart(span)
            val end = editedText.getSpanEnd(span)
            val spanText = editedText.subSequence(start, end).trim().toString()
            // A picked user matches when the trimmed names are equal or one contains the other.
            // Example: span text "abc" and a picked user named "abc" give that user's id; a span
            // with no match is still sent with a null id.
            val user = users.firstOrNull {
                val name = it.name?.trim()
                name == spanText || spanText.contains(name.toString()) || name?.contains(spanText) == true
            }
            // Spans containing '#' are hashtags and are left out of the mention list.
            if (!spanText.contains("#")) {
                list.add(MentionedUsers(null, spanText, start, user?.id))
            }
        }
        return list
    }

    /**
     * The popup closes and hashtag tracking ends before the field is rewritten, so the resulting
     * text change is not read as part of the hashtag.
     */
    override fun onHashTagClicked(tag: HasTags) {
        showTaggerPopUp(false)
        hashTag = false
        tag.name?.let { convertSelectedWordAsLink("#$it", hashTagBegin, true) }
    }


    /**
     * The cursor is placed after the last character so typing continues after the inserted link.
     */
    private fun setCommentETText(text: CharSequence) {
        bindingView.commentTxt.setText(text)
        bindingView.commentTxt.requestFocus()
        bindingView.commentTxt.setSelection(text.count())
    }

    override fun onVideoMute(position: Int) {
        playerUtils.videoMute(position)
    }

    /**
     * Profile updates aren't done from this screen, so null is returned.
     */
    override suspend fun updateProfile(
        about: String?,
        selectedTypeList: ArrayList<FieldData>?,
        keyName: String?
    ): Response<ProfileUpdatedResponse>? {
        return null
    }

    /**
     * Pauses playback whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        playerUtils.pauseAllPlayer()
    }

    /**
     * Uses the post's own group when it has one, falling back to "general".
     */
    override fun onOptionMenu(post: CommunityPosts?) {
        showOptionMenu(viewModel, post, post?.group?.id ?: "general", post?.group?.title,viewModel.permissions)
    }

    override fun onOptionClick(commentId: String, position: Int, item: PostComments?) {
        showCommentOptionMenu(viewModel, commentId, item)
    }

    /**
     * When something changed, the post's body, like, comment count, list position and id are
     * placed in the previous entry's savedStateHandle under "isPostChange" before going up;
     * otherwise the base back handling runs.
     */
    override fun onBack() {
        if(viewModel.isAnyChange) {
            val data = CallBackData(
                viewModel.singlePostItem?.body,
                viewModel.singlePostItem?.my_like,
                viewModel.singlePostItem?.comments_count,
                args.position,
                args.postId
            )
            findNavController().run {
                previousBackStackEntry?.savedStateHandle?.set("isPostChange", data)
                navigateUp()
            }
        } else
            super.onBack()
    }
}
