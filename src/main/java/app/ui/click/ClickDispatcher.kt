/*
 * Routes a View click to one of many screen-specific handlers, chosen by an integer kind fixed at
 * construction. The dispatcher holds two untyped objects, target and payload, and casts them on
 * each click to the types the chosen handler needs. Kind 0 calls a listener interface directly,
 * and every other kind calls a static handler on a holder, adapter or fragment class. Each kind
 * must be paired with objects of matching types, because a mismatch shows up only when the click
 * happens.
 */
package app.ui.click

import android.view.View
import android.widget.PopupWindow
import com.network.sdk.response.Offering
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.HasTags
import com.network.sdk.response.community.PopularTagsData
import com.network.sdk.response.community.PostComments
import com.network.sdk.response.community.RecommendedUsersData
import com.network.sdk.response.community.StoryMetaData
import com.network.sdk.response.community.User
import com.network.sdk.response.community.chat.Messages
import com.network.sdk.response.unluClass.Mentors
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.data.UserData
import com.solnolix.communities.ui.bottom_sheet.adapter.CreditsCollabViewHolder
import com.solnolix.communities.ui.bottom_sheet.adapter.OptionItemViewHolder
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH.ReceivedMessageVH
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH.SentMessageVH
import com.solnolix.communities.ui.chat.new_chat.CommunityMembersVh
import com.solnolix.communities.ui.chat.new_chat.GroupChatNameSelectionFragment
import com.solnolix.communities.ui.comment.CommentViewHolder
import com.solnolix.communities.ui.home.adapter.header.GroupMemberViewHolder
import com.solnolix.communities.ui.home.adapter.nudges.RecommendedUserCell
import com.solnolix.communities.ui.home.adapter.nudges.TextFeedNudgesVM
import com.solnolix.communities.ui.home.adapter.post.CommunityPostViewHolder
import com.solnolix.communities.ui.home.main.CommunityFragment
import com.solnolix.communities.ui.home.main.CommunityGroupFragment
import com.solnolix.communities.ui.home.main.storyConsumption.ChaptersAdapter
import com.solnolix.communities.ui.home.main.storyConsumption.StoryViewerFragment
import com.solnolix.communities.ui.home.search.PopularTagsViewHolder
import com.solnolix.communities.ui.home.search.SearchPostVh
import com.solnolix.communities.ui.post.HashTagViewHolder
import com.solnolix.communities.ui.post.TagViewHolder
import com.solnolix.communities.ui.profile.newProfile.AddInfo
import com.solnolix.communities.ui.profile.newProfile.AddInfoViewHolder
import com.solnolix.communities.ui.profile.newProfile.CreditsAdapter
import com.solnolix.communities.ui.profile.newProfile.GoalsViewHolder
import com.solnolix.communities.ui.profile.newProfile.Header
import com.solnolix.communities.ui.profile.newProfile.HeaderView
import com.solnolix.communities.ui.profile.newProfile.OfferingsViewHolder
import com.solnolix.communities.ui.profile.newProfile.Requirements
import com.solnolix.communities.ui.profile.newProfile.SocialMedia
import com.solnolix.communities.ui.profile.newProfile.UnluUserProfile
import com.solnolix.fellowship.newDesign.innerAdapters.MentorsAdapter
import com.solnolix.fellowship.newDesign.viewHolders.OtherCoursesVH
import com.solnolix.fellowship.pdp.frgaments.FellowshipDashBoard
import com.solnolix.RecentVideoViewHolder
import kotlin.jvm.internal.u

/**
 * kind picks the branch in onClick. target and payload have no fixed roles: which one is the
 * holder or fragment and which is the data item depends on the kind.
 */
class ClickDispatcher(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    /**
     * v is passed through unchanged and may be null. Kind 0 does not use it.
     */
    override fun onClick(v: View?) {
        // Kinds 0 to 28 have explicit branches. Any other value, whether negative or above 28,
        // goes to the else branch and runs the FellowshipDashBoard episode handler; if the objects
        // do not match those types, it throws ClassCastException.
        when (kind) {
            0 -> {
                // Here target is the holder, whose video is read at click time, and payload is the
                // listener. A wrong type for either one throws ClassCastException before the
                // listener runs.
                val holder = target as RecentVideoViewHolder
                (payload as RecentVideoViewHolder.RecentVideoClickListener).onRecentVideoClicked(holder.video)
            }
            // From this kind on, each branch passes target, payload and v to a static handler in
            // that order, whatever role the target plays.
            1 -> CreditsCollabViewHolder.onDpClick(target as CreditsCollabViewHolder, payload as User, v)
            2 -> OptionItemViewHolder.onOptionClick(target as OptionItemViewHolder, payload as OptionMenuData, v)
            // The argument roles flip here: the Messages data item comes first and the holder
            // second, unlike kinds 1 and 2.
            3 -> ReceivedMessageVH.onUserNameClicked(target as Messages, payload as ReceivedMessageVH, v)
            4 -> SentMessageVH.onStoryClick(target as StoryMetaData, payload as SentMessageVH, v)
            5 -> CommunityMembersVh.onItemClick(target as UserData, payload as CommunityMembersVh, v)
            6 -> GroupChatNameSelectionFragment.onCreateGroupClick(target as GroupChatNameSelectionFragment, payload as java.util.ArrayList<*>, v)
            // target must be a one-argument function. Only the Function1 interface is checked by
            // this cast; its parameter and return types are not.
            7 -> CommentViewHolder.onShowLikesClicked(target as kotlin.jvm.functions.Function1<*, *>, payload as PostComments, v)
            8 -> GroupMemberViewHolder.onProfileClick(target as GroupMemberViewHolder, payload as User, v)
            9 -> RecommendedUserCell.dispatchItemClick(target as RecommendedUsersData, payload as RecommendedUserCell, v)
            10 -> TextFeedNudgesVM.onSubmitClick(target as TextFeedNudgesVM, payload as CommunityPosts, v)
            11 -> CommunityPostViewHolder.onDocumentClick(target as CommunityPostViewHolder, payload as Attachment, v)
            12 -> CommunityFragment.onMyGroupsClick(target as u, payload as CommunityFragment, v)
            13 -> CommunityGroupFragment.confirmLeaveGroup(target as CommunityGroupFragment, payload as PopupWindow, v)
            // The handler belongs to the nested ChaptersVh class, but it receives the enclosing
            // adapter as target and the holder as payload.
            14 -> ChaptersAdapter.ChaptersVh.onItemClick(target as ChaptersAdapter, payload as ChaptersAdapter.ChaptersVh, v)
            // Kinds 15 and 16 both reach StoryViewerFragment with opposite roles: in kind 15 the
            // fragment is the payload, and in kind 16 it is the target.
            15 -> StoryViewerFragment.onShareClick(target as CommunityPosts, payload as StoryViewerFragment, v)
            16 -> StoryViewerFragment.onChaptersClick(target as StoryViewerFragment, payload as Book, v)
            17 -> PopularTagsViewHolder.handleItemClick(target as PopularTagsData, payload as PopularTagsViewHolder, v)
            18 -> SearchPostVh.dispatchBindClick0(target as SearchPostVh, payload as CommunityPosts, v)
            19 -> HashTagViewHolder.onBindClick(target as HashTagViewHolder, payload as HasTags, v)
            20 -> TagViewHolder.handleTagClick(target as User, payload as TagViewHolder, v)
            21 -> AddInfoViewHolder.onInfoClick(target as AddInfoViewHolder, payload as AddInfo, v)
            // As with kind 14, the handler is on the nested holder class while the adapter is
            // passed as target.
            22 -> CreditsAdapter.CreditsViewHolder.onDeleteClick(target as CreditsAdapter, payload as CreditsAdapter.CreditsViewHolder, v)
            23 -> GoalsViewHolder.onMessageClick(target as Requirements, payload as GoalsViewHolder, v)
            24 -> HeaderView.onAddClick(target as Header, payload as HeaderView, v)
            25 -> OfferingsViewHolder.onMessageClick(target as Offering, payload as OfferingsViewHolder, v)
            26 -> UnluUserProfile.openSocialLink(target as SocialMedia, payload as UnluUserProfile, v)
            // The adapter is the target and the Mentors data is the payload; the holder itself is
            // not passed.
            27 -> MentorsAdapter.MentorsVh.bindClick(target as MentorsAdapter, payload as Mentors, v)
            28 -> OtherCoursesVH.onItemClick(target as OtherCoursesVH, payload as UnluClass, v)
            else -> FellowshipDashBoard.onEpisodeClick(target as UnluClassEpisode, payload as FellowshipDashBoard, v)
        }
    }
}
