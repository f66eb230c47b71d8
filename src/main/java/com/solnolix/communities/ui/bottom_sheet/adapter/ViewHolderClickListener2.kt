/*
 * Dispatches a view click to one of thirty static handler calls, choosing the handler by an
 * integer code fixed at construction. The two slots are untyped and are cast at click time to
 * whatever the chosen branch needs, so the caller has to choose the code and the slot contents
 * together. The slot named viewHolder does not always hold a view holder: some branches put an
 * adapter, a fragment, a data model or a function there, and the data slot then holds the matching
 * holder or screen.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.View
import com.network.sdk.response.WorkHighlight
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.CreatorContent
import com.network.sdk.response.community.LikedByPostData
import com.network.sdk.response.community.NotificationData
import com.network.sdk.response.community.PostComments
import com.network.sdk.response.community.User
import com.network.sdk.response.community.chat.ChatGroup
import com.network.sdk.response.community.chat.GroupMember
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.network.sdk.response.unluLive.UnluNextLevel
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.ui.chat.chat_home.ChatroomVH
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.ChatMemberViewHolder
import com.solnolix.communities.ui.comment.CommentViewHolder
import com.solnolix.communities.ui.downloaded_files.DownloadedFilesAdapter
import com.solnolix.communities.ui.downloaded_files.FileData
import com.solnolix.communities.ui.home.main.poemConsumption.PoemViewFragment
import com.solnolix.communities.ui.home.notification.NotificationVH
import com.solnolix.communities.ui.home.search.SearchPostVh
import com.solnolix.communities.ui.post.PostCreateOptionsViewHolder
import com.solnolix.communities.ui.profile.newProfile.Header
import com.solnolix.communities.ui.profile.newProfile.HeaderView
import com.solnolix.communities.ui.profile.newProfile.WorkHighlightsViewHolder
import com.solnolix.communities.ui.profile.user.UserProfileFragment
import com.solnolix.communities.ui.single_post.SinglePostViewHolder
import com.solnolix.fellowship.newDesign.viewHolders.ModulesDetailsViewHolder
import com.solnolix.fellowship.newDesign.viewHolders.PDPHeaderVh
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.PreReadsAndEpisodesViewHolder
import com.solnolix.fellowship.unluFellowshipHome.MnlAdapter
import com.solnolix.fellowship.viewholder.CourseEpisodesViewHolder
import com.solnolix.fellowship.viewholder.UnluProgCategoryListVH
import com.solnolix.home.CreatorContentAdapter
import com.solnolix.unluclass.fragments.previewclass.PreviewClassFragment
import com.solnolix.unluclass.fragments.previewclass.adapter.MoreClassesViewHolder
import com.solnolix.unluclass.fragments.videoplayer.VideoPlayerFragment
import com.solnolix.unluclass.holders.FooterTextViewHolder
import com.solnolix.unluclass.holders.VideoViewHolder
import com.solnolix.unluclass.holders.lessons.LessonsViewHolder
import com.solnolix.unluclass.holders.overview.ExpandableViewHolder
import kotlin.jvm.internal.Ref

/** Routes a click to one of several handlers, chosen by [type]. */
class ViewHolderClickListener2(
    val type: Int,
    val viewHolder: Any?,
    val data: Any?
) : View.OnClickListener {
    /**
     * If a slot's contents do not match the branch's cast, the exception is thrown during the
     * click itself, since no branch checks types beforehand.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // From here through code 10, the viewHolder slot holds the UI object and data
                // holds its model. Codes 2 and 6 put the whole adapter in the UI slot rather than
                // a single holder.
                CreditsCollabOwnerViewHolder.onDpClick(
                    viewHolder as CreditsCollabOwnerViewHolder,
                    data as User,
                    v
                )
            }
            1 -> {
                OptionGridItemViewHolder.onOptionClick(
                    viewHolder as OptionGridItemViewHolder, data as OptionMenuData, v
                )
            }
            2 -> {
                // The adapter itself arrives in the viewHolder slot, not one of its holders.
                PostLikedByAdapter.ViewHolder.onProfileClick(
                    viewHolder as PostLikedByAdapter,
                    data as LikedByPostData, v
                )
            }
            3 -> {
                ChatroomVH.onItemClick(viewHolder as ChatroomVH, data as ChatGroup, v)
            }
            4 -> {
                ChatMemberViewHolder.handleProfileClick(
                    viewHolder as ChatMemberViewHolder, data as GroupMember,
                    v
                )
            }
            5 -> {
                CommentViewHolder.onUserNameClicked(
                    viewHolder as CommentViewHolder,
                    data as PostComments, v
                )
            }
            6 -> {
                // As with code 2, the slot carries the DownloadedFilesAdapter, not a holder.
                DownloadedFilesAdapter.DownloadedFilesViewHolder.onItemClick(
                    viewHolder as DownloadedFilesAdapter,
                    data as FileData, v
                )
            }
            7 -> {
                // The slots are used as usual, but the call takes them in reverse: the post from
                // data comes first, then the fragment from viewHolder.
                PoemViewFragment.onLikeClick(
                    data as CommunityPosts,
                    viewHolder as PoemViewFragment, v
                )
            }
            8 -> {
                NotificationVH.onItemClick(
                    viewHolder as NotificationVH,
                    data as NotificationData, v
                )
            }
            9 -> {
                SearchPostVh.dispatchBindClick1(
                    viewHolder as SearchPostVh, data as CommunityPosts, v
                )
            }
            10 -> {
                PostCreateOptionsViewHolder.handleItemClick(
                    viewHolder as PostCreateOptionsViewHolder,
                    data as OptionMenuData, v
                )
            }
            11 -> {
                // viewHolder holds a Header and data holds a HeaderView, the reverse of what the
                // slot names suggest.
                HeaderView.onEditClick(viewHolder as Header, data as HeaderView, v)
            }
            12 -> {
                WorkHighlightsViewHolder.onWorkReferenceClicked(
                    viewHolder as WorkHighlightsViewHolder,
                    data as WorkHighlight,
                    v
                )
            }
            13 -> {
                UserProfileFragment.onShareClick(viewHolder as UserProfileFragment, data as String, v)
            }
            14 -> {
                // Only the List type is checked at runtime; this cast does not check the element
                // types.
                SinglePostViewHolder.onListClick(viewHolder as SinglePostViewHolder, data as List<*>, v)
            }
            15 -> {
                SinglePostViewHolder.onAttachmentClick(viewHolder as SinglePostViewHolder, data as Attachment, v)
            }
            16 -> {
                // Codes 16 and 17 both take a FellowshipResponseItem in data, so only the code
                // decides which of the two handlers runs.
                ModulesDetailsViewHolder.onDownloadClicked(viewHolder as ModulesDetailsViewHolder, data as FellowshipResponseItem, v)
            }
            17 -> {
                PDPHeaderVh.onWatchTrailerClicked(viewHolder as PDPHeaderVh, data as FellowshipResponseItem, v)
            }
            // For codes 18, 19, 22 and 23, the model sits in the viewHolder slot and the holder,
            // adapter or fragment sits in data.
            18 -> {
                PreReadsAndEpisodesViewHolder.onEpisodeItemClick(
                    viewHolder as UnluClassEpisode,
                    data as PreReadsAndEpisodesViewHolder, v
                )
            }
            19 -> {
                MnlAdapter.MnlViewHolder.onMnlClick(viewHolder as UnluNextLevel, data as MnlAdapter, v)
            }
            20 -> {
                CourseEpisodesViewHolder.handleEpisodeClick(viewHolder as CourseEpisodesViewHolder, data as UnluClassEpisode, v)
            }
            21 -> {
                UnluProgCategoryListVH.handleItemClick(viewHolder as UnluProgCategoryListVH, data as UnluClass, v)
            }
            22 -> {
                CreatorContentAdapter.CreatorContentViewHolder.handleItemClick(viewHolder as CreatorContent, data as CreatorContentAdapter, v)
            }
            23 -> {
                PreviewClassFragment.onThumbnailClicked(viewHolder as UnluClassAndEpisodes, data as PreviewClassFragment, v)
            }
            24 -> {
                // viewHolder holds a callback taking a UnluClass. Because of erasure, the cast
                // checks only that it is a one-argument function, not its parameter type.
                MoreClassesViewHolder.onBindClick(
                    viewHolder as (UnluClass) -> Unit, data as UnluClass,
                    v
                )
            }
            25 -> {
                // Codes 25, 26 and 28 take a Ref.ObjectRef in data. It is a mutable box, so its
                // element can change between construction and the click.
                VideoPlayerFragment.onSubmitAssignmentClick(viewHolder as VideoPlayerFragment, data as Ref.ObjectRef<*>, v)
            }
            26 -> {
                FooterTextViewHolder.onAllAccessPassClick(viewHolder as FooterTextViewHolder, data as Ref.ObjectRef<*>, v)
            }
            27 -> {
                VideoViewHolder.handleVideoClick(viewHolder as VideoViewHolder, data as UnluClassEpisode, v)
            }
            28 -> {
                LessonsViewHolder.onAllAccessClick(viewHolder as LessonsViewHolder, data as Ref.ObjectRef<*>, v)
            }
            else -> {
                // Any code other than 0 to 28 reaches here. viewHolder must then be a one-argument
                // function, with the same unchecked parameter type as code 24, taking a
                // UnluClassEpisode.
                ExpandableViewHolder.invokeItemClick(viewHolder as (UnluClassEpisode) -> Unit, data as UnluClassEpisode, v)
            }
        }
    }
}
