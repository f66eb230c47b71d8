/*
 * Shows a paged list of one user's posts and handles every action raised from a post row. The user
 * id comes from the fragment arguments and goes to the view model's paging flow, which is fed into
 * the adapter; the adapter's load states in turn toggle the empty container. Row callbacks arrive
 * through OnPostAction and, for likes, collaboration and the option menu, first check the access
 * token and the group permissions fetched when the views are bound. They then call suspend
 * functions on the view model and either refresh the adapter or navigate. The view model's
 * permissions and the PlayerUtils instance are shared across these handlers, and subclasses change
 * the listed posts by overriding userPosts.
 */
package com.solnolix.communities.ui.profile.usre_post

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListBinding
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
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.ui.bottom_sheet.CreditsBSFragment
import com.solnolix.communities.ui.bottom_sheet.adapter.CreditsCollabAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.PostLikedByAdapter
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.pdf.PDFViewerBSDialogFragment
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.safeNavigateFromNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Serves as its own OnPostAction, so the adapter built below reports every row tap back to the
 * overrides in this class.
 */
open class UserPostsFragment : CommunityBaseFragment<ListBinding>() , OnPostAction {

    companion object {
        /**
         * Stores the id under the key "userId", the same key onCreate reads back into the userId
         * field.
         */
        fun newInstance(userId: String): Fragment {
            val fragment = UserPostsFragment()
            val args =  Bundle();
            args.putString("userId", userId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null when the fragment is created without the "userId" argument; in that case
     * bindViews never submits any data and the list remains empty.
     */
    var userId: String? = null

    /**
     * The view model is resolved on first access only, without thread synchronization, so it must
     * be touched from the main thread as the lifecycle callbacks here do.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<UserPostsVM>()
    }

    /**
     * One PlayerUtils instance is shared with the adapter, so onPause and onDestroy reach the same
     * players the rows created.
     */
    val playerUtils: PlayerUtils =  PlayerUtils();
    val adapter  = UserPostsAdapter (this,  playerUtils)

    override fun layoutRes(): Int  = R.layout.user_posts_fragment;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getString("userId")
        }
    }

    /**
     * Guests with a blank token skip the request, which leaves viewModel.permissions null; onLike
     * and onCollaborate then treat them as lacking permission. Only a SUCCESS response stores the
     * "general" group's permissions, and onLoginSuccessful runs this again so a new login
     * refreshes them.
     */
    private fun callAndCheckPermissionForGroups() {
        lifecycleScope.launch {
            if (database.accessToken.isNullOrBlank()) {
                return@launch
            }
            val mResponse = viewModel.getGroupItem("general")
            when (mResponse.status) {
                Status.SUCCESS -> {
                    viewModel.permissions = mResponse.payload?.permissions
                }
                else -> {}
            }
        }
    }
    /**
     * Starts the permission request, wires the list, and launches two collectors on the view
     * lifecycle scope, so both stop when the view is destroyed.
     */
    override fun bindViews() {
        callAndCheckPermissionForGroups()
        bindingView.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        bindingView.list.adapter = adapter;
        mainActivityContext?.hideBottomNavigation()
        bindingView.icon.setOnClickListener { findNavController().navigateUp() }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older load state as soon as a newer one
            // arrives, so only the latest state decides the empty view.
            adapter.loadStateFlow.collectLatest {
                // The empty view is re-checked once both the refresh and the append load have
                // settled, so it also updates after a page is appended.
                if ((it.refresh is LoadState.NotLoading) && ( it.append is LoadState.NotLoading)) {
                    val isEmpty  = adapter.itemCount<=0;
                    // The tag keeps the last empty state so the view is only updated on change
                    if (bindingView.list.getTag(R.id.old_state_value) != isEmpty){
                        bindingView.list.setTag(R.id.old_state_value,  isEmpty);
                        bindingView.container.visibility = if (isEmpty) View.VISIBLE else View.GONE;
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            userId?.let {
                // With collectLatest, each new PagingData emitted by userPosts cancels the
                // submitData call still running for the previous one.
                userPosts(it).collectLatest {
                    adapter.submitData(it);
                }
            }
        }
    }

    /** The posts this list shows: the user's own; UserCollabFragment shows those they collaborated on. */
    open fun userPosts(userId: String) = viewModel.getUserPosts(userId)

    /**
     * Coroutines that the base class starts through this scope are cancelled with the view rather
     * than the fragment.
     */
    override fun getLifecycleScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    /**
     * Players are released only when the fragment itself is destroyed, not when its view is, so
     * they outlive a view rebuilt from the back stack.
     */
    override fun onDestroy() {
        playerUtils.releaseAllPlayers()
        super.onDestroy()
    }

    /**
     * Pausing every player here keeps video playback from continuing once the fragment is no
     * longer in the foreground.
     */
    override fun onPause() {
        super.onPause()
        playerUtils.pauseAllPlayer()
    }

    override fun onClickVideo(path: String) {
        val bundle = Bundle()
        bundle.putString("videoUrl", path)
        findNavController().navigate(R.id.action_otherUserProfileFragment_to_communityVideoPlayFragment, bundle)
    }

    override fun onClickDocument(url: String?) {
        url?.let {
            // A null url opens nothing; the viewer is hosted by childFragmentManager, so it
            // belongs to this fragment.
            PDFViewerBSDialogFragment.getInstance(url,"").show(childFragmentManager,"bs")
        }
    }

    override fun onClickFilter() {

    }

    override fun getFeedFilterData(): ArrayList<FiltersData> = arrayListOf()

    /**
     * type 1 likes and type 2 unlikes; any other type passes both checks below and then does
     * nothing. On success the whole adapter is refreshed instead of only the changed row.
     */
    override fun onLike(type : Int, postId: String, position: Int  , my_like : MyLike? ,  item: CommunityPosts?) {
        // Without a token the row is told to show the post as unliked through onUnLikedAndNotify
        // before the login popup opens.
        if (database.accessToken.isNullOrBlank()) {
            run {
                adapter.onUnLikedAndNotify(position, my_like)
                openLoginPopUp()
            }
            return
        }
        // A missing create_likes entry or status falls back to 3, which is not 1, so it is refused
        // like any other status. For example, status 0 or null blocks the like, while status 1
        // lets it through.
        if (viewModel.permissions == null || (viewModel.permissions?.create_likes?.status ?: 3) != 1) {
            adapter.onUnLikedAndNotify(position, my_like);
            callECFellowshipBS();
            return
        }

        when (type) {
            1 -> {
                lifecycleScope.launch {
                    val res  =viewModel.likePost(postId)
                    // If the activity is gone, the coroutine returns here, so the status below is
                    // never handled.
                    checkForTokenExpireCondition(res.code, activity ?: return@launch, this@UserPostsFragment)
                    when (res.status) {
                        Status.SUCCESS -> {
                            // The same values are sent twice, once as a map and once through the
                            // bundle builder. A post whose collab_parent_users list is null counts
                            // as size 0 and is logged as "post", and null fields become the text
                            // "null" through toString.
                            analytics.logAnalyticsData("Post_Liked",   mapOf("Type" to if((item?.collab_parent_users?.size ?: 0) > 0) "Collab" else "post","Category" to   (item?.user?.mini_about.toString()), "Likes" to item?.likes_count.toString(),"Comments" to item?.comments_count.toString(),"Owner" to item?.user?.full_name.toString(), "Deeplink" to "https://app.example/community/post/${item?.id}")) {
                                putString("Type", if ((item?.collab_parent_users?.size ?: 0) > 0) "Collab" else "post")
                                putString("Category", item?.user?.mini_about.toString())
                                putString("Likes", item?.likes_count.toString())
                                putString("Comments", item?.comments_count.toString())
                                putString("Owner", item?.user?.full_name.toString())
                                putString("Deeplink", "https://app.example/community/post/${item?.id}")
                            }
                            adapter.refresh()
                        }
                        Status.ERROR -> showSnackBarMsg(res.message , false)
                        else -> {}
                    }
                }
            }
            2 -> {
                lifecycleScope.launch {
                    val res  =viewModel.unLikePost(postId)
                    checkForTokenExpireCondition(res.code, activity ?: return@launch, this@UserPostsFragment)
                    when (res.status) {
                        Status.SUCCESS -> {
                            adapter.refresh()
                        }
                        Status.ERROR -> showSnackBarMsg(res.message , false)
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onPostLikedBy(postId: String?) {
        postId?.let {
            postLikedBy(it, object : PostLikedByAdapter.OnDpClick {
                override fun onUserDpClick(userId: String?) {
                    userId?.let {
                        val bundle = Bundle()
                        bundle.putString("userId", it)
                        findNavController().navigate(R.id.action_otherUserProfileFragment_self, bundle)
                    }
                }
            })
        }
    }

    override fun onVideoMute(position: Int) {
        playerUtils.videoMute(position)
    }

    override fun onComment(postId: String, postUserId: String, position: Int , isKeyBoardOpen: Boolean , item: CommunityPosts?) {
        // isKeyBoardOpen decides both the logged Source (the comment icon or the comment count)
        // and whether the single post screen opens with the keyboard.
        analytics.logAnalyticsData("Comments_Viewed",   mapOf("Type" to if((item?.collab_parent_users?.size ?: 0) > 0) "Collab" else "post","Category" to   (item?.user?.mini_about.toString()), "Likes" to item?.likes_count.toString(),"Comments" to item?.comments_count.toString(),"Owner" to item?.user?.full_name.toString(),"Source" to (if (isKeyBoardOpen) "Comment icon" else "Comment count"),"Deeplink" to "https://app.example/community/post/${item?.id}")) {
            putString("Type", if ((item?.collab_parent_users?.size ?: 0) > 0) "Collab" else "post")
            putString("Category", item?.user?.mini_about.toString())
            putString("Likes", item?.likes_count.toString())
            putString("Comments", item?.comments_count.toString())
            putString("Owner", item?.user?.full_name.toString())
            putString("Source", if (isKeyBoardOpen) "Comment icon" else "Comment count")
            putString("Deeplink", "https://app.example/community/post/${item?.id}")
        }
        findNavController().navigate(ActionOtherUserProfileFragmentToSinglePostFragment(postId, position, isKeyBoardOpen))
    }

    override fun onSinglePostCall(postId: String, postUserId: String, position: Int) {
        findNavController().navigate(ActionOtherUserProfileFragmentToSinglePostFragment(postId, position, false))
    }

    override fun onResume() {
        super.onResume()
        bindingView.root.requestLayout()
    }

    override fun onExploreClasses() {
        mainActivityContext?.setHomeBottomView();
    }

    override fun onExploreFellowship() {
        mainActivityContext?.setLearnBottomView();
    }

    override fun onBottomViewHide(isShow: Boolean) {
    }

    override fun onNudgeClose(position: Int) {
    }

    override fun onFileDownload(post: CommunityPosts?) {
        post?.let{
            // Passes this method as the callback, so the download helper can call back into the
            // same handler.
            callDownloadPost(it, ::onFileDownload)
        }
    }

    override fun onOptionMenu(post: CommunityPosts?) {
        // A post without a group is handled under the "general" group id, matching the group whose
        // permissions were fetched.
        showOptionMenu(viewModel ,post ,  post?.group?.id?:"general" , post?.group?.title , viewModel.permissions, true)
    }

    override fun onHashTagClicked(hashTag: String?) {
        val bundle = Bundle()
        bundle.putString("spaceId", hashTag!!)
        bundle.putString("type", "Posts")
        findNavController().navigate(R.id.action_otherUserProfileFragment_to_groupMemberListFragment, bundle)
    }

    override fun onUserTagClicked(username: String?) {
        username?.let {
            val bundle = Bundle()
            bundle.putString("userId", it)
            findNavController().navigate(R.id.action_otherUserProfileFragment_self, bundle)
        }
    }

    override fun onProfile(profileId: String, item: CommunityPosts?) {
        val bundle = Bundle()
        bundle.putString("userId", profileId)
        findNavController().navigate(R.id.action_otherUserProfileFragment_self, bundle)
    }

    override fun onSharePostClicked(postId: String) {
        // The callback receives a group id and opens the chat window with a message that holds the
        // post's link.
        openSharePostOptionsBs(postId, 201) {
            val bundle = Bundle()
            bundle.putString("message", "https://app.example/community/post/$postId")
            bundle.putString("groupId", it)
            findNavController().navigate(R.id.action_UserProfile_to_chatwindow_fragment, bundle)
        }
    }

    /**
     * Guests get the login popup, and users whose create_items status is not 1 (a missing status
     * counts as 3) get the bottom sheet; only the rest are logged and routed by sub_type.
     */
    override fun onCollaborate(post: CommunityPosts?) {
        if (database.accessToken.isNullOrBlank()) {
            openLoginPopUp()
            return
        }
        if (viewModel.permissions == null || (viewModel.permissions?.create_items?.status ?: 3) != 1) {
            callECFellowshipBS();
            return
        }
        analytics.logAnalyticsData("Collab_Clicked",   mapOf("source" to "Feed", "Category" to   (post?.user?.mini_about.toString()))) {
            putString("source", "Feed")
            putString("Category", post?.user?.mini_about.toString())
        }
        // Music posts fetch collaboration items and keep only those whose first attachment is
        // audio. Story posts fetch the book, poem and lyrics posts open the collaborate options,
        // and every other sub_type, including null, opens post creation with the sub_type or
        // "others".
        when (post?.sub_type) {
            "music" ->lifecycleScope.launch {
                progressDialog?.show()
                val response  = post?.id?.let { viewModel.getCollabItems(it) }
                val list =  response?.payload?.filter { it.attachments?.getOrNull(0)?.type == "audio" }?.toTypedArray()
                progressDialog?.dismiss()
                safeNavigateFromNavController(ActionOtherUserProfileFragmentToMusicCreationModeFragment(post?.id , list ))
            }
            "story" -> lifecycleScope.launch {
                progressDialog?.show()
                // A story post with no story_metadata id gives a null response, whose null status
                // falls to the else branch and shows the "doesn't exist" toast.
                val response = post?.attachments?.getOrNull(0)?.story_metadata?.id?.let { viewModel.getBook(it) }
                progressDialog?.dismiss()
                when(response?.status){
                    Status.SUCCESS->{
                        safeNavigateFromNavController(ProfileToStoryWritingDirections(
                            post?.attachments?.getOrNull(0)?.type?:"long_story", true, post?.id?:"",
                            response.payload?:return@launch,
                            post?.body?:"",
                            3
                        ))
                    }
                   Status.ERROR-> showToastShort(response.message)
                    else-> showToastShort("Book doesn't exists");
                }
            }
            "poem", "lyrics" -> showCollaborateOptions(post , this)
            else -> findNavController().navigate(ActionOtherUserProfileFragmentToCreatePostFragment("general", null, post, true, post?.sub_type?:"others"))
        }
    }

    override fun onCollabThread(postId: String?, position: Int, mini_about: String?) {
        // mini_about may be null and is then logged as the text "null".
        analytics.logAnalyticsData("Show_This_Thread",mapOf("Source" to "Profile","Category" to mini_about.toString(), "Deeplink" to "https://app.example/community/post/$postId")) {
            putString("Source", "Profile")
            putString("Category", mini_about.toString())
            putString("Deeplink", "https://app.example/community/post/$postId")
        }
        findNavController().navigate(ActionOtherUserProfileFragmentToCollabThreadFragment(postId!!, position))
    }

    override fun onCollabCredits(postId: String?, mPost: CommunityPosts?) {
        val users  = ArrayList<User>()
        mPost?.let {
            mPost.collab_parent_users?.forEach { users.add(it) }
            // The post owner is inserted at index 0, so the credits sheet lists the owner ahead of
            // the collaborators.
            users.add(0 , mPost.user!!)
            CreditsBSFragment.newInstance(
                object : CreditsCollabAdapter.OnDpClick {
                    override fun onUserDpClick(userId: String?) {
                        // Dp Click
                        userId?.let {
                            // A tap on any credited user opens that user's profile through the
                            // same handler that post rows use.
                            onProfile(it, mPost)
                        }
                    }
                },
                users
            ).show(requireActivity().supportFragmentManager , "CreditsBSFragment")
        }
    }

    override fun deletePost(postId: String) {
        lifecycleScope.launch {
            val response =  viewModel.deletePost(postId)
            // The loading dialog is closed before the result is checked, so it closes on success
            // and error alike.
            dismissLoadingDialog()
            checkForTokenExpireCondition(response.code, response.message ,activity ?: return@launch, this@UserPostsFragment)
            when (response.status) {
                Status.SUCCESS -> {
                    // On success the adapter is refreshed so the deleted post drops out of the
                    // paged list.
                    adapter.refresh()
                }
                Status.ERROR -> {
                    showErrorMeg(response.message, response.code, false)
                }
                else -> {}
            }
        }
    }

    override fun onStoryClicked(book: StoryMetaData, post: CommunityPosts) {
        // Guests get the login popup instead of the story viewer.
        if (database.accessToken.isNullOrBlank()) {
            run {
                openLoginPopUp()
            }
        } else {
            findNavController().navigate(ActionUserProfileFragmentToStoryViewerFragment(book.id!!, post))
        }
    }

    override fun onLyricsOrPoemClicked(poem: LyricsMetaData, post: CommunityPosts) {
        findNavController().navigate(ActionUserPostFragmentToPoemLyricsFragment(post))
    }

    /**
     * Returns false only while the empty container is visible, so it tracks the state that the
     * load-state collector in bindViews sets.
     */
    fun getIsScrollToolbar(): Boolean = bindingView.container.visibility != View.VISIBLE


    override fun onLoginSuccessful() {
        super.onLoginSuccessful()
        callAndCheckPermissionForGroups();
    }

    override fun editBookPost(post: CommunityPosts?) {
        // Only story posts are handled; any other post, or null, is ignored. Unlike the
        // collaborate path, this navigation passes false and 2 to the story writing screen.
        if (post != null && post.sub_type == "story"){
            lifecycleScope.launch {
                progressDialog?.show()
                val response = post.attachments?.getOrNull(0)?.story_metadata?.id?.let { viewModel.getBook(it) }
                progressDialog?.dismiss()
                when(response?.status){
                    Status.SUCCESS-> {
                        findNavController().navigate(
                            ProfileToStoryWritingDirections(
                                post.attachments?.getOrNull(0)?.type ?: "long_story", false, post.id
                                    ?: "",
                                response.payload ?: return@launch,
                                post.body ?: "",
                                2
                            )
                        )
                    }
                    Status.ERROR -> {
                        showToastShort(response.message)
                    }
                    else-> {
                        showToastShort("Book doesn't exists");
                    }
                }
            }
        }
    }

    override suspend fun updateProfile(
        about: String?,
        selectedTypeList: ArrayList<FieldData>?,
        keyName: String?
    ): Response<ProfileUpdatedResponse>? {
        return null;
    }

    override fun pinPost(type: Int, postId: String) {
        // Only types 4 and 11 create a pin; any other type does nothing.
        when(type){
            4 ,
            11 -> {
                lifecycleScope.launch {
                    val response =  viewModel.createPinPost(postId)
                    dismissLoadingDialog()
                    checkForTokenExpireCondition(response.code, response.message,activity ?: return@launch, this@UserPostsFragment)
                    when (response.status) {
                        Status.SUCCESS -> {
                            // On success the "isPostChange" value is cleared in the current
                            // entry's saved state before navigating up, and then the list is
                            // refreshed.
                            findNavController().currentBackStackEntry?.savedStateHandle?.set("isPostChange", null)
                            findNavController().navigateUp()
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
}
