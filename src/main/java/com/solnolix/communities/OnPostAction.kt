/*
 * Merges feed-post interactions into one interface that a screen implements once, combining
 * header, explore, mention, nudge, recommended-user and profile-completion callbacks. A few
 * inherited members get bodies here. The profile picture URL and the type-selection sheet reuse
 * the nudge interactor's defaults, and progress is fixed at zero. Nudge clicks do nothing. The
 * rest stay abstract, so implementers must supply them: likes, comments, sharing, media and
 * collaboration clicks, profile updates, and a coroutine scope for suspend work.
 */
package com.solnolix.communities

import com.network.sdk.repository.Response
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.FieldData
import com.network.sdk.response.community.LyricsMetaData
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.StoryMetaData
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.ui.home.adapter.header.FeedPostHeaderViewHolder
import com.solnolix.communities.ui.home.adapter.nudges.RecommendedUserCell
import com.solnolix.communities.ui.home.adapter.nudges.TextFeedNudgesVM
import com.solnolix.unluclass.holders.unluClassFeed.CompleteYourProfileNudge
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan

import kotlinx.coroutines.CoroutineScope

interface OnPostAction : FeedPostHeaderViewHolder.FeedPostHeaderViewHolderInteractor,
    CallExplore, MentionClickableSpan.MentionClickListener, TextFeedNudgesVM.TextFeedNudgesInteractor,
    RecommendedUserCell.RecommendedUserClick, CompleteYourProfileNudge.ProfileCompletionNudgeInteractor {
    override fun getFeedFilterData(): ArrayList<FiltersData>
    /**
     * Delegates to the nudge interactor's default instead of leaving the member abstract.
     */
    override fun getProfilePicUrl(): String = super<TextFeedNudgesVM.TextFeedNudgesInteractor>.getProfilePicUrl()
    /**
     * Reports zero progress unless an implementer overrides it.
     */
    override fun getProfileProgress(): Int = 0

    override fun onClickFilter()
    fun onNudgeClose(position: Int)
    /**
     * Suspends and may return null, so callers must handle a missing response.
     */
    override suspend fun updateProfile(
        about: String?,
        selectedTypeList: ArrayList<FieldData>?,
        keyName: String?
    ): Response<ProfileUpdatedResponse>?

    override fun getLifecycleScope(): CoroutineScope
    /**
     * Forwards unchanged to the nudge interactor's default sheet and passes selectedTypes through
     * as its callback.
     */
    override fun openTypeSelectionBs(
        type: String,
        list: List<FieldData>,
        selectedTypes: (List<FieldData>) -> Unit
    ) {
        super<TextFeedNudgesVM.TextFeedNudgesInteractor>.openTypeSelectionBs(type, list, selectedTypes)
    }

    /**
     * my_like and item are nullable, so implementers must cope with missing like or post data.
     */
    fun onLike(type: Int, postId: String, position: Int, my_like: MyLike?, item: CommunityPosts?)
    fun onComment(
        postId: String,
        postUserId: String,
        position: Int,
        isKeyBoardOpen: Boolean,
        item: CommunityPosts?
    )

    fun onCollaborate(post: CommunityPosts?)
    fun onFileDownload(post: CommunityPosts?)
    fun onProfile(profileId: String, item: CommunityPosts?)
    fun onOptionMenu(post: CommunityPosts?)
    fun onSharePostClicked(postId: String)
    fun onSinglePostCall(postId: String, postUserId: String, position: Int)
    fun onPostLikedBy(postId: String?)

    override fun onExploreClasses()

    override fun onExploreFellowship()

    override fun onUserTagClicked(userTag: String?)
    override fun onHashTagClicked(
        hashTag: String?
    )

    /**
     * Empty default, so nudge clicks are ignored unless an implementer overrides this.
     */
    override fun onNudgeClicked() {
    }

    /**
     * Only calls the inherited default, so it behaves as if the member were not overridden.
     */
    override fun onRecommendedUserClicked(userId: String) {
        super.onRecommendedUserClicked(userId)
    }

    fun onLyricsOrPoemClicked(poem: LyricsMetaData, post: CommunityPosts)
    fun onClickVideo(path: String)
    fun onClickDocument(url: String?)
    fun onStoryClicked(book: StoryMetaData, post: CommunityPosts)
    fun onCollabThread(postId: String?, position: Int, mini_about: String?)
    fun onCollabCredits(postId: String?, item: CommunityPosts?)
    fun onVideoMute(position: Int)
    fun onBottomViewHide(isShow: Boolean)

}
