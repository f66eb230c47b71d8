/*
 * Shows a story post as a paged reader with like, comment, share and collab controls around it.
 * bindViews fills the author header and post controls from the navigation arguments, then
 * fetchBookDetails observes viewModel.bookResponse and asks for the book. On a successful load,
 * setUpBookView builds the pager adapter and wires the seek bar, page counter, chapter sheet and
 * page-change callback to keep each other in step. The fields book and enabled hold the shared
 * state: book stays null until the load succeeds, and enabled tracks the surrounding chrome, which
 * onPageClicked and the pager's idle-scroll callback both toggle. A tap on the like button flips
 * it first, and onLike then confirms the change with the server or reverts it.
 */
package com.solnolix.communities.ui.home.main.storyConsumption

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.binding.ProfileBinding2
import com.network.sdk.repository.Status
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.User
import com.solnolix.R
import com.solnolix.communities.CommunityBaseFragment
import com.solnolix.communities.ui.bottom_sheet.CreditsBSFragment
import com.solnolix.communities.ui.bottom_sheet.PostLikedByBSFragment
import com.solnolix.communities.ui.bottom_sheet.adapter.CreditsCollabAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.PostLikedByAdapter
import com.solnolix.communities.ui.home.main.CommentsBs
import com.solnolix.utils.backgroundGradientDrawable
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.getSafeLifeCycleOwner
import com.solnolix.utils.getStringSizeToFitWindow
import com.solnolix.utils.gone
import com.solnolix.utils.hideOrShowViewWithAnimation
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.sharePost
import com.solnolix.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The fragment passes itself as the interactor to StoryViewPagerAdapter and ChaptersBsFragment, so
 * page taps, swipe-down and chapter picks come back here through onPageClicked, swipeDown and
 * onChapterSelected.
 */
class StoryViewerFragment : CommunityBaseFragment<ProfileBinding2>(), ChaptersAdapter.ChapterListInteractor,
    PageViewFragment.PageViewInteractor {

    /**
     * Stays null until setUpBookView runs for a non-null book.
     */
    var adapter: StoryViewPagerAdapter? = null
    val viewModel: StoryViewerFragmentVM by viewModel()
    /**
     * Set only from a SUCCESS payload, so the collab click and every analytics call below may see
     * null before the load finishes.
     */
    var book: Book? = null
    /**
     * Starts false and is handed to hideOrShowViewWithAnimation, then inverted after each call.
     * onPageClicked flips it on every tap, while the idle-scroll callback acts only while it is
     * false.
     */
    var enabled = false
    var bookId: String? = null
    val args: StoryViewerFragmentArgs by navArgs()

    override fun bindViews() {
        mainActivityContext?.hideBottomNavigation()

        bookId = args.id
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            viewModel.getGroupItem("general")
        }

        bindingView.profileView.setData(args.community.user, args.community.collab_parent_users, args.community.created_at)
        initCommentSectionView(args.community)

        // The collab listener below depends on book, which this call fills in asynchronously.
        fetchBookDetails()

        // Opens the collab flow for this story once the book is loaded
        bindingView.statsLayout.setOnClickListener {
            // Taps before the book loads are ignored, which also keeps the book!! below from
            // throwing.
            if (book == null) return@setOnClickListener
            analytics.logAnalyticsData(
                "Collab_Clicked",
                mapOf(
                    "post_type" to "story",
                    "story_genre" to "${book?.tags?.getOrNull(0)}",
                    "title" to "${book?.title}",
                    "story_type" to "${args.community.attachments?.getOrNull(0)?.type}",
                    "Theme" to "${book?.ui_info?.color}",
                    "chapter_count" to "${book?.chapters_count}"
                )
            )
            // Missing values fall back to defaults: the attachment type becomes "long_story", and
            // the post id and body become empty strings.
            safeNavigateFromNavController(
                ChapterCreationActionArgs(
                    args.community.attachments?.getOrNull(0)?.type ?: "long_story",
                    args.community.id ?: "",
                    book!!,
                    args.community.body ?: "",
                    args.groupId
                )
            )
        }
    }

    /**
     * Registers the observer before starting the request, so the result reaches the observer. The
     * progress dialog opens here and closes on the first emission of any status. The observer is
     * registered only when getSafeLifeCycleOwner returns an owner, but the request is sent either
     * way.
     */
    private fun fetchBookDetails() {
        progressDialog?.show()
        getSafeLifeCycleOwner()?.let { owner ->
            viewModel.bookResponse.observe(owner) {
                progressDialog?.dismiss()
                when (it.status) {
                    Status.SUCCESS -> {
                        // A SUCCESS with a null payload still reaches setUpBookView, which then
                        // navigates up.
                        book = it.payload
                        analytics.logAnalyticsData(eventName = "Story_Viewed",
                            mapOf("Story_Genre" to "${book?.tags?.getOrNull(0)}",
                                "title" to "${book?.title}",
                                "Story_Type" to "${args.community.attachments?.getOrNull(0)?.type}",
                                "Theme" to "${book?.ui_info?.color}",
                                "Chapter_Count" to "${book?.chapters_count}"))
                        setUpBookView(book)
                    }
                    Status.ERROR -> showToastShort(it.message)
                    else -> {}
                }
            }
        }
        // getBook runs on the IO dispatcher. Its result arrives only through bookResponse, not as
        // a return value.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                viewModel.getBook(args.id)
            }
        }
    }


    /**
     * Binds the header and bottom bar from the post passed in. The counts shown here become the
     * baseline that onLike later adds to or subtracts from.
     */
    private fun initCommentSectionView(post: CommunityPosts) {
        bindingView.profileView.imgDp.setOnClickListener {
            // A post with any collab parent users opens the credits sheet. Otherwise the author's
            // profile opens, with a null user_id passed as an empty string.
            if ((post.collab_parent_users?.size ?: 0) > 0) {
                onCollabCredits(post)
            } else {
                onProfile(post.user_id ?: "")
            }
        }
        // The initial like state depends only on whether my_like is present, not on its value.
        if (post.my_like != null) {
            bindingView.likeButton.isSelected = true
        } else {
            bindingView.likeButton.isSelected = false
        }
        bindingView.menuIcon.setOnClickListener {
            post.id?.let { sharePost(it) }
        }
        // The button is toggled before the server call. onLike switches it back off when there is
        // no token or no like permission.
        bindingView.likeButton.setOnClickListener {
            bindingView.likeButton.likeAnimation()
            if (bindingView.likeButton.isSelected) {
                bindingView.likeButton.isSelected = false
            } else {
                bindingView.likeButton.isSelected = true
            }
            // The request type comes from the button state after the toggle: 2 unlikes and 1
            // likes.
            if (!bindingView.likeButton.isSelected) {
                onLike(2, post.id ?: "", post)
            } else {
                onLike(1, post.id ?: "", post)
            }
        }

        // Both branches show the plain number. For example, 1 shows "1" and 7 shows "7". A null or
        // zero count hides the counter.
        if ((post.likes_count ?: 0) > 0) {
            bindingView.likeCount.visibility = View.VISIBLE

            if ((post.likes_count ?: 0) == 1) {
                bindingView.likeCount.text = "1"
            } else if ((post.likes_count ?: 0) >= 2) {
                bindingView.likeCount.text = "${post.likes_count ?: 0}"
            }
        } else {
            bindingView.likeCount.visibility = View.GONE
        }

        // A null or zero comment count hides the label.
        if ((post.comments_count ?: 0) > 0) {
            bindingView.txtCommentSize.visible()
            bindingView.txtCommentSize.text = "${post.comments_count}"
        } else {
            bindingView.txtCommentSize.gone()
        }

        // Set long click listeners
        bindingView.txtCommentSize.setOnLongClickListener {
            onPostLikedBy(args.community.id)
            true
        }
        bindingView.bottomLayout.setOnLongClickListener {
            onPostLikedBy(args.community.id)
            true
        }
    }

    /**
     * The type selects the request: 1 likes and 2 unlikes, and any other value does nothing once
     * the checks pass. A blank or missing access token clears the button and opens the login
     * popup. A missing create_likes status defaults to 3, so only an explicit 1 lets the request
     * go out; any other value clears the button and opens the fellowship sheet.
     */
    fun onLike(type: Int, postId: String, item: CommunityPosts?) {
        if (database.accessToken.isNullOrBlank()) {
            bindingView.likeButton.isSelected = false
            openLoginPopUp()
        } else {
            val permissions = viewModel.permissions
            // Liking is only allowed when the create_likes permission status is 1
            val status = permissions?.create_likes?.status ?: 3
            if (status == 1) {
                if (type == 1) {
                    lifecycleScope.launch {
                        var response = viewModel.likePost(postId)
                        // If the fragment has lost its activity by the time the response arrives,
                        // the coroutine returns without touching the views.
                        val activity = activity ?: return@launch
                        // The token-expiry check runs on every response code before the status is
                        // examined.
                        checkForTokenExpireCondition(response.code, activity, this@StoryViewerFragment)
                        when (response.status) {
                            Status.SUCCESS -> {
                                // These values are string templates, so a null field is logged as
                                // "null". Likes is the count from when the post was bound, not the
                                // count now on screen.
                                var postType = if ((item?.collab_parent_users?.size ?: 0) > 0) "Collab" else "post"
                                var category = "${item?.user?.mini_about}"
                                var likes = "${item?.likes_count}"
                                var comments = "${item?.comments_count}"
                                var owner = "${item?.user?.full_name}"
                                // The same keys go both into the map and into the bundle built by
                                // the trailing lambda.
                                analytics.logAnalyticsData(
                                    "Post_Liked",
                                    mapOf(
                                        "Type" to postType,
                                        "Category" to category,
                                        "Likes" to likes,
                                        "Comments" to comments,
                                        "Owner" to owner,
                                        "Deeplink" to "https://app.example/community/post/${item?.id}"
                                    )
                                ) {
                                    putString("Type", postType)
                                    putString("Category", category)
                                    putString("Likes", likes)
                                    putString("Comments", comments)
                                    putString("Owner", owner)
                                    putString("Deeplink", "https://app.example/community/post/${item?.id}")
                                }

                                // Shown here because the counter may have been hidden when the
                                // count was zero.
                                bindingView.likeCount.visible()
                                bindingView.likeButton.isSelected = true
                                // The new count is based on the count shown on screen. For
                                // example, 4 shows 5.
                                val current = bindingView.likeCount.text.toString().toIntOrNull() ?: 0
                                val newValue = current + 1
                                bindingView.likeCount.text = newValue.toString()

                            }

                            // On error only a message is shown, and the button keeps the state set
                            // by the click.
                            Status.ERROR -> {
                                showErrorMeg(
                                    response.message,
                                    response.code,
                                    false
                                )
                            }

                            else -> {

                            }
                        }
                    }
                } else if (type == 2) {
                    lifecycleScope.launch {
                        var response = viewModel.unLikePost(postId)
                        val activity = activity ?: return@launch
                        checkForTokenExpireCondition(response.code, activity, this@StoryViewerFragment)
                        when (response.status) {
                            Status.SUCCESS -> {
                                var postType = if ((item?.collab_parent_users?.size ?: 0) > 0) "Collab" else "post"
                                var category = "${item?.user?.mini_about}"
                                var likes = "${item?.likes_count}"
                                var comments = "${item?.comments_count}"
                                var owner = "${item?.user?.full_name}"
                                analytics.logAnalyticsData("Post_disliked",
                                    mapOf(
                                        "Type" to postType,
                                        "Category" to category,
                                        "Likes" to likes,
                                        "Comments" to comments,
                                        "Owner" to owner,
                                        "Deeplink" to "https://app.example/community/post/${item?.id}"
                                    )
                                ) {
                                    putString("Type", postType)
                                    putString("Category", category)
                                    putString("Likes", likes)
                                    putString("Comments", comments)
                                    putString("Owner", owner)
                                    putString("Deeplink", "https://app.example/community/post/${item?.id}")
                                }
                                // Set again here in case the state changed while the request was
                                // running.
                                bindingView.likeButton.isSelected = false
                                val current = bindingView.likeCount.text.toString().toIntOrNull() ?: 0
                                // For example, a shown count of 4 shows 3. The counter is hidden only
                                // when the result is exactly 0.
                                val newValue = current - 1
                                bindingView.likeCount.text = newValue.toString()
                                if (newValue == 0) {
                                    bindingView.likeCount.gone()
                                }
                            }

                            Status.ERROR -> {
                                showErrorMeg(
                                    response.message,
                                    response.code,
                                    false
                                )
                            }

                            else -> {

                            }
                        }
                    }
                }
            } else {
                bindingView.likeButton.isSelected = false
                callECFellowshipBS()
            }
        }

    }


    /**
     * A null postId shows nothing. Inside the sheet, tapping a user's picture needs a token and a
     * non-null id, since id!! throws on null.
     */
    fun onPostLikedBy(postId: String?) {
        val bs = postId?.let {
            PostLikedByBSFragment.instance(
                it,
                true,
                object : PostLikedByAdapter.OnDpClick {
                    override fun onUserDpClick(id: String?) {
                        if (database.accessToken.isNullOrBlank()) {
                            openLoginPopUp()
                        } else {
                            this@StoryViewerFragment.safeNavigateFromNavController(
                                UserProfileActionArgs(id!!)
                            )
                        }
                    }
                })
        }
        // Shown on the activity's fragment manager rather than childFragmentManager.
        bs?.show(requireActivity().supportFragmentManager, "postLikedByBSFragment")
    }

    /**
     * Builds the credits list with the post author first and the collab parents after. For
     * example, parents [A, B] and author U give [U, A, B]. A null item.user throws at the !!.
     */
    private fun onCollabCredits(item: CommunityPosts) {
        var parentUsers = arrayListOf<User>()
        item.collab_parent_users?.let { parentUsers.addAll(it) }
        parentUsers.add(0, item.user!!)
        var creditsBSFragment =
            CreditsBSFragment.newInstance(object : CreditsCollabAdapter.OnDpClick {
                override fun onUserDpClick(id: String?) {
                    id?.let {
                        // A null id is ignored here, unlike the liked-by sheet, which asserts it
                        // is non-null.
                        this@StoryViewerFragment.safeNavigateFromNavController(
                            UserProfileActionArgs(
                                it
                            )
                        )
                    }
                }
            }, parentUsers)
        creditsBSFragment.show(requireActivity().supportFragmentManager,
            "CreditsBSFragment"
        )

    }

    private fun onProfile(id: String) = safeNavigateFromNavController(UserProfileActionArgs(id) )


    /**
     * Derives a faded start color by putting "33" in front of the theme's hex digits as the ARGB
     * alpha byte. For example, "#FFD6E4" becomes "#33FFD6E4". The resulting string must be valid
     * for Color.parseColor.
     */
    private fun setGradient() {
        try {
            // A null color becomes the string "null", and an eight-digit color gives ten hex
            // digits. Color.parseColor throws in both cases, so control moves to the catch block.
            bindingView.gradViewTop.backgroundGradientDrawable(Color.parseColor("#33".plus(book?.ui_info?.color.toString().removePrefix("#"))),
                Color.parseColor(book?.ui_info?.color.toString()),
                GradientDrawable.Orientation.TOP_BOTTOM
            )
            bindingView.gradView.backgroundGradientDrawable(Color.parseColor("#33".plus(book?.ui_info?.color.toString().removePrefix("#"))),
                Color.parseColor(book?.ui_info?.color.toString()),
                GradientDrawable.Orientation.TOP_BOTTOM
            )
            bindingView.gradViewTop.visible()
            bindingView.gradView.visible()
            bindingView.bottomView.setBackgroundColor(Color.parseColor(book?.ui_info?.color.toString()))
        } catch (e: Exception) {
            bindingView.gradViewTop.backgroundGradientDrawable(Color.parseColor("#33FFD6E4"),
                Color.parseColor("#FFD6E4"),
                GradientDrawable.Orientation.TOP_BOTTOM
            )
            bindingView.gradView.backgroundGradientDrawable(Color.parseColor("#33FFD6E4"),
                Color.parseColor("#FFD6E4"),
                GradientDrawable.Orientation.TOP_BOTTOM
            )
            bindingView.gradViewTop.visible()
            bindingView.gradView.visible()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Builds the reader once the book is available: the adapter, gradients, background color, seek
     * bar, counter label, chapter and comment sheets, and the page-change callback.
     */
    private fun setUpBookView(book: Book?) {
        // A SUCCESS response with no payload navigates up and builds nothing.
        if (book == null) {
            findNavControllerSafely()?.navigateUp()
            return
        }
        adapter = StoryViewPagerAdapter(childFragmentManager, lifecycle, this)
        // If the activity is gone, this returns after creating the adapter but before attaching it
        // to the pager or wiring any listener.
        adapter?.setBook(book!!, getStringSizeToFitWindow(this.activity ?: return))
        setGradient()
        // Accepts the color with or without a leading "#". For example, "FFD6E4" is parsed as
        // "#FFD6E4".
        if (!book?.ui_info?.color.isNullOrEmpty()) {
            bindingView.bodyLayout.setBackgroundColor(Color.parseColor(if (!"${book?.ui_info?.color}".startsWith("#")) "#${book?.ui_info?.color}" else "${book?.ui_info?.color}"))
        }
        // Short stories get no chapter list button.
        if (book?.type == "short_story") {
            bindingView.chaptersList.gone()
        }

        bindingView.pager.adapter = adapter
        bindingView.pager.isUserInputEnabled = true

        // The maximum is itemCount minus one, so seek bar progress equals the page index. For
        // example, 10 pages give a maximum of 9. A null adapter falls back to 1.
        bindingView.ratingSeekBar.max = adapter?.itemCount?.minus(1) ?: 1
        bindingView.chaptersList.setOnClickListener {
            analytics.logAnalyticsData(
                "Story_Chapters_Viewed",
                mapOf(
                    "Story_Genre" to "${book?.tags?.getOrNull(0)}",
                    "title" to "${book?.title}",
                    "Story_Type" to "${args.community.attachments?.getOrNull(0)?.type}",
                    "Theme" to "${book?.ui_info?.color}",
                    "Chapter_Count" to "${book?.chapters?.size}"
                )
            )
            // Chapter titles that are null are listed as empty strings. The sheet is told which
            // chapter the current page belongs to through getChapterForAnyGivenPage.
            book?.chapters?.map { it.title.orEmpty() }?.let { titles ->
                ChaptersBsFragment.newInstance(
                    ArrayList(titles),
                    this,
                    book.getChapterForAnyGivenPage(bindingView.pager.currentItem)
                ).show(childFragmentManager, "chapters_bs")
            }
        }
        bindingView.actionsLayout.setOnClickListener {
            args.community.id?.let {
                CommentsBs.newInstance(it).show(childFragmentManager, "CommentBs")
            }
        }
        // Keeps two pages on each side of the visible page created.
        bindingView.pager.offscreenPageLimit = 2
        bindingView.closeIcn.setOnClickListener {
            findNavControllerSafely()?.navigateUp()
        }

        // Dragging the seek bar moves the pager. fromUser is not checked, so when onPageSelected
        // sets the progress, this also calls setCurrentItem with the page already selected.
        bindingView.ratingSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                bindingView.pager.setCurrentItem(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // The counter starts at page 1 with a bold page number. For example, a 12-page book shows
        // "1 of 12 pages".
        bindingView.bioText.text = SpannableStringBuilder().apply {
            append("1 ", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("of ${adapter?.itemCount} ")
            append("pages")
        }

        bindingView.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Compared with each newly selected position to pick the event name. Moving from 2 to
            // 3 logs Page_Swiped_Up, and moving from 3 to 2, or reselecting the same index, logs
            // Page_Swiped_Down. A chapter jump from 0 to 7 also counts as Up.
            var lastPosition = 0
            override fun onPageScrolled(position: Int,  positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                analytics.logAnalyticsData(
                    if (position > lastPosition) "Page_Swiped_Up" else "Page_Swiped_Down",
                    mapOf(
                        "Story_Genre" to "${book?.tags?.getOrNull(0)}",
                        "title" to "${book?.title}",
                        "Story_Type" to "${args.community.attachments?.getOrNull(0)?.type}",
                        "Theme" to "${book?.ui_info?.color}",
                        "Chapter_Count" to "${book?.chapters?.size}",
                        "Page_Number" to "$position"
                    )
                )
                lastPosition = position
                bindingView.bioText.text = SpannableStringBuilder().apply {
                    // The label is 1-based, while position is 0-based. For example, position 4 in
                    // a 10-page book shows "5 of 10 pages".
                    append("${position + 1} ", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append("of ${adapter?.itemCount} ")
                    append("pages")
                }
                // Keeps the seek bar on the current page, which in turn fires onProgressChanged
                // above.
                bindingView.ratingSeekBar.progress = position

            }


            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Runs only when a scroll settles while enabled is false. It then calls with false
                // and sets the flag to true, so later swipes do nothing until a page tap flips it
                // back.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (!enabled) {
                        bindingView.bottomView.hideOrShowViewWithAnimation(enabled)
                        bindingView.gradView.hideOrShowViewWithAnimation(enabled)
                        bindingView.topView.hideOrShowViewWithAnimation(enabled)
                        bindingView.closeIcn.hideOrShowViewWithAnimation(enabled)
                        enabled = enabled.not() }
                }
            }
        })
    }

    override fun layoutRes(): Int = R.layout.story_viewer_layout

    /**
     * Each page tap passes the current flag to all four views and then inverts it, so taps
     * alternate between the two states.
     */
    override fun onPageClicked() {
        bindingView.bottomView.hideOrShowViewWithAnimation(enabled)
        bindingView.gradView.hideOrShowViewWithAnimation(enabled)
        bindingView.topView.hideOrShowViewWithAnimation(enabled)
        bindingView.closeIcn.hideOrShowViewWithAnimation(enabled)
        enabled = enabled.not()
    }

    /**
     * Called by a page fragment and leaves the reader through the nav controller.
     */
    override fun swipeDown() {
        analytics.logAnalyticsData(eventName = "swipe_down_to_dismiss")
        findNavControllerSafely()?.navigateUp()
    }

    /**
     * Maps the chapter index to its first page through getPageForGivenChapter. setCurrentItem
     * scrolls smoothly by default, and onPageSelected then updates the label, seek bar and
     * analytics.
     */
    override fun onChapterSelected(chapter: Int) {
        analytics.logAnalyticsData(eventName = "Story_Chapter_Selected",
            mapOf("Story_Genre" to "${book?.tags?.getOrNull(0)}",
                "title" to "${book?.title}",
                "Story_Type" to "${args.community.attachments?.getOrNull(0)?.type}",
                "Theme" to "${book?.ui_info?.color}",
                "Chapter_Count" to "${book?.chapters?.size}",
                "Chapter_Number" to "$chapter"))

        book?.let {
            val page = it.getPageForGivenChapter(chapter)
            bindingView.pager.setCurrentItem(page)
        }
    }


}
