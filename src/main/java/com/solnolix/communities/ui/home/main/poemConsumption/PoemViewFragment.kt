/*
 * Shows one poem or lyrics post full screen from navigation arguments, with a themed gradient
 * background, tags, and a bar for liking, commenting, sharing and collaborating. bindViews drives
 * the setup: it starts loading permissions, draws the first attachment's lyrics metadata or a
 * body-only fallback, and, only when the post has a user, wires the social controls and a swipe
 * listener that hides or shows the overlay views. Likes go through onLike, which checks the access
 * token and the loaded permissions before calling the view model, then updates the button and
 * count and logs analytics on success. After a like or unlike, the live count is kept in the like
 * count's text, not in the post object.
 */
package com.solnolix.communities.ui.home.main.poemConsumption

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.network.sdk.repository.Status
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.LyricsMetaData
import com.network.sdk.response.community.User
import com.solnolix.R
import com.solnolix.communities.CommunityBaseFragment
import com.solnolix.communities.ui.bottom_sheet.CreditsBSFragment
import com.solnolix.communities.ui.bottom_sheet.adapter.CreditsCollabAdapter
import com.solnolix.communities.ui.home.main.CommentsBs
import com.solnolix.communities.ui.home.main.storyConsumption.StoryViewerFragmentVM
import com.solnolix.communities.ui.home.main.storyConsumption.UserProfileActionArgs
import com.solnolix.utils.SwipeTouchListener
import com.solnolix.utils.backgroundGradientDrawable
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.gone
import com.solnolix.utils.hideOrShowViewWithAnimation
import com.solnolix.utils.invisible
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.sharePost
import com.solnolix.utils.visible
import app.binding.CommunityPostBinding4 as CommunityPostBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PoemViewFragment : CommunityBaseFragment<CommunityPostBinding>() {

    /**
     * Navigation arguments; community is the post that every view and listener here reads from.
     */
    val args: PoemViewFragmentArgs by navArgs()
    override fun layoutRes(): Int = R.layout.fragment_poem_view

    val viewModel: StoryViewerFragmentVM by viewModel()


    var enabled = false
    /**
     * Whether the overlay views are currently shown; it starts true, so the first swipe down does
     * nothing and the first swipe up hides them.
     */
    var scrollingDownFlag = true


    override fun bindViews() {
        // Hides the activity's bottom navigation for this full-screen view; nothing happens when
        // mainActivityContext is null.
        mainActivityContext?.hideBottomNavigation()
        // The like and collab checks read these permissions.
        lifecycleScope.launch {
            viewModel.getGroupItem("general")
        }

        bindingView.closeIcn.setOnClickListener {
            findNavController().navigateUp()
        }


        // With no first attachment, the post body is wrapped in a new lyrics metadata object so
        // the same rendering path can show it.
        if (args.community.attachments?.getOrNull(0) == null) {
            val lyricsAttachment = Attachment(lyrics_metadata = LyricsMetaData(args.community.body))

            setUpLyricsView(lyricsAttachment)
        } else {
            // Non-null in this branch; the let only satisfies the nullable type.
            val attachment = args.community.attachments?.getOrNull(0)
            attachment?.let {
                setUpLyricsView(attachment)
            }
        }

        // A post without a user is shown as a preview: no profile, comment header, like handling,
        // collab button or swipe listener is set up.
        if (args.community.user == null) {
            bindingView.profileview.invisible()
            bindingView.commentHeader.gone()
            bindingView.preview.visible()
        } else {
            setUpLikeCommentSection(args.community)

            bindingView.collabButton.setOnClickListener {
                showCollaborateOptions(args.community, this)
            }

            // Visibility last requested by a swipe or tap; a tap asks for the opposite
            var enable = true
            // Only posts with a user get this listener. A tap toggles the overlay, a swipe up
            // hides it and a swipe down shows it.
            bindingView.scrollView.setOnTouchListener(object : SwipeTouchListener(context) {
                override fun onClick() {
                    enable = !enable
                    hideShowViews(enable)
                }

                override fun onSwipeUp() {
                    hideShowViews(false)
                    enable = false
                }

                override fun onSwipeDown() {
                    super.onSwipeDown()
                    hideShowViews(true)
                    enable = true
                }
            })

            // Fills the profile header with the author, the collaborators and the creation time.
            bindingView.profileview.setDataForDarkBg(args.community.user, args.community.collab_parent_users, args.community.created_at)

        }
    }

    /**
     * Animates the comment header, gradient, top bar and close icon together, but only when the
     * requested state differs from scrollingDownFlag, so repeated swipes in the same direction do
     * not re-run the animation.
     */
    private fun hideShowViews(enable: Boolean) {
        if (scrollingDownFlag != enable) {
            scrollingDownFlag = enable
            bindingView.commentHeader.hideOrShowViewWithAnimation(enable)
            bindingView.gradView.hideOrShowViewWithAnimation(enable)
            bindingView.topView.hideOrShowViewWithAnimation(enable)
            bindingView.closeIcn.hideOrShowViewWithAnimation(enable)
        }
    }


    /**
     * Called only from bindViews when the post has a user, so post.user is non-null in the
     * handlers set here.
     */
    private fun setUpLikeCommentSection(post: CommunityPosts) {
        bindingView.profileview.imgDp.setOnClickListener {
            // With at least one collaborator, the avatar opens the credits sheet; otherwise it
            // opens the author's profile, with an empty id when user_id is null.
            if ((post.collab_parent_users?.size ?: 0) > 0) {
                onCollabCredits(post)
            } else {
                onProfile(post.user_id ?: "")
            }
        }

        bindingView.leftContainer.setOnClickListener {
            val accessToken = database.accessToken
            // Opening comments needs a logged-in user; a null or empty token shows the login
            // pop-up instead.
            if (accessToken.isNullOrEmpty()) {
                openLoginPopUp()
                return@setOnClickListener
            }
            args.community.id?.let { CommentsBs.newInstance(it).show(childFragmentManager, "CommentBs") }
        }
        if (post.my_like != null) {
            bindingView.likeButton.isSelected = true
        } else {
            bindingView.likeButton.isSelected = false

        }

        bindingView.moreIcon.setOnClickListener {
            post.id?.let { sharePost(it) }
        }

        bindingView.likeButton.setOnClickListener {
            // The selection is flipped before onLike runs. For example, an unselected button
            // becomes selected and sends type 1. onLike resets the selection to false when the
            // user is not logged in or lacks like permission.
            bindingView.likeButton.likeAnimation()
            if (bindingView.likeButton.isSelected) {
                bindingView.likeButton.isSelected = false
            } else {
                bindingView.likeButton.isSelected = true
            }
            // Type 1 likes and 2 unlikes. The choice comes from the button's current selection.
            if (!bindingView.likeButton.isSelected) {
                onLike(2, post.id ?: "", post)
            } else {
                onLike(1, post.id ?: "", post)
            }
        }

        // Counts of 0, negative or null hide the label. Any positive count shows as its number, so
        // 1 shows "1" and 12 shows "12".
        if ((post.likes_count ?: 0) > 0) {
            bindingView.likeCount.visibility = View.VISIBLE
            if ((post.likes_count ?: 0) == 1) {
                bindingView.likeCount.text = "1"
            } else if ((post.likes_count ?: 0) >= 2) {
                bindingView.likeCount.text = (post.likes_count ?: 0).toString()
            }
        } else {
            bindingView.likeCount.visibility = View.GONE
        }
        if ((post.comments_count ?: 0) > 0) {
            bindingView.txtCommentSize.visible()
            // comments_count is non-null here because the check above only passes for values above
            // 0.
            bindingView.txtCommentSize.text = post.comments_count.toString()
        } else {
            bindingView.txtCommentSize.gone()
        }
    }

    /**
     * Builds the credits list with the author first at index 0, followed by the collaborators in
     * their given order.
     */
    private fun onCollabCredits(item: CommunityPosts) {
        val list = ArrayList<User>()
        item.collab_parent_users?.forEach {
            list.add(it)
        }
        // Safe to unwrap only because this is reached from setUpLikeCommentSection, which runs
        // only when the post has a user.
        list.add(0, item.user!!)
        CreditsBSFragment.newInstance(object : CreditsCollabAdapter.OnDpClick {
            override fun onUserDpClick(userId: String?) {
                userId?.let {
                    safeNavigateFromNavController(UserProfileActionArgs(it))
                }
            }
        }, list).show(requireActivity().supportFragmentManager, "CreditsBSFragment")
    }

    private fun onProfile(id: String) {
        safeNavigateFromNavController(PoemViewFragmentDirections.actionPoemViewerFragmentToUserProfileFrag(id))
    }

    private fun setUpLyricsView(attachment: Attachment) {
        val lyrics = attachment.lyrics_metadata

        // The title is hidden when the metadata or its title is null or empty.
        bindingView.poemTitle.visibility =
            if (lyrics?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        bindingView.poemTitle.text = lyrics?.title

        // A null or empty tag list hides the tags and both views around them. The text is still
        // set below, and an empty list joins to an empty string.
        if (lyrics?.tags.isNullOrEmpty() || lyrics?.tags == null) {
            bindingView.tags.gone()
            bindingView.view1.gone()
            bindingView.view2.gone()
        }
        bindingView.tags.text =
            lyrics?.tags?.joinToString(separator = "  |  ") { it.alias }
        bindingView.titleView.text = lyrics?.body

        // Any parse failure falls through to the fixed fallback colours for both backgrounds,
        // including when a colour is null or not in a form Color.parseColor accepts.
        try {
            bindingView.mainCl.backgroundGradientDrawable(
                Color.parseColor(lyrics?.ui_info?.theme?.value?.start_color),
                Color.parseColor(lyrics?.ui_info?.theme?.value?.end_color),
                GradientDrawable.Orientation.BL_TR,
                0f
            )
            // The overlay fades from a fully transparent copy of the start colour through 0xCC
            // alpha to the opaque colour. For example, "#112233" becomes "#00112233", "#CC112233"
            // and "#112233". A start colour that already has alpha, such as "#FF112233", gives ten
            // hex digits, fails to parse and triggers the fallback.
            bindingView.gradView.backgroundGradientDrawable(
                Color.parseColor("#00${lyrics?.ui_info?.theme?.value?.start_color?.removePrefix("#")}"),
                Color.parseColor("#CC${lyrics?.ui_info?.theme?.value?.start_color?.removePrefix("#")}"),
                Color.parseColor(lyrics?.ui_info?.theme?.value?.start_color),
                GradientDrawable.Orientation.TOP_BOTTOM,
                0f
            )
        } catch (e: Exception) {
            bindingView.mainCl.backgroundGradientDrawable(
                Color.parseColor("#A02587"),
                Color.parseColor("#D63971"),
                GradientDrawable.Orientation.BL_TR
            )
            bindingView.gradView.backgroundGradientDrawable(
                Color.parseColor("#00A02587"),
                Color.parseColor("#CCA02587"),
                Color.parseColor("#A02587"),
                GradientDrawable.Orientation.TOP_BOTTOM
            )
        }
        // Only an exact "lyrics" sub type is labelled "Lyrics"; every other value, including null,
        // shows "Poem".
        bindingView.dateView.text =
            if (args.community.sub_type == "lyrics") "Lyrics" else "Poem"
    }

    /**
     * Type 1 likes and type 2 unlikes; other types do nothing once the token and permission checks
     * pass. The order of checks is the access token first, then the create_likes permission.
     */
    fun onLike(type: Int, postId: String, item: CommunityPosts?) {
        if (database.accessToken.isNullOrBlank()) {
            bindingView.likeButton.isSelected = false
            openLoginPopUp()
        } else {
            // Permissions are loaded in a coroutine started in bindViews, so a tap before they
            // arrive finds them null and gets the same path as a missing permission.
            if (viewModel.permissions != null && viewModel.permissions?.create_likes?.status == 1) {
                when (type) {
                    1 -> {
                        lifecycleScope.launch {
                            val response = viewModel.likePost(postId)
                            val code = response.code
                            // If the fragment is no longer attached, the coroutine stops here,
                            // before the token check and any view update.
                            val fragmentActivity = activity ?: return@launch
                            // The token expiry check runs on the response code before the status
                            // is handled, for both success and error.
                            checkForTokenExpireCondition(code, fragmentActivity, this@PoemViewFragment)
                            when (response.status) {
                                Status.SUCCESS -> {
                                    val size = item?.collab_parent_users?.size ?: 0
                                    val mini_about = item?.user?.mini_about
                                    val full_name = item?.user?.full_name
                                    // The same six keys go both into the map and into the
                                    // putString block. Values come from the post as passed in, so
                                    // "Likes" is the count from the arguments, not the displayed
                                    // one. Null fields become the text "null".
                                    analytics.logAnalyticsData("Post_Liked", mapOf(
                                        "Type" to if (size > 0) "Collab" else "post",
                                        "Category" to mini_about.toString(),
                                        "Likes" to item?.likes_count.toString(),
                                        "Comments" to item?.comments_count.toString(),
                                        "Owner" to full_name.toString(),
                                        "Deeplink" to "https://community.example/community/post/${item?.id}")) {
                                        putString("Type", if (size > 0) "Collab" else "post")
                                        putString("Category", mini_about.toString())
                                        putString("Likes", item?.likes_count.toString())
                                        putString("Comments", item?.comments_count.toString())
                                        putString("Owner", full_name.toString())
                                        putString("Deeplink", "https://community.example/community/post/${item?.id}")
                                    }

                                    // The label may have been hidden when the count was 0, so it
                                    // is shown again before being incremented.
                                    bindingView.likeCount.visible()
                                    bindingView.likeButton.isSelected = true
                                    // The count comes from the displayed text. For example, 5
                                    // shows 6 after a like and 4 after an unlike.
                                    bindingView.likeCount.text = (((bindingView.likeCount.text.toString().toIntOrNull() ?: 0) + 1).toString())
                                }

                                // On error only a message is shown; the button selection set
                                // before the call is kept.
                                Status.ERROR -> {
                                    showErrorMeg(response.message, response.code, false)
                                }

                                else -> {}
                            }
                        }
                    }

                    2 -> {
                        lifecycleScope.launch {
                            // Unlike mirrors the like branch: same token check, same analytics
                            // keys under a different event name, then the displayed count is
                            // decremented.
                            val response = viewModel.unLikePost(postId)
                            val code = response.code
                            val fragmentActivity = activity ?: return@launch
                            checkForTokenExpireCondition(code, fragmentActivity, this@PoemViewFragment)
                            when (response.status) {
                                Status.SUCCESS -> {
                                    val size = item?.collab_parent_users?.size ?: 0
                                    val mini_about = item?.user?.mini_about
                                    val full_name = item?.user?.full_name
                                    analytics.logAnalyticsData("Post_disliked", mapOf(
                                        "Type" to if (size > 0) "Collab" else "post",
                                        "Category" to mini_about.toString(),
                                        "Likes" to item?.likes_count.toString(),
                                        "Comments" to item?.comments_count.toString(),
                                        "Owner" to full_name.toString(),
                                        "Deeplink" to "https://community.example/community/post/${item?.id}")) {
                                        putString("Type", if (size > 0) "Collab" else "post")
                                        putString("Category", mini_about.toString())
                                        putString("Likes", item?.likes_count.toString())
                                        putString("Comments", item?.comments_count.toString())
                                        putString("Owner", full_name.toString())
                                        putString("Deeplink", "https://community.example/community/post/${item?.id}")
                                    }
                                    bindingView.likeButton.isSelected = false
                                    val current = bindingView.likeCount.text.toString().toIntOrNull() ?: 0
                                    // Non-numeric text counts as 0, so the label can show -1 and
                                    // stay visible, because only exactly 0 hides it.
                                    bindingView.likeCount.text = ((current - 1).toString())
                                    // The counter is hidden only when the shown value drops to
                                    // exactly 0.
                                    if ((current - 1) == 0) {
                                        bindingView.likeCount.gone()
                                    }
                                }

                                Status.ERROR -> {
                                    showErrorMeg(response.message, response.code, false)
                                }

                                else -> {}
                            }
                        }
                    }
                }
            } else {
                // A logged-in user without like permission, or whose permissions have not loaded
                // yet, gets the selection reset and the sheet from callECFellowshipBS instead.
                bindingView.likeButton.isSelected = false
                callECFellowshipBS()
            }
        }
    }
}
