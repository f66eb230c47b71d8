/*
 * Shows one post's comments in a bottom-sheet dialog and lets the user write comments with
 * @mentions and #hashtags, like or unlike the post and comments, and delete comments. onCreate
 * copies the "post_id" argument into the view model. onViewCreated then turns on the shimmer,
 * requests permissions, fetches the first page, builds the adapter, adds scroll-to-end paging and
 * registers the live-data observers. Every loaded or created comment goes into commentList, which
 * is resubmitted to the adapter. Typed text goes through the TextWatcher into onTextChanged, which
 * tracks the tagging and hashTag modes and where each tag starts. A chosen suggestion becomes a
 * span through Linkify, and getTaggedUserList reads those spans back when the comment is sent.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.communities.OnCommentAction
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.ui.bottom_sheet.CreditsBSFragment
import com.solnolix.communities.ui.bottom_sheet.OptionMenuBottomSheetFragment
import com.solnolix.communities.ui.bottom_sheet.PostLikedByBSFragment
import com.solnolix.communities.ui.bottom_sheet.adapter.CreditsCollabAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.PostLikedByAdapter
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.post.HashTagAdapter
import com.solnolix.communities.ui.post.HashTagViewHolder
import com.solnolix.communities.ui.post.TagAdapter
import com.solnolix.communities.ui.post.TagViewHolder
import com.solnolix.communities.ui.single_post.EmptyView
import com.solnolix.communities.ui.single_post.ErrorView
import com.solnolix.communities.ui.single_post.SinglePostFragmentArgs
import com.solnolix.communities.ui.single_post.SinglePostFragmentDirections
import com.solnolix.communities.ui.single_post.SinglePostVM
import com.solnolix.communities.ui.single_post.SingleViewAdaptar
import com.solnolix.utils.TextDiffUtils
import com.solnolix.utils.Utils
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.gone
import com.solnolix.utils.mentionUserUtils.Linkify
import com.solnolix.utils.observeCurrentLifecycle
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import app.binding.CommentsBaseBinding2 as CommentsBaseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the post, comment, retry and tag listener interfaces so that the adapters can call
 * back into this sheet. Many of the post callbacks have empty bodies here.
 */
class CommentsBs : BaseBottomSheetDialogFragment(), OnPostAction, OnCommentAction, SingleViewAdaptar.RetryInteractor,TagViewHolder.TagInteractor,HashTagViewHolder.HashTagInteractor {
    companion object {

        @JvmStatic
        fun newInstance(postId:String): CommentsBs {
            val fragment = CommentsBs()
            val args = Bundle()
            args.putString("post_id", postId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds postId, the paging counters page and loadData, the permissions, the single post and
     * the live data that this sheet observes.
     */
    internal val viewModel: SinglePostVM by viewModel()

    val args: SinglePostFragmentArgs by navArgs()

    private var bindingView: CommentsBaseBinding? = null

    /**
     * The same instance is handed to the adapter, so the pause in onPause and the release in
     * onDestroy reach every player the adapter uses.
     */
    private var playerUtils = PlayerUtils()

    lateinit var postAdaptar: SingleViewAdaptar

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Returning empty extras means the view-model factory gets none of the fragment's default
     * creation extras. The post id reaches the view model only through onCreate.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Backing list for postAdaptar. Pages from the server are appended to the end, and newly
     * posted comments are inserted at index 0.
     */
    val commentList = ArrayList<FeedObjectInterface>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so viewModel.postId is already set when the send button
        // first reads it.
        arguments?.apply {
            viewModel.postId = getString("post_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting clickListener lets click expressions in the layout call this fragment's
        // interface methods.
        bindingView = DataBindingUtil.inflate(inflater,R.layout.comment_bs_layout,container,false)
        bindingView?.apply {
            clickListener = this@CommentsBs
        }
        return bindingView?.root
    }

    override fun onFileDownload(post: CommunityPosts?) {
    }

    override fun onLike(
        type: Int,
        postId: String,
        position: Int,
        my_like: MyLike?,
        item: CommunityPosts?
    ) {
        // Liking runs only when permissions have loaded and create_likes.status equals 1. A null
        // permissions object or a null status falls back to 3, which fails the check and takes the
        // else branch.
        if (viewModel.permissions != null && (viewModel.permissions?.create_likes?.status?:3) == 1) {
            // Set before the request is sent, so a like that later fails still marks the post as
            // changed.
            viewModel.isAnyChange = true
            when (type) {
                // Type 1 likes the post and type 2 unlikes it. Any other type sends no request.
                1 -> lifecycleScope.launch {
                    val response = viewModel.likePost(postId)
                    val code = response.code
                    // The response code goes to the token-expiry check. If the fragment has no
                    // activity, the coroutine returns here and leaves the adapter untouched.
                    activity?.apply {
                        checkForTokenExpireCondition(
                            code,
                            this,
                            this@CommentsBs
                        )
                    } ?: return@launch
                    response.apply {
                        when (status) {
                            Status.SUCCESS -> {
                                // The payload is cast to MyLike so the adapter can record the new
                                // like on the row at this position.
                                postAdaptar.onLikedAndNotify(
                                    position,
                                    response.payload as MyLike?,
                                    viewModel.singlePostItem
                                )
                            }
                            Status.ERROR -> showToastShort(message)
                            else -> {}
                        }
                    }
                }
                2 -> lifecycleScope.launch {
                    val response = viewModel.unLikePost(postId)
                    val code = response.code
                    activity?.apply {
                        checkForTokenExpireCondition(
                            code,
                            this,
                            this@CommentsBs
                        )
                    } ?: return@launch
                    response.apply {
                        when (status) {
                            Status.SUCCESS -> {
                                postAdaptar.onUnLikedAndNotify(
                                    position,
                                    my_like,
                                    viewModel.singlePostItem
                                )
                            }
                            Status.ERROR -> showToastShort(message)
                            else -> {}
                        }
                    }
                }
            }
        } else {
            // Without permission, the row is reset to its unliked state so the UI does not show a
            // like that the server never received.
            postAdaptar.onUnLikedAndNotify(position,my_like,viewModel.singlePostItem)
            showToastShort("Not Subscribed to any class")
        }
    }


    override fun onCollaborate(post: CommunityPosts?) {
    }

    override fun onOptionClick(commentId: String, position: Int, item: PostComments?) {
        // The menu has a single entry. Its id 2 must stay equal to the id matched in onClick
        // below.
        val list = arrayListOf<OptionMenuData>()
        list.add(OptionMenuData(2, R.drawable.ic_baseline_delete_24, "Delete Comment"))
        OptionMenuBottomSheetFragment(list, object : OnOptionMenuClick {
            override fun onClick(id: Int) {
                when (id) {
                    2 -> deleteComment(item)
                }
            }

        }).show(
            requireActivity().supportFragmentManager,
            "optionMenuBottomSheetFragment"
        )
    }

    override fun onOptionMenu(post: CommunityPosts?) {
    }

    /**
     * Builds the credits list with the post owner at index 0, followed by the collab parent users
     * in their order. For example, owner A with collaborators [B, C] gives [A, B, C]. Nothing is
     * shown when item is null.
     */
    override fun onCollabCredits(postId: String?, item: CommunityPosts?) {
        val userList: ArrayList<User> = arrayListOf()
        if (item != null) {
            item.collab_parent_users?.let {
                for (user in it) {
                    userList.add(user)
                }
            }

            item.user!!.let { user ->
                userList.add(0, user)

                val creditsBSFragment = CreditsBSFragment.newInstance(object :
                    CreditsCollabAdapter.OnDpClick {
                    // A tap on a profile picture with a non-null user id goes to onProfile,
                    // together with the post this sheet was opened for.
                    override fun onUserDpClick(userId: String?) {
                        userId?.let {
                            onProfile(it, item)
                        }
                    }
                }, userList)
                creditsBSFragment.show(
                    requireActivity().supportFragmentManager,
                    "CreditsBSFragment"
                )
            }
        }
    }

    override fun onStoryClicked(book: StoryMetaData, post: CommunityPosts) {
        TODO("Not yet implemented")
    }

    override fun onLyricsOrPoemClicked(poem: LyricsMetaData, post: CommunityPosts) {
        TODO("Not yet implemented")
    }


    override fun onExploreClasses() {
    }

    override fun onExploreFellowship() {
    }

    /**
     * Gives the adapter the view lifecycle's scope, so the adapter's coroutines are cancelled when
     * the view is destroyed. The lifecycleScope used elsewhere in this class follows the fragment
     * instead.
     */
    override fun getLifecycleScope(): CoroutineScope {
        return viewLifecycleOwner.lifecycleScope
    }

    /**
     * Lets the adapter read the post that the view model currently holds.
     */
    override val postItem: CommunityPosts?
        get() = viewModel.singlePostItem

    override fun getFeedFilterData(): ArrayList<FiltersData> {
        return arrayListOf()
    }

    override fun onClickVideo(path: String) {

    }

    override fun onClickDocument(url: String?) {
    }


    override fun onClickFilter() {
    }

    /**
     * Shows either the shimmer placeholder or the list, never both. The shimmer animation is
     * started or stopped to match its visibility.
     */
    private fun showShimmer(show: Boolean) {
        bindingView?.shimmerLayout?.isVisible = show
        bindingView?.commentsList?.isVisible = !show
        if (show) {
            bindingView?.shimmerLayout?.startShimmer()
        } else {
            bindingView?.shimmerLayout?.stopShimmer()
        }
    }

    override fun onVideoMute(position: Int) {
        playerUtils.videoMute(position)
    }

    override fun onSinglePostCall(postId: String, postUserId: String, position: Int) {

    }
    override fun onComment(
        postId: String,
        postUserId: String,
        position: Int,
        isKeyBoardOpen: Boolean,
        item: CommunityPosts?
    ) {

    }


    override fun onBottomViewHide(isShow: Boolean) {
    }

    override fun onSharePostClicked(postId: String) {
    }

    /**
     * A null username does nothing. Otherwise it navigates with the SinglePostFragmentDirections
     * action to the other user's profile.
     */
    override fun onUserTagClicked(username: String?) {
        val controller = findNavController()
        username?.apply {
            controller.navigate(
                SinglePostFragmentDirections.actionToOtherUserProfileFragment(this)
            )
        }
    }
    /**
     * Opens the member list destination with the hashtag as spaceId and "Posts" as the type.
     */
    override fun onHashTagClicked(hashTag: String?) {
        val controller = findNavController()
        controller.navigate(
            R.id.action_singlePostFragment_to_groupMemberListFragment, bundleOf(
                "spaceId" to hashTag!!,
                "type" to "Posts"

            )
        )
    }

    override fun onNameClicked(userId: String?) {
        val controller = findNavController()
        userId?.apply {
            controller.navigate(
                SinglePostFragmentDirections.actionToOtherUserProfileFragment(this)
            )
        }

    }

    override fun onProfile(profileId: String, item: CommunityPosts?) {
    }

    override suspend fun updateProfile(
        about: String?,
        selectedTypeList: ArrayList<FieldData>?,
        keyName: String?
    ): Response<ProfileUpdatedResponse>? {
        return null
    }

    /**
     * Pauses every player when the sheet leaves the foreground.
     */
    override fun onPause() {
        super.onPause()

        playerUtils.pauseAllPlayer()
    }

    override fun onPostLikedBy(postId: String?) {
    }

    override fun onNudgeClose(position: Int) {
    }

    override fun onDestroy() {
        // Releases the players before the superclass tears the fragment down.
        playerUtils.releaseAllPlayers()
        super.onDestroy()
    }

    override fun onCollabThread(postId: String?, position: Int, mini_about: String?) {
    }

    /**
     * The order of these calls matters. postAdaptar is a lateinit property, so it must exist
     * before fetchUiDataFromServer and getUsersListFromServer register observers that call it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showShimmer(true)
        // Starts the permission request, which finishes asynchronously. Until it does, the gated
        // actions take their "not subscribed" paths.
        callAndCheckPermissionForGroups()


        arguments?.getString("post_id")?.apply {
            viewModel.fetchNextPage2(this)
        }


        postAdaptar = SingleViewAdaptar(
            this,
            playerUtils,
            database.userId,
            this,
            this
        )

        bindingView?.commentsList?.adapter = postAdaptar
        // The layout must give commentsList a LinearLayoutManager, or this cast throws.
        val layoutManager = bindingView?.commentsList?.layoutManager as LinearLayoutManager
        bindingView?.apply {
            commentsList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Paging happens only while viewModel.loadData is false and the last item is
                    // completely visible. For example, with 20 rows, the last completely visible
                    // position 19 equals itemCount - 1, so the next page is requested.
                    if (!viewModel.loadData) {
                        val lastCompletelyVisibleItemPosition =
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        if (lastCompletelyVisibleItemPosition == postAdaptar.itemCount - 1) {
                            arguments?.getString("post_id")?.apply {
                                viewModel.fetchNextPage2(this)
                            }

                        }
                    }
                }
            })
        }
        setProfile()
        fetchUiDataFromServer()
        getUsersListFromServer()



        // Records whether the post has collab parent users, which picks "Collab" or "Post". It
        // then opens the liked-by sheet for that comment. A null comment id is only logged.
        postAdaptar.onShowAllLikedUser = { commentId ->
            val itemType = if((viewModel.singlePostItem?.collab_parent_users?.size?:0) > 0){
                "Collab"
            }
            else "Post"
            analytics.logAnalyticsData(
                "Comment_Like_Viewed",
                mapOf("Type" to itemType)
            ) {
                CommentsBsViewCreatedAnalytics(itemType, this@CommentsBs)(this)
            }
            commentId?.apply {
                commentLikedBy(this)
            }

        }
    }

    /**
     * Opens the sheet listing who liked the comment. Tapping a user with a non-null id navigates
     * to that user's profile.
     */
    private fun commentLikedBy(commentID: String){
        PostLikedByBSFragment.instance(commentID, false, object:PostLikedByAdapter.OnDpClick{
            override fun onUserDpClick(userId: String?) {
               userId?.run {
                   findNavController().navigate(
                       SinglePostFragmentDirections.actionToOtherUserProfileFragment(this)
                   )
               }
            }
        } ).show(
            requireActivity().supportFragmentManager,
            "postLikedByBSFragment"
        )
    }

    /**
     * The send icon turns blue when the input has text and gray when it is empty.
     */
    private fun activateButton(activate: Boolean) {
        if (activate) bindingView?.sendButton?.setImageResource(R.drawable.ic_post_comment_blue)
        else bindingView?.sendButton?.setImageResource(R.drawable.ic_post_comment_gray)
    }

    /**
     * Registers the retry button, the comments observer, the cancel button, the input watcher, the
     * send button and the result observer for posting. It must run after postAdaptar has been
     * created.
     */
    fun fetchUiDataFromServer() {

        bindingView?.retryButton?.setOnClickListener {
            // Retry hides itself and requests the permissions again. It does not fetch the
            // comments again.
            bindingView?.retryButton?.isVisible = false
            callAndCheckPermissionForGroups()
        }

        viewModel.comments.apply {
            observeCurrentLifecycle(viewLifecycleOwner) {
                showShimmer(false)
                // Each non-empty page increments viewModel.page and is appended to commentList. An
                // empty result shows the empty state only while page equals 1. A later empty page
                // changes nothing.
                if (!it.isNullOrEmpty()) {

                    viewModel.page++
                    bindingView?.emptyStateLayout?.gone()
                    commentList.apply {
                        addAll(it)
                    }

                    postAdaptar.submitList(commentList)
                } else if (viewModel.page == 1) {
                    bindingView?.emptyStateLayout?.visible()
                }
            }
        }
        bindingView?.cancelButton?.setOnClickListener {
            dismiss()
        }
        bindingView?.commentInput?.addTextChangedListener(object : TextWatcher {

            // currentTxt holds the text as it stood after the previous edit, and oldStr holds the
            // text as it stood just before the current edit.
            var currentTxt: String? = null
            var oldStr: CharSequence? = null
            override fun afterTextChanged(s: Editable?) {
                currentTxt = s.toString()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldStr = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.isEmpty()) {
                    activateButton(false)
                } else {
                    activateButton(true)
                }
                // The tag logic is skipped when the new text equals the text after the last
                // change. Only a real edit reaches the fragment's onTextChanged.
                if (currentTxt != s.toString()) {
                    oldStr?.let { this@CommentsBs.onTextChanged(it, s) }

                }
            }
        })
        bindingView?.sendButton?.setOnClickListener {

            // Sending requires create_comments.status to equal 1, non-blank input and a non-empty
            // postId. Otherwise a toast is shown, or nothing happens when postId is missing.
            if(viewModel.permissions != null && (viewModel.permissions?.create_comments?.status?:3) == 1) {
                if (bindingView?.commentInput?.text.toString().isNotEmpty()) {

                    if (!viewModel.postId.isNullOrEmpty()) {
                        // getTaggedUserList reads the spans from the input, so it must be
                        // evaluated before the input is cleared two lines below.
                        viewModel.createComment(
                            viewModel.postId!!,
                            bindingView?.commentInput?.text.toString(),
                            getTaggedUserList()
                        )

                        // The input is cleared as soon as the request starts. The new comment
                        // appears only when postComment later reports success.
                        bindingView?.commentInput?.setText("")
                        Utils.hideKeyboard(requireActivity())
                    }

                } else {
                    showToastShort("Please enter your comments")
                }
            }
            else{
                showToastShort("Class not purchased")
            }
        }
        // On success, the new comment is inserted at index 0, the list is scrolled to the top and
        // the post's comment count is increased. Errors show the server message.
        processResourceLiveData(viewModel.postComment) {
            when (status) {
                Status.SUCCESS -> {
                    payload?.let {

                        val itemType = if((viewModel.singlePostItem?.collab_parent_users?.size?:0) > 0){
                            "Collab"
                        }
                        else "post"
                        analytics.logAnalyticsData(
                            "Comment_Submitted", mapOf(
                                "Type" to itemType,
                                "Category" to viewModel.singlePostItem?.user?.mini_about.toString(),
                                "Likes" to viewModel.singlePostItem?.likes_count.toString(),
                                "Comments" to viewModel.singlePostItem?.comments_count.toString(),
                                "Owner" to viewModel.singlePostItem?.user?.full_name.toString(),
                                "Deeplink" to "https://app.example/community/post/${viewModel.postId}"
                            )
                        ) {
                            CommentsBsFetchDataAnalytics(this@CommentsBs)(this)
                        }
                        viewModel.isAnyChange = true
                        // An EmptyView placeholder in the list means the post had no comments, so
                        // that placeholder slot is removed before the first real comment is
                        // inserted.
                        if(commentList.any { it is EmptyView }){
                            commentList.removeAt(1)
                        }
                        bindingView?.emptyStateLayout?.gone()
                        commentList.add(0, it)
                        postAdaptar.submitList(commentList)
                        bindingView?.commentsList?.scrollToPosition(0)
                        postAdaptar.updateCommentCount(viewModel.singlePostItem, true)
                    }

                }
                Status.ERROR -> showToastShort(message)
                else -> {}
            }

        }
    }

    /**
     * A bare "#" does nothing. Otherwise the typed tag without its "#" is placed alone at index 0,
     * so it is offered even when the server returns no match. For example, "#music" shows "music"
     * first and asks the server for "music".
     */
    private fun getHashTagAndShow(hashtag:String?){
        hashtag?.apply {
            if(this=="#"){
                return
            }
            listWithWrittenHashTag.clear()
            listWithWrittenHashTag.add(0,HasTags("",
                hashtag.removePrefix("#"),0))
            viewModel.getHashTags(removePrefix("#").trim())
        }
    }

    private fun getTaggablesAndShow(string: String) {
        viewModel.getMembers(string.removePrefix("@").trim())
    }

    private fun getUsersListFromServer() {
        viewModel.communityMembers.apply {
            observeCurrentLifecycle(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // The popup opens only when at least one member came back. Passing
                        // mentionUser switches taggerList to the mention adapter.
                        showTaggerPopUp((it.payload?.size ?: 0)>0 , mentionUser = true)
                        mentionUsersListAdapter.submitList(it.payload)
                    }
                    Status.ERROR -> showToastShort(it.message)
                    else -> {}
                }
            }
        }
        viewModel.hashTags.apply {
            observeCurrentLifecycle(viewLifecycleOwner) {
                when(it.status){
                    Status.SUCCESS ->{
                        // Hashtag results always open the popup. They are appended after the typed
                        // entry, and a copy of the list is submitted so that the next clear of
                        // listWithWrittenHashTag does not change what the adapter holds.
                        showTaggerPopUp( show = true , hashtag = true)
                        it.payload?.let { it1 -> listWithWrittenHashTag.addAll(it1) }
                        hashTagListAdapter.submitList(ArrayList(listWithWrittenHashTag))

                    }
                    Status.ERROR -> showToastShort(it.message)
                    else -> {}
                }
            }
        }

    }

    /**
     * Returns without a request when the access token is null or blank. Otherwise it loads the
     * "general" group. Only a successful result replaces viewModel.permissions, so a failure keeps
     * the previous value, which starts as null.
     */
    private fun callAndCheckPermissionForGroups(){
        lifecycleScope.launch {
            database.accessToken?.apply {
                if (isBlank()) {
                    return@launch
                }
            } ?: return@launch
            viewModel.getGroupItem("general").apply {
                when (status) {
                    Status.SUCCESS -> {
                        viewModel.permissions = payload?.permissions
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setProfile() {
        bindingView?.profileImage?.setImageResource(R.drawable.ic_default_user)
    }

    /**
     * Records the chosen user as a TaggedUsers entry when the user has an id. It then turns the
     * word that starts at tagBegin into the user's full name as a link and ends mention mode.
     */
    override fun onTagClicked(user: User) {
        user.id?.let {
            mentionedUsers.add(TaggedUsers(user.full_name, 0, it))
        }
        user.full_name?.apply {
            convertSelectedWordAsLink(this,tagBegin,isHashTag = false)
        }
        this.tagging = false
        showTaggerPopUp(false)
    }
    /**
     * Tag names arrive without "#", so the prefix is added back before the word starting at
     * hashTagBegin is replaced.
     */
    override fun onHashTagClicked(tag: HasTags) {
        showTaggerPopUp(show = false)
        hashTag = false
        tag.name?.apply {
            convertSelectedWordAsLink("#$this", hashTagBegin , isHashTag = true )
        }

    }
    /**
     * Rebuilds the input text, turning the word at cursorPosition into a span through Linkify.
     * When the fragment has no context, the early return inside the argument list leaves the text
     * unchanged.
     */
    private fun convertSelectedWordAsLink(
        word: String,
        cursorPosition: Int,
        isHashTag: Boolean,
    ) {

        setCommentETText(
            Linkify.setSpannableText(
                (bindingView?.commentInput?.text?.length)?:0,
                SpannableStringBuilder(bindingView?.commentInput?.text),
                word,
                1,
                start = cursorPosition,
                context = context ?: return
            )
        )
        showTaggerPopUp(false)
    }


    /**
     * The delete action runs in a coroutine on the fragment's lifecycleScope.
     */
    fun deleteComment(comment: PostComments?) {
        lifecycleScope.launch {
            CommentsBsDeleteCommentAction(comment, this@CommentsBs).execute()
        }
    }

    /**
     * The analytics type is "Collab" when the post has collab parent users and "Post" otherwise.
     * The like itself is carried out by a separate action that receives the row position.
     */
    override fun onLikeComment(position: Int, item: PostComments?) {
        val typeOfPost = if((viewModel.singlePostItem?.collab_parent_users?.size?:0) > 0){
            "Collab"
        }
        else "Post"
        analytics.logAnalyticsData(
            "Comment_Liked",
            mapOf("Type" to typeOfPost)
        ) {
            CommentsBsLikeCommentAnalytics(typeOfPost, this@CommentsBs)(this)
        }
        lifecycleScope.launch {
            CommentsBsLikeCommentAction(item, this@CommentsBs, position).execute()
        }

    }

    /**
     * Mirrors onLikeComment, with the unlike event and the unlike action.
     */
    override fun onUnlikeComment(position: Int, item: PostComments?) {
        val typeOfPost = if((viewModel.singlePostItem?.collab_parent_users?.size?:0) > 0){
            "Collab"
        }
        else "Post"
        analytics.logAnalyticsData(
            "Comment_Unliked",
            mapOf("Type" to typeOfPost)
        ) {
            CommentsBsUnlikeCommentAnalytics(typeOfPost, this@CommentsBs)(this)
        }
        lifecycleScope.launch {
            CommentsBsUnlikeCommentAction(item, this@CommentsBs, position).execute()
        }

    }

    /**
     * Removes the error row, then has the view model reset and reload the comments for the same
     * post id.
     */
    override fun onRetry() {
        commentList.remove(ErrorView())
        arguments?.getString("post_id")?.let {
            viewModel.resetCommentListData2(it)
        }
    }

    /**
     * Created once on first use. showTaggerPopUp swaps this adapter and the hashtag adapter in and
     * out of the same taggerList.
     */
    private val mentionUsersListAdapter by lazy {
        return@lazy TagAdapter( this)
    }

    private val hashTagListAdapter by lazy {
        return@lazy HashTagAdapter(this)
    }

    /**
     * tagging and hashTag are the mention and hashtag input modes. tagBegin and hashTagBegin hold
     * the index of the "@" or "#" that started each mode.
     */
    private var tagging = false
    private var hashTag = false
    private var tagBegin = 0
    private var hashTagBegin = 0

    /**
     * setText moves the cursor and also fires the TextWatcher. Moving the selection to the end
     * lets the user keep typing after the inserted link.
     */
    private fun setCommentETText(sequence: CharSequence) {
        bindingView?.commentInput?.setText(sequence)
        bindingView?.commentInput?.requestFocus()

        bindingView?.commentInput?.setSelection(sequence.length)
    }

    /**
     * Finds the one character that changed between the old and the new text and uses it to start,
     * continue or end a mention or hashtag mode. Empty text hides the popup.
     */
    fun onTextChanged(oldStr: CharSequence, s: CharSequence) {
        if (s.toString().isEmpty()) {
            showTaggerPopUp(false)
            return
        }
        var oldStri = oldStr
        var st = s
        // After the swap, st is always the longer text, so a deletion is inspected through the
        // deleted character in the same way as an insertion.
        if (oldStri.length > st.length) {
            //swap
            val temp = oldStri
            oldStri = st
            st = temp
        }
        val i =
            TextDiffUtils.firstDifferenceIndex(oldStri, st)

        // For example, old "hi @a" and new "hi @an" give i = 5 and charAt 'n'.
        val charAt = st[i]
        // When the text is a single character, mention mode is reset first. A lone "@" still
        // starts a new mention in the branch below.
        if (st.length - 1 == 0) {
            tagging = false
            showTaggerPopUp(false)
        }
        if (tagging) {
            // Only lowercase letters, digits, "." and "_" keep a mode running. The query is the
            // text from the "@" up to the next space, so "@an" looks up members. Any other
            // character, including uppercase letters and spaces, ends the mode and hides the
            // popup.
            if (charAt in "1234567890abcdefghijklmnopqrstuvwxyz._" && tagBegin <= st.length) {
                getTaggablesAndShow(Linkify.textTillNextSpace(st.subSequence(tagBegin, st.length))
                    .toString())
            } else {
                tagging = false
                showTaggerPopUp(false)
            }
        } else if (hashTag) {
            if (charAt in "1234567890abcdefghijklmnopqrstuvwxyz._" && hashTagBegin <= st.length) {
                getHashTagAndShow(Linkify.textTillNextSpace(st.subSequence(hashTagBegin,st.length))
                    .toString())
            }else{
                hashTag = false
                showTaggerPopUp(false)
            }
        }else {
            // Outside both modes, typing "@" or "#" starts the matching mode at the index where
            // the character was typed.
            if (charAt == '@') {
                tagging = true
                tagBegin = i
            } else if (charAt == '#') {
                hashTag = true
                hashTagBegin = i
            } else {
                tagging = false
                showTaggerPopUp(false)
            }
        }
    }

    /**
     * The adapter is switched only when a flag names it. A call that just hides the popup leaves
     * the current adapter in place.
     */
    private fun showTaggerPopUp( show: Boolean, mentionUser : Boolean=false, hashtag : Boolean=false) {
        if(mentionUser){
            bindingView?.taggerList?.adapter = mentionUsersListAdapter
        }else if(hashtag){
            bindingView?.taggerList?.adapter = hashTagListAdapter
        }
        bindingView?.taggerPopUp?.isVisible = show
    }

    /**
     * Gains one entry each time a user is chosen from the mention popup. getTaggedUserList matches
     * spans against these entries.
     */
    private val mentionedUsers = ArrayList<TaggedUsers>()


    /**
     * Builds one MentionedUsers per ForegroundColorSpan in the input. It searches mentionedUsers
     * for a name equal to the span text, contained in it, or containing it, and takes the first
     * match in the order the users were chosen. For example, the span "Ann Lee" at offset 4 with
     * the entry ("Ann Lee", id "u1") gives text "Ann Lee", start 4, id "u1". A span with no match
     * gives a null id.
     */
    private fun getTaggedUserList(): ArrayList<MentionedUsers> {
        val taggedUserList = ArrayList<MentionedUsers>()
        val uniqueMentionedUsers = mentionedUsers.toSet().toMutableList()
        val spannableString = SpannableString(bindingView?.commentInput?.text)
        for (span in bindingView?.commentInput?.text?.getSpans(
            0,
            bindingView?.commentInput?.length()?:0,
            ForegroundColorSpan::class.java
        ) ?: arrayOf()) {
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)

            var taggedUserName: TaggedUsers? = null
            for (tagged: TaggedUsers in mentionedUsers) {

                if (tagged.name?.trim() == spannableString.subSequence(start, end)
                        .toString()
                        .trim()
                ) {
                    taggedUserName = tagged
                    break
                } else if (spannableString.subSequence(start, end)
                        .toString()
                        .trim().contains(tagged.name?.trim().toString())
                ) {
                    taggedUserName = tagged
                    break
                } else if (tagged.name?.trim()?.contains(spannableString.subSequence(start, end)
                        .toString()
                        .trim()) == true
                ) {
                    taggedUserName = tagged
                    break
                }
            }
            // hashtags share the same span style, so they are not reported as mentions
            if (!spannableString.subSequence(start, end)
                    .toString()
                    .trim().contains("#")
            ) {
                taggedUserList.add(
                    MentionedUsers(
                        text = spannableString.subSequence(start, end)
                            .toString()
                            .trim(),
                        start = start,
                        id = taggedUserName?.id
                    )
                )
            }

        }
        return taggedUserList

    }
    /**
     * Holds the typed hashtag at index 0, followed by the server's suggestions for it.
     */
    private val listWithWrittenHashTag = arrayListOf<HasTags>()
}
