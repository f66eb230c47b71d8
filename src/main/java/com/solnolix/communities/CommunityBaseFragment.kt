/*
 * Gives community screens their shared post and comment actions: option menus, delete and leave
 * confirmations, share and download entry points, the liked-by list, and navigation into lyrics
 * collaboration. Each menu is a list of OptionMenuData whose numeric id comes back through
 * OnOptionMenuClick, and a when block on that id picks the action. Work that depends on the screen
 * goes through open hooks (deletePost, deleteComment, pinPost, editBookPost), which subclasses
 * override. Where a view model is passed in, its runtime type decides whether a confirmed action
 * runs at all. Actions that need an account check database.accessToken first and open the login
 * popup when it is missing.
 */
package com.solnolix.communities

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.LyricsMetaData
import com.network.sdk.response.community.Permissions
import com.network.sdk.response.community.PostComments
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.ui.bottom_sheet.ConfirmationBSFragment
import com.solnolix.communities.ui.bottom_sheet.ECFellowshipBS
import com.solnolix.communities.ui.bottom_sheet.OptionMenuBottomSheetFragment
import com.solnolix.communities.ui.bottom_sheet.PostLikedByBSFragment
import com.solnolix.communities.ui.bottom_sheet.adapter.PostLikedByAdapter
import com.solnolix.communities.ui.chat.share_to_chat.ShareToChatBS
import com.solnolix.communities.ui.collab_thread.ActionCollabThreadFragmentToPoemLyricsCreationFragment
import com.solnolix.communities.ui.collab_thread.CollabThreadFragment
import com.solnolix.communities.ui.collab_thread.CollabThreadVM
import com.solnolix.communities.ui.downloaded_files.FileDownloader
import com.solnolix.communities.ui.home.adapter.special_feed.ActionSpecialFeedToPoemLyricsCreation
import com.solnolix.communities.ui.home.adapter.special_feed.SpecialFeedFragment
import com.solnolix.communities.ui.home.main.ActionNavCommunityFragmentToPoemLyricsCreationFragment
import com.solnolix.communities.ui.home.main.CollabTutorialDialog
import com.solnolix.communities.ui.home.main.CommunityFragment
import com.solnolix.communities.ui.home.main.poemConsumption.ActionPoemFragmentToPoemLyricsCreationFragment
import com.solnolix.communities.ui.home.main.poemConsumption.PoemViewFragment
import com.solnolix.communities.ui.home.model.CommunityVM
import com.solnolix.communities.ui.home.model.GroupCommunityVM
import com.solnolix.communities.ui.profile.user.UserProfileFragment
import com.solnolix.communities.ui.profile.user.UserProfileToPoemLyricsAction
import com.solnolix.communities.ui.profile.user_collab.UserCollabVM
import com.solnolix.communities.ui.profile.usre_post.UserPostsFragment
import com.solnolix.communities.ui.profile.usre_post.UserPostsVM
import com.solnolix.communities.ui.single_post.SinglePostFragment
import com.solnolix.communities.ui.single_post.SinglePostFragmentDirections
import com.solnolix.communities.ui.single_post.SinglePostVM
import com.solnolix.utils.createPost
import com.solnolix.utils.getOptionMenuList
import com.solnolix.utils.postShare
import com.solnolix.utils.reportPost
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.sharePost
import java.io.File

/**
 * The binding type parameter is only passed on to BaseFragment. Every open hook below defaults to
 * an empty body, so a subclass that does not override one quietly ignores the matching menu
 * action.
 */
abstract class CommunityBaseFragment<T : ViewDataBinding> : BaseFragment<T>(){

    /**
     * Downloads the first attachment whose type is video, image, audio or document, and returns
     * quietly when there is none. The host activity must be a MainActivity, because the cast is
     * unchecked. The caller's onRetry receives the same post whenever the download reports an
     * error.
     */
    private fun startDownloadService(post: CommunityPosts, onRetry: (CommunityPosts) -> Unit) {
        val attachment = post.attachments?.filter { i ->
            i.type == "video" || i.type == "image" ||
                    i.type == "audio"|| i.type=="document"
        }?.firstOrNull() ?: return
        // The saved file name is the last path segment of the attachment URL, so
        // "…/media/clip.mp4" becomes "clip.mp4".
        val name = File(attachment?.url).name
        (requireActivity() as MainActivity).downloadFile(
            post.id,
            name,
            attachment?.url!!,
            object : FileDownloader.FileInteractor {
                override fun onDownloadError() {
                    onRetry(post)
                }
            })
    }

    /**
     * Public overload for post-level confirmations. It passes no commentId, so the
     * comment-deletion branch (type 3) can never run through this entry point.
     */
    fun confirmationBSFragment(
        viewModel: ViewModel, title: String, type: Int, postId: String?
    ) {
        confirmationBSFragment(viewModel, title, type, postId, null, null)
    }
    /**
     * On confirm, the runtime type of viewModel is checked first and then the type code. Type 2
     * shows the progress dialog and calls deletePost for every listed view model. Type 1 leaves
     * the space, but only for GroupCommunityVM. Type 3 deletes a comment, but only for
     * SinglePostVM. Any other pairing closes the sheet and does nothing.
     */
    private fun confirmationBSFragment(
        viewModel: ViewModel,
        title: String,
        type: Int,
        postId: String?,
        commentId: String?,
        item: PostComments?
    ) {
        ConfirmationBSFragment(title, object : ConfirmationCallBack {
            override fun onConfirm() {
                when (viewModel) {
                    is CommunityVM -> {
                        when (type) {
                            2 -> {
                                // The progress dialog is shown before the deletePost hook runs, so
                                // the user sees activity while the subclass does the deletion.
                                progressDialog?.show()
                                if (postId != null) {
                                    deletePost(postId)
                                }
                            }
                        }
                    }
                    is GroupCommunityVM -> {
                        when (type) {
                            1 -> {
                                // The space to leave comes from the view model's spaceId and not
                                // from postId. spaceId must be set before the user confirms, since
                                // the !! throws on null.
                                viewModel.leaveSpace(viewModel.spaceId!!)
                            }
                            2 -> {
                                progressDialog?.show()
                                if (postId != null) deletePost(postId)
                            }
                        }
                    }
                    is SinglePostVM -> {
                        when (type) {
                            2 -> {
                                progressDialog?.show()
                                if (postId != null) {
                                    deletePost(postId)
                                }
                            }
                            3 -> {
                                // commentId is only checked for null here. The PostComments item
                                // is what reaches deleteComment, and it may itself be null.
                                if (commentId != null) deleteComment(item)
                            }
                        }
                    }
                    is CollabThreadVM -> {
                        when (type) {
                            2 -> {
                                progressDialog?.show()
                                if (postId != null) {
                                    deletePost(postId)
                                }
                            }
                        }
                    }
                    is UserCollabVM -> {
                        when (type) {
                            2 -> {
                                progressDialog?.show()
                                if (postId != null) {
                                    deletePost(postId)
                                }
                            }
                        }
                    }
                    is UserPostsVM -> {
                        when (type) {
                            2 -> {
                                progressDialog?.show()
                                if (postId != null) {
                                    deletePost(postId)
                                }
                            }
                        }
                    }
                }
            }
        }).show(requireActivity().supportFragmentManager, "ConfirmationBSFragment")
    }

    /**
     * Hook that the type 2 confirmation calls. Subclasses supply the actual deletion.
     */
    open fun deletePost(postId:String)
    {}
    /**
     * Hook that the type 3 confirmation calls with the comment object shown in the menu.
     */
    open fun deleteComment(comment: PostComments?)
    {}


    /**
     * Wraps the caller's click listener so that tapping a user's picture in the liked-by sheet
     * first requires a login. With a null or blank token the login popup opens and onDpClick is
     * never called.
     */
    fun postLikedBy(postId: String, onDpClick: PostLikedByAdapter.OnDpClick) {
        PostLikedByBSFragment.instance(postId, true, object : PostLikedByAdapter.OnDpClick {
            override fun onUserDpClick(userId: String?) {
                if (database.accessToken.isNullOrBlank())
                    openLoginPopUp()
                else
                    onDpClick.onUserDpClick(userId)
            }
        }).show(requireActivity().supportFragmentManager, "postLikedByBSFragment")
    }


    /**
     * Called from showOptionMenu's edit action for posts whose sub_type is "story". Other posts go
     * to createPost instead.
     */
    open fun editBookPost(post:CommunityPosts?)
    {}

    /**
     * Shows two choices. Id 11 shares into chat and id 1 opens the wider share flow through
     * sharePost. The analytics type is "collab" only when postType is 202; any other value, for
     * example 101, logs "post".
     */
    fun openSharePostOptionsBs(postId:String, postType:Int, navigate: (String) -> Unit)
    {
        //analytics
        val props = mapOf("type" to if(postType == 202) "collab" else "post")
        // The type value is given twice, once in the props map and once through putString in the
        // trailing block, so both forms of the event carry it.
        analytics.logAnalyticsData("Share_Button_Click", props)
        {
            putString("type", if(postType == 202) "collab" else "post")
        }

        val optionMenuList = arrayListOf<OptionMenuData>()
        optionMenuList.add(
            OptionMenuData(
                11,
                R.drawable.chat,
                getString(R.string.share_to_chat),
                R.color.text_color
            )
        )
        optionMenuList.add(
            OptionMenuData(
                1,
                R.drawable.share_icon_dark,
                getString(R.string.more_options),
                R.color.text_color
            )
        )

        OptionMenuBottomSheetFragment(
            optionMenuList,
            object : OnOptionMenuClick {
                override fun onClick(id: Int) {
                    when (id) {
                        1 -> {
                            analytics.logAnalyticsData("Share_To_Others_Click")
                            this@CommunityBaseFragment.sharePost(postId)
                        }
                        11 -> {
                            // Sharing to chat needs a token. Without one the login popup opens and
                            // neither the chat event nor the sheet is produced.
                            if (database.accessToken.isNullOrEmpty())
                                openLoginPopUp()
                            else {
                                //analytics
                                val props = mapOf("type" to if(postType == 202) "collab" else "post")
                                analytics.logAnalyticsData("Share_To_Chat_Click", props)
                                {
                                    putString("type", if(postType == 202) "collab" else "post")
                                }

                                // Notification display on MainActivity is switched off before the
                                // chat sheet opens. With any other host activity this step is
                                // skipped.
                                if (requireActivity() is MainActivity)
                                    (requireActivity() as MainActivity).setNotificationsShow(false)
                                ShareToChatBS.newInstance(postId)
                                    .show(parentFragmentManager, "ShareToChat")
                            }
                        }
                    }
                }
            }, isGridType = false
        ).show(parentFragmentManager, "share_options")
    }

    /**
     * Download entry point for screens. It gates on login, then hands the post and retry callback
     * to startDownloadService.
     */
    fun callDownloadPost(post: CommunityPosts, onRetry: (CommunityPosts) -> Unit)
    {
        if (database.accessToken.isNullOrBlank())
            openLoginPopUp()
        else
            startDownloadService(post, onRetry)
    }

    /**
     * Offers a single delete entry. Confirming it goes through the private overload with type 3,
     * so only a SinglePostVM actually triggers deleteComment.
     */
    fun showCommentOptionMenu(
        viewModel: ViewModel,
        commentId: String,
        item:PostComments?
    ) {
        val optionMenuList = arrayListOf<OptionMenuData>()
        optionMenuList.add(
            OptionMenuData(
                2,
                R.drawable.ic_baseline_delete_24,
                "Delete Comment"
            )
        )

        OptionMenuBottomSheetFragment(
            optionMenuList,
            object : OnOptionMenuClick {
                override fun onClick(id: Int) {
                    when (id) {
                        2 -> {
                            confirmationBSFragment(
                                viewModel,
                                getString(R.string.are_you_sure_you_want_to_delete_this_comment),
                                3,
                                null,
                                commentId,
                                item
                            )
                        }
                    }
                }
            }
        ).show(requireActivity().supportFragmentManager, "optionMenuBottomSheetFragment")
    }

    /**
     * The type argument is the menu id that was chosen, 4 or 11, so one override can tell the two
     * pin actions apart.
     */
    open fun pinPost(type: Int, postId: String){}

    fun showOptionMenu(
        viewModel: ViewModel,
        item: CommunityPosts?,
        spaceId: String,
        spaceName: String?,
        permissions: Permissions?,
        isPinPostVisible:Boolean=false
    ) {
        // Menu entries are built from the current user id, the post owner, the permissions, the
        // pinned flag and isPinPostVisible. A null item counts as not pinned.
        val optionMenuList = getOptionMenuList(
            database.userId,
            item?.user_id,
            requireContext(),
            permissions,
            item?.pinned ?: false,
            isPinPostVisible
        )
        OptionMenuBottomSheetFragment(
            optionMenuList,
            object : OnOptionMenuClick {
                override fun onClick(id: Int) {
                    // Menu id 1 shares a fixed text, 2 asks to confirm deletion (type 2), 3 edits,
                    // 4 and 11 go to pinPost, and 5 reports the post, only when it has an id.
                    when (id) {
                        1 -> {
                            postShare("Check this out!", requireContext())
                        }

                        2 -> {
                            confirmationBSFragment(
                                viewModel,
                                getString(R.string.are_you_sure_you_want_to_delete_this_post),
                                2,
                                item?.id
                            )
                        }

                        3 -> {
                            // A "story" post goes to the editBookPost hook. Any other post reopens
                            // createPost with the existing item, together with the space id and
                            // name.
                            if (item?.sub_type == "story")
                                editBookPost(item)
                            else
                                this@CommunityBaseFragment.createPost(spaceId, spaceName, item)
                        }

                        4 -> {
                            // Pin actions are passed on only for CommunityVM and UserPostsVM.
                            // Other view models ignore ids 4 and 11.
                            when (viewModel) {
                                is CommunityVM -> {
                                    pinPost(4, item?.id ?: "")
                                }

                                is UserPostsVM -> {
                                    pinPost(4, item?.id ?: "")
                                }
                            }
                        }

                        5 -> {
                            item?.id?.let { this@CommunityBaseFragment.reportPost(it) }
                        }

                        11 -> {
                            when (viewModel) {
                                is CommunityVM -> {
                                    pinPost(11, item?.id ?: "")
                                }

                                is UserPostsVM -> {
                                    // Unlike the CommunityVM branch, this branch skips pinPost
                                    // entirely when the post has no id.
                                    item?.id?.let { pinPost(11, it) }
                                }
                            }
                        }
                    }
                }
            }
        ).show(requireActivity().supportFragmentManager, "optionMenuBottomSheetFragment")
    }

    /**
     * Ensures the first attachment carries lyrics metadata before navigating. When it does not,
     * the post's whole attachments list is replaced by one attachment built from the post body.
     * This changes the caller's object, and any other attachments are dropped.
     */
    fun showCollaborateOptions(community: CommunityPosts, fragment: Fragment) {
        val lyricsMetaData = community.attachments?.getOrNull(0)?.lyrics_metadata
        if (lyricsMetaData == null) {
            community.attachments = arrayListOf(
                Attachment(
                    lyrics_metadata = LyricsMetaData(
                        community.body
                    )
                )
            )
        }
        val optionsList = arrayListOf<OptionMenuData>()
        optionsList.add(
            OptionMenuData(
                29,
                R.drawable.music_colllab_creation_img,
                "Create a song using lyrics"
            )
        )
        optionsList.add(
            OptionMenuData(
                30,
                R.drawable.lyrics_collab_creation,
                "Add/Edit to this lyrics"
            )
        )
        // Id 29 only shows a toast. Id 30 opens the lyrics creation screen with the post and a
        // group id.
        OptionMenuBottomSheetFragment(
            optionsList,
            object : OnOptionMenuClick {
                override fun onClick(id: Int) {
                    when (id) {
                        29 -> {
                            showToastShort("Feature coming soon")
                        }

                        30 -> {
                            // A post without a group_id is sent on with the group "general".
                            val groupId = community.group_id ?: "general"

                            // The destination is chosen from the runtime type of the fragment
                            // argument, not of this fragment. A fragment that matches none of the
                            // listed types causes no navigation.
                            if (fragment is CommunityFragment) {
                                this@CommunityBaseFragment.safeNavigateFromNavController(
                                    ActionNavCommunityFragmentToPoemLyricsCreationFragment(
                                        community,
                                        groupId
                                    )
                                )
                            } else if (fragment is CollabThreadFragment) {
                                this@CommunityBaseFragment.safeNavigateFromNavController(
                                    ActionCollabThreadFragmentToPoemLyricsCreationFragment(
                                        community,
                                        groupId
                                    )
                                )
                            } else if (fragment is UserPostsFragment) {
                                // UserPostsFragment and UserProfileFragment share the same action.
                                // These branches call findNavController().navigate directly
                                // instead of safeNavigateFromNavController.
                                val action =
                                    UserProfileToPoemLyricsAction(
                                        community,
                                        groupId
                                    )
                                findNavController().navigate(action)
                            } else if (fragment is SinglePostFragment) {
                                this@CommunityBaseFragment.safeNavigateFromNavController(
                                    SinglePostFragmentDirections.actionToPoemLyricsCreationFragment(community, groupId)
                                )
                            } else if (fragment is PoemViewFragment) {
                                this@CommunityBaseFragment.safeNavigateFromNavController(
                                    ActionPoemFragmentToPoemLyricsCreationFragment(community, groupId)
                                )
                            } else if (fragment is UserProfileFragment) {
                                val action =
                                    UserProfileToPoemLyricsAction(
                                        community,
                                        groupId
                                    )
                                findNavController().navigate(action)
                            } else if (fragment is SpecialFeedFragment) {
                                // The special feed needs a real group_id. When it is null the
                                // click returns without navigating, instead of falling back to
                                // "general".
                                val specialGroupId = community.group_id ?: return
                                val action =
                                    ActionSpecialFeedToPoemLyricsCreation(
                                        community,
                                        specialGroupId
                                    )
                                findNavController().navigate(action)
                            }
                        }
                    }
                }
            }
        ).show(childFragmentManager, "OptionMenuBottomSheetFragment")
    }

    /**
     * Checks the parent fragment manager for an existing CollabTutorialDialog first, so repeated
     * calls never stack a second copy.
     */
    fun openCollabTutorialDialogFrag() {
        for (frag in parentFragmentManager.fragments)
            if (frag is CollabTutorialDialog) return
        CollabTutorialDialog.display(parentFragmentManager)
    }

    /**
     * The two explore callbacks switch MainActivity's bottom view to home or to learn. When
     * mainActivityContext is null the sheet is not shown, and the callbacks would do nothing.
     */
    fun callECFellowshipBS()
    {
        val ecFellowshipBS = ECFellowshipBS(object :CallExplore{
            override fun onExploreClasses() {
                mainActivityContext?.setHomeBottomView()
            }

            override fun onExploreFellowship() {
                mainActivityContext?.setLearnBottomView()
            }

        })
        mainActivityContext?.supportFragmentManager?.let { ecFellowshipBS.show(it, "ECFellowshipBS") }
    }


}
