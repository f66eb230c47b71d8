/*
 * Shows the post feed of one community space with its name, up to three member avatars, join and
 * leave controls and a filter chip bar. bindViews copies the space id and name from the navigation
 * arguments into GroupCommunityVM. It then starts the member, post and group loads and registers
 * observers on the view model's results, so those fields are set before any call that reads
 * spaceId with !!. Posts flow from a paging Flow into CommunityPostAdapter; taps on post rows come
 * back through the OnPostAction callbacks, which navigate, open bottom sheets, log analytics or
 * call the view model and then refresh the adapter. Membership is kept in viewModel.isActive and
 * viewModel.spaceGroup, and both gate post creation and collaboration.
 */
package com.solnolix.communities.ui.home.main

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.FacebookSdk
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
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
import com.solnolix.communities.OnCallBackAppliedFilter
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.ui.bottom_sheet.CreditsBSFragment
import com.solnolix.communities.ui.bottom_sheet.FeedPostFiltersBottomSheet
import com.solnolix.communities.ui.bottom_sheet.PostLikedByBSFragment
import com.solnolix.communities.ui.bottom_sheet.adapter.CreditsCollabAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.PostLikedByAdapter
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.home.RecyclerViewScrollListener
import com.solnolix.communities.ui.home.adapter.FeedFilterAdapter
import com.solnolix.communities.ui.home.adapter.post.CommunityPostAdapter
import com.solnolix.communities.ui.home.model.GroupCommunityVM
import com.solnolix.pdf.PDFViewerBSDialogFragment
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.getUserFirstCharacter
import com.solnolix.utils.getUserProfile
import com.solnolix.utils.observeCurrentLifecycle
import com.solnolix.utils.setProfileImg
import com.solnolix.utils.sharePost
import com.solnolix.utils.toast
import app.binding.DrawerScreenBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment passes itself as the OnPostAction handler to its own adapter, so every row
 * interaction is routed back into the overrides below.
 */
class CommunityGroupFragment : CommunityBaseFragment<DrawerScreenBinding>(), OnPostAction {

    private val viewModel: GroupCommunityVM by viewModel()
    /**
     * Belongs to the fragment instance rather than to the view, so it outlives view recreation;
     * the adapter and the scroll listener both drive it, and onDestroy releases its players.
     */
    private val playerUtils = PlayerUtils()

    /**
     * Built at property initialization with this fragment and the shared playerUtils, so it keeps
     * the same instance across view recreation.
     */
    internal val adapter = CommunityPostAdapter(this,playerUtils)
    val args: CommunityGroupFragmentArgs by navArgs()

    /**
     * Starts out empty and backs the filter chip adapter until a filter sheet returns a selection.
     */
    private val emptyList = ArrayList<FiltersData>()
    /**
     * Its items list is handed to the filter sheet as the current selection, and setData replaces
     * it when filters are applied.
     */
    private var feedAdapter = FeedFilterAdapter(emptyList)

    /**
     * Holds the loadStateFlow collector started by the latest pull-to-refresh so the next refresh
     * can cancel it; it stays null until the first refresh.
     */
    private var refreshLoadStateJob: Job? = null

    override fun layoutRes(): Int {
        return R.layout.community_public_group_fragment
    }

    /**
     * Requires a non-null spaceId navigation argument: the !! in getSpaceMembers, callPostData and
     * the join button all read the value copied here.
     */
    override fun bindViews() {
        bindView()
        viewModel.spaceId = args.spaceId
        viewModel.spaceName = args.spaceName
        viewModel.getSpaceMembers(viewModel.spaceId!!)
        showFilterMenu()
        // Keeps the drawer closed and stops user gestures from opening it on this screen.
        bindingView.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )

        bindingView.mainView.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        bindingView.mainView.rvPosts.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
        bindingView.mainView.rvPosts.adapter = adapter

        // Reports the first visible item and the vertical scroll delta, which drive video playback
        // and the FAB menu.
        scrollListener = object : RecyclerViewScrollListener() {
            override fun onItemIsFirstVisibleItem(index: Int, dy: Int) {
                Log.d("visible item index", index.toString())
                // -1 is RecyclerView's NO_POSITION value; it is skipped so no player is started
                // for a missing position.
                if (index != -1) {
                    getPlayerUtils().playIndexThenPausePreviousPlayer(index)
                }

                // A positive dy scrolls toward later posts and collapses the menu; a zero or
                // negative delta expands it.
                if (dy > 0) {
                    bindingView.mainView.bottomFabMenu.fabMenu.collapse()
                } else {
                    bindingView.mainView.bottomFabMenu.fabMenu.expand()
                }
            }
        }

        bindingView.mainView.rvPosts.addOnScrollListener(scrollListener)


        // Three outcomes: with no access token the login popup opens. With a loaded group and
        // active membership it navigates to post creation with no parent post, collab off and type
        // "others". Otherwise it re-requests the group if none is loaded yet and shows the
        // not-a-member message, even when only the group load is still pending.
        bindingView.mainView.bottomFabMenu.fabMenu.setOnClickListener {
            if (database.accessToken.isNullOrBlank()) {
                openLoginPopUp()
            } else if (viewModel.spaceGroup != null && viewModel.isActive) {
                findNavController().navigate(
                    CommunityGroupFragmentDirections.actionCommunityPublicGroupFragmentToCreatePostFragment(
                        viewModel.spaceId!!,
                        viewModel.spaceName!!,
                        null,
                        false,
                        "others"
                    )
                )
            } else {
                if (viewModel.spaceGroup == null) {
                    if (viewModel.spaceId != null) {
                        getSpaceGroup(viewModel.spaceId!!)
                    }
                }
                showSnackBarMsg(
                    "You can't create post because you are not member.", false
                )
            }
        }

        // First load of posts and group details for the space set above.
        callPostData()


        // Hides the retry view before reloading, so it only reappears if isError reports true
        // again.
        bindingView.retryBtn.retryBtn.setOnClickListener {
            bindingView.retryBtn.rootView.visibility =
                View.GONE
            callPostData()
        }
        bindingView.mainView.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
        // Forwards every paging load state to the shared onLoadStatesChanged handler for the
        // lifetime of this view.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect { loadState ->
                onLoadStatesChanged(this@CommunityGroupFragment, loadState)
            }

        }

        viewModel.isListEmpty.observeCurrentLifecycle(viewLifecycleOwner) {
        }

        // Every avatar and the count are hidden first, so a shorter member list after a longer one
        // leaves no stale images; a null or empty payload leaves everything hidden.
        viewModel.spaceMembers.observeCurrentLifecycle(viewLifecycleOwner) {
            val data = it.payload
            bindingView.mainView.txtTotalMember.visibility = View.GONE
            bindingView.mainView.imLikePic1.visibility = View.GONE
            bindingView.mainView.imLikePic2.visibility = View.GONE
            bindingView.mainView.imLikePic3.visibility = View.GONE
            if (!data.isNullOrEmpty()) {
                when (data.size) {
                    1 -> {
                        bindingView.mainView.imLikePic1.visibility = View.VISIBLE
                        setProfileImg(bindingView.mainView.imLikePic1, data[0].user?.profile_pic, data[0].user?.full_name)
                    }
                    2 -> {
                        bindingView.mainView.imLikePic1.visibility = View.VISIBLE
                        bindingView.mainView.imLikePic2.visibility = View.VISIBLE
                        setProfileImg(bindingView.mainView.imLikePic1, data[0].user?.profile_pic, data[0].user?.full_name)
                        setProfileImg(bindingView.mainView.imLikePic2, data[1].user?.profile_pic, data[1].user?.full_name)
                    }
                    3 -> {
                        bindingView.mainView.imLikePic1.visibility = View.VISIBLE
                        bindingView.mainView.imLikePic2.visibility = View.VISIBLE
                        bindingView.mainView.imLikePic3.visibility = View.VISIBLE
                        setProfileImg(bindingView.mainView.imLikePic1, data[0].user?.profile_pic, data[0].user?.full_name)
                        setProfileImg(bindingView.mainView.imLikePic2, data[1].user?.profile_pic, data[1].user?.full_name)
                        setProfileImg(bindingView.mainView.imLikePic3, data[2].user?.profile_pic, data[2].user?.full_name)
                    }
                    else -> {
                        bindingView.mainView.imLikePic1.visibility = View.VISIBLE
                        bindingView.mainView.imLikePic2.visibility = View.VISIBLE
                        bindingView.mainView.imLikePic3.visibility = View.VISIBLE
                        setProfileImg(bindingView.mainView.imLikePic1, data[0].user?.profile_pic, data[0].user?.full_name)
                        setProfileImg(bindingView.mainView.imLikePic2, data[1].user?.profile_pic, data[1].user?.full_name)
                        setProfileImg(bindingView.mainView.imLikePic3, data[2].user?.profile_pic, data[2].user?.full_name)
                        // This branch only runs for four or more members; with 5 members it shows
                        // three avatars and "2 Members", the count of members beyond those shown.
                        val moreMembers = data.size - 3
                        bindingView.mainView.txtTotalMember.visibility =
                            if (moreMembers > 0) View.VISIBLE else View.GONE
                        bindingView.mainView.txtTotalMember.text = "$moreMembers Members"
                    }
                }
            }
        }

        // The retry view follows the error flag both ways, so a later success hides it again.
        viewModel.isError.observeCurrentLifecycle(viewLifecycleOwner) {
            bindingView.retryBtn.rootView.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        // Joining requires spaceId; the result arrives through the joinSpace observer below.
        bindingView.mainView.txtJoinGroup.setOnClickListener {
            viewModel.joinSpace(viewModel.spaceId!!)
        }


        //pin post
        viewModel.pinPost
            .observeCurrentLifecycle(viewLifecycleOwner) {
                // Runs for every status: a 401 opens the login popup and the loading dialog is
                // dismissed before the status is checked. A successful pin reloads the feed so the
                // new order appears.
                callBackResponse(it.code, it.message)
                when (it.status) {
                    Status.SUCCESS -> {
                        adapter.refresh()
                    }
                    Status.ERROR -> {
                        showSnackBarMsg(it.message, false)
                    }
                }
            }

        //group Join
        viewModel.joinSpace
            .observeCurrentLifecycle(viewLifecycleOwner) {
                // On success, isActive is taken from the payload, and a null payload counts as
                // inactive. That blocks post creation even though the joined message is shown.
                callBackResponse(it.code, it.message)
                when (it.status) {
                    Status.SUCCESS -> {
                        // Members get the options icon that leads to the leave popup, and the join
                        // button is hidden.
                        viewModel.isActive = it.payload?.is_active ?: false
                        showSnackBarMsg("You joined the ${viewModel.spaceName} space.")
                        bindingView.mainView.txtInvite.visibility = View.GONE
                        bindingView.mainView.imgOption.visibility = View.VISIBLE
                        bindingView.mainView.txtJoinGroup.visibility = View.GONE
                    }
                    Status.ERROR -> {
                        showSnackBarMsg(it.message, false)


                    }
                }
            }

        //group leave
        viewModel.leaveSpace
            .observeCurrentLifecycle(viewLifecycleOwner) {
                // Mirrors the join handler: on success the options icon is hidden and the join
                // button returns.
                callBackResponse(it.code, it.message)
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.isActive = it.payload?.is_active ?: false
                        showSnackBarMsg("You've left the ${viewModel.spaceName} space.")
                        bindingView.mainView.txtInvite.visibility = View.GONE
                        bindingView.mainView.imgOption.visibility = View.GONE
                        bindingView.mainView.txtJoinGroup.visibility = View.VISIBLE
                    }
                    Status.ERROR -> {
                        showSnackBarMsg(it.message, false)

                    }
                }
            }

        //get group item
        viewModel.spacesItem
            .observeCurrentLifecycle(viewLifecycleOwner) {
                // The loading dialog is dismissed whatever the status. On success the group is
                // stored in spaceGroup, which the FAB and onCollaborate require to be non-null.
                dismissLoadingDialog()
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.spaceGroup = it.payload
                        // Only a my_membership status of exactly 1 counts as membership; a missing
                        // membership or any other value is treated as not a member.
                        val isMember = it.payload?.my_membership?.status == 1
                        viewModel.isActive = isMember

                        if (isMember) {
                            bindingView.mainView.txtInvite.visibility = View.GONE
                            bindingView.mainView.imgOption.visibility = View.VISIBLE
                            bindingView.mainView.txtJoinGroup.visibility = View.GONE
                        } else {
                            bindingView.mainView.txtInvite.visibility = View.GONE
                            bindingView.mainView.imgOption.visibility = View.GONE
                            bindingView.mainView.txtJoinGroup.visibility = View.VISIBLE
                        }
                    }
                    Status.ERROR -> {
                        showSnackBarMsg(it.message, false)
                    }
                }
            }

        // The leave popup is anchored to the tapped options icon.
        bindingView.mainView.imgOption.setOnClickListener {
            openLeaveGroup(it)
        }

        bindingView.mainView.imgFilter.setOnClickListener {
            feedPostFiltersBottomSheet()
        }

        bindingView.mainView.txtFilter.setOnClickListener {
            feedPostFiltersBottomSheet()
        }
    }

    /**
     * Also called from onLoginSuccessful, so the header switches from the default icon to an
     * initials avatar built from the stored name and username once a token exists.
     */
    private fun bindView() {
        if (!database.accessToken.isNullOrBlank()) {
            bindingView.mainView.imgProfile.setImageBitmap(
                getUserProfile(
                    getUserFirstCharacter(
                        database.name,
                        database.username
                    )
                )
            )
        } else {
            bindingView.mainView.imgProfile.setImageResource(R.drawable.ic_default_user)
        }

        // Both the count text and the members icon open the member list titled "Members"; taps are
        // ignored while spaceId is null.
        bindingView.mainView.txtTotalMember.setOnClickListener {
            if (viewModel.spaceId != null) {
                findNavController().navigate(
                    CommunityGroupFragmentDirections.actionCommunityPublicGroupFragmentToGroupMemberListFragment(
                        viewModel.spaceId!!,
                        "Members"
                    )
                )
            }
        }

        bindingView.mainView.imgMembers.setOnClickListener {
            if (viewModel.spaceId != null) {
                findNavController().navigate(
                    CommunityGroupFragmentDirections.actionCommunityPublicGroupFragmentToGroupMemberListFragment(
                        viewModel.spaceId!!,
                        "Members"
                    )
                )
            }
        }
    }

    /**
     * Runs the 401 check before dismissing the dialog, so an expired session opens login as soon
     * as any observed call returns.
     */
    private fun callBackResponse(code: Int, message: String) {
        checkAuth(code, message)
        dismissLoadingDialog()
    }

    // Loads the posts and the group details of the current space
    private fun callPostData() {
        // A null spaceName leaves the title empty.
        bindingView.mainView.txtGroupName.text = viewModel.spaceName

        getSpacePosts(viewModel.spaceId!!)
        getSpaceGroup(viewModel.spaceId!!)

    }

    private fun checkAuth(code: Int, msg: String) {
        // Either check triggers login: code 401, or a message containing "401" under another code,
        // such as 500 with "HTTP 401 Unauthorized".
        if (code == 401 || msg.contains("401")) { openLoginPopUp() }
    }

    /**
     * The sheet receives the current chip list, and its callback replaces the chips through
     * setData.
     */
    private fun feedPostFiltersBottomSheet() {
        val bs =
            FeedPostFiltersBottomSheet(object : OnCallBackAppliedFilter {
                override fun onCallBackAppliedFilter(filters: ArrayList<FiltersData>) {
                    feedAdapter.setData(filters)
                }
            }, feedAdapter.items)
        bs.show(requireActivity().supportFragmentManager, "FeedPostFiltersBottomSheet")

    }

    /**
     * Results are delivered to the spacesItem observer registered in bindViews.
     */
    private fun getSpaceGroup(spaceId: String) {
        viewModel.getSpaceGroup(spaceId)
    }

    /**
     * Each call launches another collector that runs until the view lifecycle ends, and earlier
     * collectors keep running; collectLatest cancels an unfinished submitData when newer
     * PagingData arrives.
     */
    private fun getSpacePosts(spaceId: String) {
        // The progress dialog is shown before collection starts; the observers close dialogs
        // through dismissLoadingDialog.
        progressDialog?.show()

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSpacePosts(spaceId)
                .collectLatest {
                    adapter.submitData(it)
                }
        }
    }

    private fun onRefresh() {
        // Invalidates the current PagingSource, so the collector started in getSpacePosts receives
        // data again from the first page.
        adapter.refresh()
        // Each pull-to-refresh replaces the previous collector of loadStateFlow, so onLoadStatesChanged
        // is reached through the latest refresh's collector and through the collector started in
        // bindViews.
        refreshLoadStateJob?.cancel()
        refreshLoadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                onLoadStatesChanged(this@CommunityGroupFragment, it)
            }
        }

    }

    /**
     * The popup is built from leave_group_view with no parent, so its size comes from the
     * WRAP_CONTENT values passed to PopupWindow.
     */
    private fun openLeaveGroup(view: View) {
        val inflater =
            FacebookSdk.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.leave_group_view, null)

        // create the popup window
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val focusable = true // lets taps outside the popup also dismiss it
        val popupWindow = PopupWindow(popupView, width, height, focusable)

        // show the popup window
        popupWindow.showAsDropDown(view, 0, 0)
        // Tapping anywhere on the popup opens the confirmation sheet with the view model and
        // action code 1, then closes the popup.
        popupView.setOnClickListener {
            confirmationBSFragment(
                viewModel,
                getString(R.string.are_you_sure_you_want_to_leave_this_group),
                1,
                null
            )
            popupWindow.dismiss()
        }
    }
    private fun showFilterMenu() {
        // Wrapping lets the filter chips flow onto further lines instead of scrolling sideways.
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        bindingView.mainView.rvFilters.layoutManager = flexboxLayoutManager
        bindingView.mainView.rvFilters.adapter = feedAdapter
    }

    override fun getFeedFilterData(): ArrayList<FiltersData> {
        // Returns the view model's selection list, not the chip adapter's items.
        return viewModel.filterSelectedItem
    }

    override fun getLifecycleScope(): CoroutineScope {
        // Scoped to the view lifecycle, so coroutines started through this scope are cancelled
        // when the view is destroyed.
        return viewLifecycleOwner.lifecycleScope
    }

    override fun onNudgeClose(position: Int) {
    }

    override fun deletePost(postId: String) {
        // Uses the fragment's own lifecycleScope, so the request outlives a destroyed view until
        // the fragment itself is destroyed.
        lifecycleScope.launch {
            val response = viewModel.deletePost(postId)
            dismissLoadingDialog()
            // A null activity ends the coroutine before the token check. Code 401 stops handling,
            // so checkAuth in the error branch can only react to a message containing "401".
            checkForTokenExpireCondition(response.code, activity ?: return@launch, this@CommunityGroupFragment)
            if (response.code == 401) return@launch
            when (response.status) {
                Status.SUCCESS -> {
                    // Reloads the whole list so the deleted post disappears.
                    adapter.refresh()
                }
                Status.ERROR -> {
                    checkAuth(response.code, response.message)
                    showSnackBarMsg(response.message, false)

                }
            }
        }
    }

    override fun onDestroy() {
        // Players are released at fragment destruction, not at view destruction, matching
        // playerUtils' fragment-level lifetime.
        playerUtils.releaseAllPlayers()
        super.onDestroy()
    }


    /**
     * The scroll listener calls this to switch playback to the first visible post.
     */
    fun getPlayerUtils(): PlayerUtils {
        return playerUtils
    }

    override fun onExploreFellowship() {
    }

    override fun onBottomViewHide(isShow: Boolean) {
    }

    override fun onHashTagClicked(hashTag: String?) {
        // The hashtag goes to the member-list destination as its id, with the title "Posts"; a
        // null hashtag throws at !!.
        findNavController().navigate(
            CommunityGroupFragmentDirections.actionCommunityPublicGroupFragmentToGroupMemberListFragment(hashTag!!,"Posts")
        )
    }

    override fun onUserTagClicked(username: String?) {
        // A null username is ignored; without a token the login popup opens instead of the
        // profile.
        username?.let {
            if (!database.accessToken.isNullOrBlank())
                findNavController().navigate(
                    CommunityGroupFragmentDirections.actionCommunityPublicGroupFragmentToOtherUserProfileFragment(
                        username
                    )
                )
            else openLoginPopUp()
        }
    }

    override fun onLoginSuccessful() {
        super.onLoginSuccessful()
        // Reloads posts and group with the new credentials, then refreshes the header avatar; the
        // member strip is not reloaded.
        if (viewModel.spaceId != null) {
            getSpacePosts(viewModel.spaceId!!)
            getSpaceGroup(viewModel.spaceId!!)
        }
        bindView()
    }

    fun onPostCreated() {
        // Submitting empty PagingData clears the list at once; callPostData then reloads posts and
        // group, which starts a new post collector.
        adapter.submitData(lifecycle,PagingData.empty())
        callPostData()


    }


    override fun onClickFilter() {
        feedPostFiltersBottomSheet()
    }

    override fun onExploreClasses() {
    }

    override fun onClickDocument(url: String?) {
        // A null URL is ignored; the viewer is shown in the child fragment manager, so it is tied
        // to this fragment.
        if (url != null) {
            val bs = PDFViewerBSDialogFragment.getInstance(url, "")

            bs.show(childFragmentManager, "bs")
        }
    }

    override fun onClickVideo(path: String) {
        // Opens the video screen with the media path from the post row.
        findNavController().navigate(
            CommunityGroupFragmentDirections.actionCommunityPublicGroupFragmentToCommunityVideoPlayFragment(
                path
            )
        )
    }

    override fun onSinglePostCall(postId: String, postUserId: String, position: Int) {
        // Only postId is passed on; postUserId and position are not used.
        findNavController().navigate(
            CommunityGroupFragmentDirections.actionCommunityPublicGroupFragmentToSinglePostFragment(
                postId
            )
        )
    }

    override fun onComment(
        postId: String,
        postUserId: String,
        position: Int,
        isKeyBoardOpen: Boolean,
        item: CommunityPosts?
    ) {
        // Logs the comment view without navigating. Type is Collab when the post has any collab
        // parent users. Null fields become the text "null", and Source depends on isKeyBoardOpen.
        analytics.logAnalyticsData(
            "Comments_Viewed", mapOf(
                "Type" to if ((item?.collab_parent_users?.size ?: 0)>0) "Collab" else "post",
                "Category" to item?.user?.mini_about.toString(),
                "Likes" to item?.likes_count.toString(),
                "Comments" to item?.comments_count.toString(),
                "Owner" to item?.user?.full_name.toString(),
                "Source" to if (isKeyBoardOpen) {
                    "Comment icon"
                } else {
                    "Comment count"
                },
                "Deeplink" to "https://app.example/community/post/${item?.id}"
            ), function = { Bundle() }
        )
    }

    override fun onFileDownload(post: CommunityPosts?) {

    }

    /**
     * Always returns null without calling the view model, because this screen offers no profile
     * editing.
     */
    override suspend fun updateProfile(
        about: String?,
        selectedTypeList: ArrayList<FieldData>?,
        keyName: String?
    ): Response<ProfileUpdatedResponse>? {
        return null
    }

    override fun onSharePostClicked(postId: String) {
        // Hands the post id to the shared sharePost helper.
        sharePost(postId)
    }

    override fun onPostLikedBy(postId: String?) {
        // A null postId is passed as an empty string. Tapping a user in the sheet opens their
        // profile only when logged in.
        PostLikedByBSFragment.instance(
            postId ?: "",
            true,
            object : PostLikedByAdapter.OnDpClick {
                override fun onUserDpClick(userId: String?) {
                    if (!database.accessToken.isNullOrBlank()) {
                        userId?.let {
                            findNavController().navigate(
                                CommunityGroupFragmentDirections.actionCommunityPublicGroupFragmentToOtherUserProfileFragment(
                                    it
                                )
                            )
                        }
                    } else openLoginPopUp()
                }

            }).show(
            requireActivity().supportFragmentManager,
            "postLikedByBSFragment"
        )
    }


    override fun onVideoMute(position: Int) {
    }

    override fun onLyricsOrPoemClicked(poem: LyricsMetaData, post: CommunityPosts) {
        TODO("Not yet implemented")
    }
    override fun onStoryClicked(book: StoryMetaData, post: CommunityPosts) {
        TODO("Not yet implemented")
    }
    override fun onLike(
        type: Int,
        postId: String,
        position: Int,
        my_like: MyLike?,
        item: CommunityPosts?
    ) {
        // Type 1 likes and type 2 unlikes; any other type does nothing. Both paths stop at a 401
        // after the token-expiry check.
        if (type == 1) {
            lifecycleScope.launch {
                val response = viewModel.likePost(postId)
                checkForTokenExpireCondition(response.code, activity ?: return@launch, this@CommunityGroupFragment)
                if (response.code == 401) return@launch
                when (response.status) {
                    Status.SUCCESS -> {
                        // Logged only after a successful like, so Likes and Comments hold the
                        // counts from before the like.
                        analytics.logAnalyticsData(
                            "Post_Liked", mapOf(
                                "Type" to if ((item?.collab_parent_users?.size ?: 0)>0) "Collab" else "post",
                                "Category" to item?.user?.mini_about.toString(),
                                "Likes" to item?.likes_count.toString(),
                                "Comments" to item?.comments_count.toString(),
                                "Owner" to item?.user?.full_name.toString(),
                                "Deeplink" to "https://app.example/community/post/${item?.id}"
                            ), function = { Bundle() }
                        )
                        //to change the ui
                        adapter.refresh()
                    }
                    Status.ERROR -> {
                        checkAuth(response.code, response.message)
                        showSnackBarMsg(response.message, false)

                    }
                }
            }
        } else if (type == 2) {
            lifecycleScope.launch {
                val response = viewModel.unLikePost(postId)
                checkForTokenExpireCondition(response.code, activity ?: return@launch, this@CommunityGroupFragment)
                if (response.code == 401) return@launch
                when (response.status) {
                    Status.SUCCESS -> {
                        //to change the ui
                        adapter.refresh()

                    }
                    Status.ERROR -> {
                        checkAuth(response.code, response.message)
                        showSnackBarMsg(response.message, false)

                    }
                }
            }
        }
    }

    /**
     * Uses the same gate as the FAB: login first, then a loaded group with active membership. Here
     * the refusal is shown as a toast, and a missing sub_type falls back to "others".
     */
    override fun onCollaborate(post: CommunityPosts?) {
        if (!database.accessToken.isNullOrBlank()) {
            if (viewModel.spaceGroup != null && viewModel.isActive) {
                analytics.logAnalyticsData(
                    "Collab_Clicked", mapOf(
                        "source" to "Feed",
                        "Category" to post?.user?.mini_about.toString()
                    ), function = { Bundle() }
                )
                findNavController().navigate(
                    CommunityGroupFragmentDirections.actionCommunityPublicGroupFragmentToCreatePostFragment(
                        viewModel.spaceId!!,
                        viewModel.spaceName!!,
                        post,
                        true,
                        post?.sub_type ?: "others"
                    )
                )
            } else {
                if (viewModel.spaceGroup == null) {
                    if (viewModel.spaceId != null) {
                        getSpaceGroup(viewModel.spaceId!!)
                    }
                }
                requireContext().toast(
                    "You can't create post because you are not member."
                )
            }
        } else openLoginPopUp()
    }


    override fun onCollabCredits(postId: String?, item: CommunityPosts?) {
        // Builds the credits with the post's author first and the collab parents after, keeping
        // their order; author A with parents B and C gives A, B, C. A null item shows nothing, and
        // a null author throws at !!.
        val list = ArrayList<User>()

        item?.let {
            it.collab_parent_users?.let { users->
                for (user in users){
                    list.add(user)
                }

            }
            list.add(0, item.user!!)

            CreditsBSFragment.newInstance(object :
                CreditsCollabAdapter.OnDpClick {
                override fun onUserDpClick(userId: String?) {
                    userId?.let {
                        // A tapped credit goes through onProfile, which applies the login check
                        // and logs analytics.
                        onProfile(userId, item)
                    }
                }

            }, list)
                .show(
                    requireActivity().supportFragmentManager,
                    "CreditsBSFragment"
                )
        }


    }

    override fun onCollabThread(postId: String?, position: Int, mini_about: String?) {
        // The bundle's source is the category followed by "_thread_from", so a null category gives
        // "null_thread_from". A null postId throws at !! during navigation.
        analytics.logAnalyticsData(
            "Show_This_Thread", mapOf(
                "Source" to "Feed",
                "Category" to mini_about.toString(),
                "Deeplink" to "https://app.example/community/post/${postId}"
            ), function = {
                Bundle().apply {
                    putString("source", "${mini_about}_thread_from")
                }
            }

        )
        findNavController().navigate(
            CommunityGroupFragmentDirections.actionCommunityPublicGroupFragmentToCollabThreadFragment(
                postId!!,
                position
            )
        )
    }

    override fun onOptionMenu(post: CommunityPosts?) {
        // Falls back to "general" when the navigation argument has no spaceId, and passes the view
        // model's permissions so the menu can decide which actions to offer.
        showOptionMenu(
            viewModel,
            post,
            args.spaceId ?: "general", args.spaceName, viewModel.permissions
        )
    }

    override fun onProfile(profileId: String, item: CommunityPosts?) {
        // Without a token it opens login and logs nothing; otherwise it logs the visit with the
        // post author's name and category before navigating.
        if (!database.accessToken.isNullOrBlank()) {
            analytics.logAnalyticsData(
                "Profile_Visited", mapOf(
                    "Name" to item?.user?.full_name.toString(),
                    "Category" to item?.user?.mini_about.toString(),
                    "Source" to "feed",
                    "Version" to "v2"
                ), function = { Bundle() }
            )
            findNavController().navigate(
                CommunityGroupFragmentDirections.actionCommunityPublicGroupFragmentToOtherUserProfileFragment(
                    profileId
                )
            )
        } else openLoginPopUp()
    }
}
