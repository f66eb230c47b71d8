/*
 * Builds the home screen: it logs a page view, wires the promotional cards and the login, chat and
 * notification buttons, and fills two lists, creator content from
 * `viewModel.getCollaboratedSongs()` and community posts from `getCommunityTopPosts()`. It also
 * receives every feed-row callback (OnPostAction) and turns each one into navigation, a bottom
 * sheet or a like/unlike request. Most actions read `database.accessToken` at click time, so a
 * login takes effect without rebinding. Post actions are also gated by `viewModel.permissions`.
 * `onLoginSuccessful` re-runs the token-dependent setup that `bindViews` first performed.
 */
package com.solnolix.home

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.FieldData
import com.network.sdk.response.community.LyricsMetaData
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.StoryMetaData
import com.network.sdk.response.community.User
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.solnolix.R
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.communities.CommunityBaseFragment
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.ui.bottom_sheet.CreditsBSFragment
import com.solnolix.communities.ui.bottom_sheet.adapter.CreditsCollabAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.PostLikedByAdapter
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.home.adapter.post.CommunityFeedPostAdapter
import com.solnolix.pdf.PDFViewerBSDialogFragment
import com.solnolix.utils.gone
import com.solnolix.utils.invisible
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.visible
import app.binding.CoursePageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.net.Uri

/**
 * Acts as the interactor for the creator-content list and as the OnPostAction listener for the
 * community feed, so both adapters call back into this fragment.
 */
class HomeFragment : CommunityBaseFragment<CoursePageBinding>(), CreatorContentAdapter.CreatorContentInteractor,
	OnPostAction {

	/**
	 * Koin-provided view model scoped to this fragment, while `activityVM` below is shared with
	 * the hosting activity and is used for the unread chat count.
	 */
	val viewModel: HomeFragmentViewModel by viewModel()

	/**
	 * The same instance is handed to `communityAdapter`, so `onVideoMute(position)` acts on the
	 * players that adapter created.
	 */
	private var playerUtils = PlayerUtils()

	/**
	 * Returning an empty list means the home feed offers no filters.
	 */
	override fun getFeedFilterData(): ArrayList<FiltersData> = arrayListOf()

	/**
	 * Coroutines started by the base class through this scope end when the view is destroyed, not
	 * when the fragment is.
	 */
	override fun getLifecycleScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

	private val activityVM: MainActivityViewModel by activityViewModels()

	override fun layoutRes(): Int = R.layout.fragment_home

	override fun bindViews() {
		analytics.logAnalyticsData(
			"PageViewed",
			mapOf(
				"PageName" to "home"
			)
		)
		bindingView.apply {
			// Each promotional card logs the same event name with a different "Type" before
			// switching the bottom navigation tab.
			bottomLayout.setOnClickListener {
				analytics.logAnalyticsData("ClickPromotionalCard_Home", mapOf("Type" to "Learn"))
				mainActivityContext?.setLearnBottomView()
			}
			communityTab.setOnClickListener {
				analytics.logAnalyticsData("ClickPromotionalCard_Home", mapOf("Type" to "Community"))
				mainActivityContext?.setCommunityBottomView()
			}
			placeholderLayout.setOnClickListener {
				analytics.logAnalyticsData("ClickPromotionalCard_Home", mapOf("Type" to "Work"))
				// The work card opens an info sheet whose community button navigates by deep link;
				// NavController throws if no destination in the graph matches that Uri.
				WorkInfoBs.newInstance(object : WorkOppInfoBannerInteractor {
					override fun onCommunityClicked() {
						analytics.logAnalyticsData(
							"ClickVisitUnluCommunityProfile_BottomSheet_Home", mapOf(
								"Type" to "Community"
							)
						)
						findNavController().navigate(Uri.parse("https://app.example/profile/community"))
					}
				}).show(childFragmentManager, "work_opp")
			}
			retryButton.setOnClickListener {
				analytics.logAnalyticsData("ClickViewMoreContent_Home")
				mainActivityContext?.setCommunityBottomView()
			}
			// Runs before the login CTA setup; both read the token again, so calling them from
			// `onLoginSuccessful` later refreshes them.
			handleCompleteProfileNudge()
			loginSignup.setOnClickListener {
				openLoginPopUp("home_screen")
			}
			handleLoginAndOtherCta()
			// The reordered layout is applied only to users who are logged in and have a class.
			if (database.getHasClass() && database.accessToken.isNotEmpty()) {
				setConstraintForPurchasedView()
			}
			// First access here creates the lazy adapters, so they exist before the list
			// coroutines submit data.
			listView.adapter = communityAdapter
			secondListView.adapter = creatorContentAdapter
			closeImage.setOnClickListener {
				openMyClassBs()
			}
			contentFrame.setOnClickListener {
				val accessToken = database.accessToken
				// `isNullOrBlank` treats a whitespace-only token as logged out, whereas the
				// notification click below checks only for null or empty.
				if (accessToken.isNullOrBlank()) {
					openLoginPopUp()
				} else {
					analytics.logAnalyticsData("Chat_Visited", mapOf("Source" to "Home"))
					findNavController().navigate(R.id.chatroomFragment)
				}
			}
			overlayFrame.setOnClickListener {
				if (database.accessToken.isNullOrEmpty()) {
					openLoginPopUp()
				} else {
					findNavController().navigate(R.id.notificationFragment)
				}
			}
		}
		// Both lists load in coroutines after the views are bound, so the adapters are attached
		// before data arrives.
		setUpCollabContentList()
		setUpCommunityPostsList()
	}

	/**
	 * Lazy so that `this` and `playerUtils` are passed only once the fragment is in use; every
	 * later access returns the same adapter.
	 */
	val creatorContentAdapter by lazy {
		CreatorContentAdapter(this)
	}

	val communityAdapter by lazy { CommunityFeedPostAdapter(this,playerUtils) }


	private fun setUpCollabContentList() {
		lifecycleScope.launch {
			// Suspends until the view model returns the whole list, then hands it to the adapter
			// in one call.
			val list = viewModel.getCollaboratedSongs()
			creatorContentAdapter.submitList(list)
		}
	}

	private fun setUpCommunityPostsList() {
		lifecycleScope.launch {
			val response = viewModel.getCommunityTopPosts()
			// Only SUCCESS and ERROR are handled; any other status leaves the feed as it is.
			when(response.status){
				Status.SUCCESS->{
					// `PagingData.from` wraps the whole payload as one static page, so the paging
					// adapter never requests more items; the cast expects the payload to be a list
					// of FeedObjectInterface.
					val pagedData = PagingData.from(response.payload as List<FeedObjectInterface>)
					communityAdapter.submitData(pagedData)
				}
				Status.ERROR->{
					showToastShort(response.message)
				}
				else -> {}
			}

		}
	}


	/**
	 * Repeats the token-dependent parts of `bindViews` now that a token exists, and requests the
	 * "general" group item without using its result here.
	 */
	override fun onLoginSuccessful() {
		handleLoginAndOtherCta()
		if (database.getHasClass() && database.accessToken.isNotEmpty()) {
			setConstraintForPurchasedView()
		}
		lifecycleScope.launch {
			viewModel.getGroupItem("general")
		}
		handleCompleteProfileNudge()
	}

	private fun handleCompleteProfileNudge() {
		// The nudge shows only for logged-in users below 90 percent; for example 85 shows it,
		// while 90 or a missing token hides it.
		if (database.profileCompletionPercentage < 90 && database.accessToken.isNotEmpty()) {
			bindingView.profileNudge.visible()
		} else {
			bindingView.profileNudge.gone()
		}
		// The progress value is set even when the nudge is hidden, so it is already correct if the
		// nudge appears later.
		bindingView.loadingIndicator.setProgressCompat(database.profileCompletionPercentage, true)
		bindingView.profileNudge.setOnClickListener {
			onboardingProfile("home")
		}
	}


	private fun handleLoginAndOtherCta() {
		// Refreshes the unread chat badge each time login state is re-evaluated.
		getAllUnreadMessageCount(activityVM,bindingView.chatIcn)
		if (database.accessToken.isNullOrEmpty()) {
			bindingView.loginSignup.visible()
			bindingView.notificationView.gone()
		} else {
			// `invisible` keeps the login button's space in the layout, so neighbouring views do
			// not shift once the user is logged in.
			bindingView.loginSignup.invisible()
			bindingView.notificationView.visible()
		}
	}

	// Places the community card above the learn and work cards
	private fun setConstraintForPurchasedView() {
		// Each block copies the view's ConstraintLayout params, changes `topToBottom` and assigns
		// them back; the assignment makes the view lay out again. Result: footerText, then
		// communityTab, then learnAndWork, then collabByCommunityText.
		val layout = bindingView.learnAndWork.layoutParams as ConstraintLayout.LayoutParams
		layout.topToBottom = bindingView.communityTab.id
		bindingView.learnAndWork.layoutParams = layout

		val communityTabConstraint =
			bindingView.communityTab.layoutParams as ConstraintLayout.LayoutParams
		communityTabConstraint.topToBottom = bindingView.footerText.id
		bindingView.communityTab.layoutParams = communityTabConstraint

		val collabByCommunityTextConstraint =
			bindingView.collabByCommunityText.layoutParams as ConstraintLayout.LayoutParams
		collabByCommunityTextConstraint.topToBottom = bindingView.learnAndWork.id
		bindingView.collabByCommunityText.layoutParams = collabByCommunityTextConstraint

		// The card texts are replaced with fixed labels; `textSize` takes its value in sp.
		bindingView.priceText.text = "Learn"
		bindingView.emptyText.text = "Work"
		bindingView.subtitleText.text = "Community"
		bindingView.footerText.text = "see what's new"

		bindingView.priceText.textSize = 18f
		bindingView.emptyText.textSize = 18f
		bindingView.subtitleText.textSize = 18f
	}

	override suspend fun updateProfile(
		about: String?,
		selectedTypeList: ArrayList<FieldData>?,
		keyName: String?
	): Response<ProfileUpdatedResponse> {
		return Response.error(999,"",null)
	}

	override fun onExploreClasses() {
		mainActivityContext?.setHomeBottomView()
	}

	override fun onExploreFellowship() {
		mainActivityContext?.setLearnBottomView()
	}

	override fun onVideoMute(position: Int) {
		playerUtils.videoMute(position)
	}

	override fun onCollabCredits(postId: String?, item: CommunityPosts?) {
		// Builds the credits list with the post owner inserted at index 0, so collaborators [B, C]
		// of owner A become [A, B, C].
		val list = arrayListOf<User>()
		item?.apply {
			list.addAll(this.collab_parent_users ?: arrayListOf())
			list.add(0, user!!)
			// Tapping an avatar in the credits sheet calls `onProfile` with the same post, so the
			// login check and analytics apply there too.
			CreditsBSFragment.newInstance(object : CreditsCollabAdapter.OnDpClick {
				override fun onUserDpClick(userId: String?) {
					userId?.also {
						onProfile(it, item)
					}
				}
			}, list).show(requireActivity().supportFragmentManager, "CreditsBSFragment")
		}
	}

	override fun onCollabThread(postId: String?, position: Int, mini_about: String?) {
		// The same values go into a map and into a bundle builder; `toString()` on a null
		// `mini_about` produces the text "null".
		analytics.logAnalyticsData(
			"Show_This_Thread",
			mapOf(
				"Source" to "Feed",
				"Category" to mini_about.toString(),
				"Deeplink" to "https://app.example/community/post/$postId"
			), function = {
				putString("Source", "Feed")
				putString("Category", mini_about.toString())
				putString("Deeplink", "https://app.example/community/post/$postId")
			})
		val action = HomeFragmentDirections.actionHomeToCollabThread(postId!!, position)
		findNavController().navigate(action)
	}

	/**
	 * Requires login, shows the collab tutorial once, checks the create-items permission, then
	 * branches on `sub_type`.
	 */
	override fun onCollaborate(post: CommunityPosts?) {
		val accessToken = database.accessToken
		if (accessToken.isNullOrBlank()) {
			openLoginPopUp()
		} else {
			// The flag is cleared before the dialog opens, so the tutorial appears only on the
			// first permitted collaborate tap.
			if (database.getBoolean("collab_guide_show", true)) {
				database.putBoolean("collab_guide_show", false)
				openCollabTutorialDialogFrag()
			}
			// Status 1 means the user may create items
			if (viewModel.permissions != null && (viewModel.permissions?.create_items?.status ?: 3) == 1) {
				if (post?.sub_type == "music") {
					lifecycleScope.launch {
						progressDialog?.show()
						val collabItemsResponse =
							post?.id?.let { viewModel.getCollabItems(it) }
						// Keeps only collab items whose first attachment is audio; the array is
						// null when the post id or the response is missing.
						val itemsWithAudio = collabItemsResponse?.payload?.filter {
							it.attachments?.getOrNull(0)?.type == "audio"
						}?.toTypedArray()
						// The progress dialog wraps only the network call and is dismissed before
						// navigation.
						progressDialog?.dismiss()
						val action = HomeFragmentDirections.actionHomeToMusicCreationModeFragment(
							post?.id, itemsWithAudio
						)
						safeNavigateFromNavController(action)
					}
				} else if (post?.sub_type == "story") {
					lifecycleScope.launch {
						progressDialog?.show()
						// Looks up the book by the story id of the first attachment; without that
						// id `bookResponse` stays null and the final else shows the "doesn't
						// exists" toast.
						val bookResponse = post?.attachments?.getOrNull(0)?.story_metadata?.id?.let {
							viewModel.getBook(it)
						}
						progressDialog?.dismiss()
						if (bookResponse?.status == Status.SUCCESS) {
							// The attachment type defaults to "long_story"; a null book payload
							// returns from the coroutine without navigating.
							val action = HomeFragmentDirections.actionHomeToChapterCreation(
								post?.attachments?.getOrNull(0)?.type ?: "long_story", post?.id ?: "", bookResponse.payload as Book?
									?: return@launch, post?.body ?: ""
							)
							safeNavigateFromNavController(action)
						} else if (bookResponse?.status == Status.ERROR) {
							showToastShort(bookResponse.message)
						} else {
							showToastShort("Book doesn't exists")
						}
					}
				} else if (post?.sub_type == "poem" || post?.sub_type == "lyrics"
				) {
					post.let {
						showCollaborateOptions(it, this)
					}
				} else {
					// Every other sub_type, including null, opens the generic create-post screen,
					// with "others" when the sub_type is null.
					val action = HomeFragmentDirections.actionHomeToCreatePostFragment(
						post, post?.sub_type ?: "others"
					)
					findNavController().navigate(action)
				}
				// Logged right after a branch is chosen, so it runs before the launched music or
				// story coroutines finish.
				analytics.logAnalyticsData(
					"Collab_Clicked",
					mapOf(
						"source" to "Feed", "Category" to post?.user?.mini_about.toString()
					)
				) {
					putString("source", "Feed")
					putString("Category", post?.user?.mini_about.toString())

				}
			} else {
				callECFellowshipBS()
			}
		}
	}

	override fun onFileDownload(post: CommunityPosts?) {
		post?.also {
			analytics.logAnalyticsData(
				"Download_Post_Click",
			)
			// The callback passes its item back into this same method.
			callDownloadPost(post) { item ->
				onFileDownload(item)
			}
		}
	}

	override fun onPostLikedBy(postId: String?) {
		// A null post id opens nothing; an avatar tap in the liked-by list opens that user's
		// profile without a login check.
		if (postId != null) {
			postLikedBy(postId, object : PostLikedByAdapter.OnDpClick {
				override fun onUserDpClick(userId: String?) {
					userId?.also {
						val action =
							HomeFragmentDirections.actionHomeFragmentToUserProfileFragment(it)
						findNavController().navigate(action)
					}
				}
			})
		}
	}

	override fun onComment(
		postId: String, postUserId: String, position: Int, isKeyBoardOpen: Boolean,
		item: CommunityPosts?
	) {
		// A post with at least one collab parent user is reported as "Collab", and any other post
		// as "post".
		val type = if (item?.collab_parent_users?.isNotEmpty() == true) "Collab" else "post"
		analytics.logAnalyticsData(
			"Comments_Viewed",
			mapOf(
				"Type" to type,
				"Category" to item?.user?.mini_about.toString(),
				"Likes" to item?.likes_count.toString(),
				"Comments" to item?.comments_count.toString(),
				"Owner" to item?.user?.full_name.toString(),
				"Source" to if (isKeyBoardOpen) "Comment icon" else "Comment count",
				"Deeplink" to "https://app.example/community/post/${item?.id}"
			),
			function = {
				putString("Type", type)
				putString("Category", item?.user?.mini_about.toString())
				putString("Likes", item?.likes_count.toString())
				putString("Comments", item?.comments_count.toString())
				putString("Owner", item?.user?.full_name.toString())
				putString("Source", if (isKeyBoardOpen) "Comment icon" else "Comment count")
				putString("Deeplink", "https://app.example/community/post/${item?.id}")
			}
		)
		// `isKeyBoardOpen` goes to the single-post screen unchanged, so a tap on the comment icon
		// opens it with the keyboard up.
		val action = HomeFragmentDirections.actionHomeToSinglePostFragment(
			postId, position, isKeyBoardOpen
		)
		findNavController().navigate(action)
	}

	override fun onHashTagClicked(hashTag: String?) {
		// The hashtag becomes the group-list argument with a fixed "Posts" tab label.
		val action = HomeFragmentDirections.actionHomeToGroupMemberListFragment(
			hashTag!!, "Posts"
		)
		findNavController().navigate(action)
	}

	/**
	 * `type` 1 likes and 2 unlikes; any other value does nothing even when the user has
	 * permission.
	 */
	override fun onLike(type: Int, postId: String, position: Int, my_like: MyLike?, item: CommunityPosts?) {
		val accessToken = database.accessToken
		if (accessToken.isNullOrBlank()) {
			// Without a token the row is reset to its unliked state before the login popup opens.
			communityAdapter.onUnLikedAndNotify(position, my_like)
			openLoginPopUp()
		} else {
			// Status 1 means the user may like posts
			if (viewModel.permissions != null && (viewModel.permissions?.create_likes?.status ?: 3) == 1) {
				when (type) {
					1 -> {
						lifecycleScope.launch {
							val response = viewModel.likePost(postId)
							val code = response.code
							// If the fragment has left its activity by the time the response
							// arrives, the coroutine stops before the token check and the adapter
							// update.
							val fragmentActivity = activity ?: return@launch
							// The token-expiry check runs on the response code before the status
							// is handled, for both success and error.
							checkForTokenExpireCondition(code, fragmentActivity, this@HomeFragment)
							when (response.status) {
								Status.SUCCESS -> {
									val type = if (item?.collab_parent_users?.isNotEmpty() == true) "Collab" else "post"
									analytics.logAnalyticsData(
										"Post_Liked",
										mapOf(
											"Type" to type,
											"Category" to item?.user?.mini_about.toString(),
											"Likes" to item?.likes_count.toString(),
											"Comments" to item?.comments_count.toString(),
											"Owner" to item?.user?.full_name.toString(),
											"Deeplink" to "https://app.example/community/post/${item?.id}"
										),
										function = {
											putString("Type", type)
											putString("Category", item?.user?.mini_about.toString())
											putString("Likes", item?.likes_count.toString())
											putString("Comments", item?.comments_count.toString())
											putString("Owner", item?.user?.full_name.toString())
											putString("Deeplink", "https://app.example/community/post/${item?.id}")
										})
									// The adapter receives the server's MyLike payload so the row
									// reflects the new like.
									communityAdapter.onLikedAndNotify(position, response.payload as MyLike?)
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
							val code = response.code
							val fragmentActivity = activity ?: return@launch
							checkForTokenExpireCondition(code, fragmentActivity, this@HomeFragment)
							when (response.status) {
								Status.SUCCESS -> {
									// Unliking reuses the caller's `my_like` instead of a value
									// from the response.
									communityAdapter.onUnLikedAndNotify(position, my_like)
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
				// Without permission the row is reset and the fellowship sheet is shown instead.
				communityAdapter.onUnLikedAndNotify(position, my_like)
				callECFellowshipBS()
			}
		}

	}

	override fun onSharePostClicked(postId: String) {
		// After an option is picked in the share sheet, the chat window opens with the post's link
		// and the value the sheet returns.
		openSharePostOptionsBs(postId, 201) {
			val action = HomeFragmentDirections.actionHomeToChatwindowFragment("https://app.example/community/post/$postId", it)
			findNavController().navigate(action)
		}
	}

	override fun onSinglePostCall(postId: String, postUserId: String, position: Int) {
		// Opens the same single-post screen as `onComment`, but always with the keyboard closed.
		val action = HomeFragmentDirections.actionHomeToSinglePostFragment(
			postId, position, false
		)
		findNavController().navigate(action)
	}

	override fun onStoryClicked(book: StoryMetaData, post: CommunityPosts) {
		val accessToken = database.accessToken
		// Reading a story requires a token; the book id is force-unwrapped for the navigation
		// arguments.
		if (accessToken.isNullOrEmpty()) {
			openLoginPopUp()
		} else {
			safeNavigateFromNavController(
				HomeFragmentDirections.actionHomeToStoryViewer(book.id!!, post)
			)
		}
	}

	override fun onSongClicked(link: String) {
		// The link goes to the web view screen under the "webUrl" key.
		val bundle = Bundle().apply {
			putString("webUrl", link)
		}
		findNavController().navigate(R.id.deepLinkWebViewFragment, bundle)
	}

	override fun onLyricsOrPoemClicked(poem: LyricsMetaData, post: CommunityPosts) {
		// Navigation carries only the post.
		safeNavigateFromNavController(HomeFragmentDirections.actionHomeToPoemLyrics(post))
	}

	override fun onProfile(profileId: String, item: CommunityPosts?) {
		val accessToken = database.accessToken
		// As for stories, a missing or blank token opens the login popup instead of the profile.
		if (accessToken.isNullOrBlank()) {
			openLoginPopUp()
		} else {
			analytics.logAnalyticsData(
				"Profile_Visited",
				mapOf(
					"Name" to item?.user?.full_name.toString(),
					"Category" to item?.user?.mini_about.toString(),
					"Source" to "feed",
					"Version" to "v2"
				), function = {
					putString("Name", item?.user?.full_name.toString())
					putString("Category", item?.user?.mini_about.toString())
					putString("Source", "feed")
				}
			)
			val action = HomeFragmentDirections.actionHomeFragmentToUserProfileFragment(profileId)
			findNavController().navigate(action)
		}
	}

	override fun onOptionMenu(post: CommunityPosts?) {
		analytics.logAnalyticsData(
			"Option_Menu_Click", mapOf(
				"Source" to "Post"
			), function = {
				putString("Source", "Post")
			}
		)
		// Posts without a group are treated as belonging to "general" for the option menu.
		showOptionMenu(viewModel, post, post?.group?.id ?: "general", post?.group?.title, viewModel.permissions, true)
	}

	override fun onUserTagClicked(username: String?) {
		val accessToken = database.accessToken
		if (accessToken.isNullOrBlank()) {
			openLoginPopUp()
		} else {
			// A null username returns from the method without navigating.
			val action =
				HomeFragmentDirections.actionHomeFragmentToUserProfileFragment(username ?: return)
			findNavController().navigate(action)
		}
	}

	override fun onNudgeClose(position: Int) {
	}

	override fun onClickDocument(url: String?) {
		// A null URL is ignored; otherwise the PDF opens in a bottom sheet owned by this
		// fragment's child manager.
		if (url != null) {
			PDFViewerBSDialogFragment.getInstance(
				url, ""
			).show(childFragmentManager, "bs")
		}
	}

	override fun onClickFilter() {
	}

	override fun onBottomViewHide(isShow: Boolean) {
	}

	override fun onClickVideo(path: String) {
		// The video path is passed unchanged to the player screen.
		val action = HomeFragmentDirections.actionHomeToCommunityVideoPlayFragment(
			path
		)
		findNavController().navigate(action)
	}
}
