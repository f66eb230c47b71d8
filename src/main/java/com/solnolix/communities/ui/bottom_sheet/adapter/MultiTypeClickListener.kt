/*
 * Builds a click listener that keeps a numeric branch selector and three untyped slots. On each
 * click it casts the slots to the types the chosen branch needs and passes them, with the clicked
 * view, to a static handler on a view holder, fragment or adapter class. The two secondary
 * constructors reorder their arguments into the primary slots, so the caller's choice of
 * constructor and argument order has to match the branch. Nothing changes after construction, and
 * every click repeats the same cast and dispatch.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.StoryMetaData
import com.network.sdk.response.community.Value
import com.network.sdk.response.unluClass.AllAccessPass
import com.solnolix.communities.ui.home.adapter.post.PoemAndLyricsFeedViewHolder
import com.solnolix.communities.ui.home.adapter.post.StoryFeedViewHolder
import com.solnolix.communities.ui.home.creatorModes.ColourListRv
import com.solnolix.communities.ui.home.creatorModes.music.MusicListVh
import com.solnolix.communities.ui.single_post.SinglePostViewHolder
import com.solnolix.fellowship.newDesign.innerAdapters.MentorsAdapter
import com.solnolix.home.LearnFragment
import com.solnolix.unluclass.fragments.previewclass.PreviewClassFragment
import com.solnolix.unluclass.holders.AllAccessPassViewHolder
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.q

/** Routes a click to one of several handlers, chosen by [type]. */
class MultiTypeClickListener(
    val type: Int,
    val viewHolder: Any?,
    val item: Any?,
    val binding: Any?
) : View.OnClickListener {
    /**
     * The casts run only when a click happens, so a slot holding the wrong type for its branch
     * throws ClassCastException at that moment, not when the listener is built. The slot names do
     * not fix what the slots hold: branch 3 reads a Value from binding and branch 8 reads a
     * nullable Float, so the argument order differs from branch to branch.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                CollabWithCommunityViewHolder.onExpandClick(
                    viewHolder as CommunityPosts,
                    item as q,
                    binding as CollabWithCommunityViewHolder, v
                )
            }
            1 -> {
                PoemAndLyricsFeedViewHolder.onLyricsClicked(
                    item as Ref.ObjectRef<*>,
                    binding as PoemAndLyricsFeedViewHolder,
                    viewHolder as CommunityPosts, v
                )
            }
            2 -> {
                StoryFeedViewHolder.onStoryClicked(
                    item as StoryMetaData,
                    binding as StoryFeedViewHolder,
                    viewHolder as CommunityPosts, v
                )
            }
            3 -> {
                ColourListRv.ColourPaletteVieHolder.onItemClick(
                    viewHolder as ColourListRv,
                    item as ColourListRv.ColourPaletteVieHolder,
                    binding as Value,
                    v
                )
            }
            4 -> {
                MusicListVh.onCloseIconClick(
                    item as Attachment, binding as MusicListVh,
                    viewHolder as CommunityPosts, v
                )
            }
            5 -> {
                SinglePostViewHolder.onPostClicked(
                    viewHolder as CommunityPosts,
                    item as q,
                    binding as SinglePostViewHolder, v
                )
            }
            6 -> {
                MentorsAdapter.MentorsVh.animatorClick(
                    viewHolder as MentorsAdapter.MentorsVh,
                    item as ConstraintLayout,
                    binding as ConstraintLayout, v
                )
            }
            7 -> {
                LearnFragment.onCategoryChipClick(
                    viewHolder as LearnFragment,
                    item as String,
                    binding as Chip, v
                )
            }
            8 -> {
                PreviewClassFragment.onMuteToggled(
                    item as q,
                    viewHolder as PreviewClassFragment,
                    binding as Float?, v
                )
            }
            else -> {
                // Any type outside 0 to 8, negative numbers included, lands here, where viewHolder
                // must hold an AllAccessPass, item an AllAccessPassViewHolder and binding a
                // Ref.ObjectRef.
                AllAccessPassViewHolder.onPassClicked(
                    viewHolder as AllAccessPass,
                    item as AllAccessPassViewHolder,
                    binding as Ref.ObjectRef<*>, v
                )
            }
        }
    }

    /**
     * Puts posts in the viewHolder slot and holder in the binding slot. For type 0 this matches
     * the CommunityPosts and CollabWithCommunityViewHolder casts; for type 1 holder must be a
     * PoemAndLyricsFeedViewHolder.
     */
    constructor(item: Any?, holder: RecyclerView.ViewHolder?, posts: CommunityPosts?, type: Int) :
        this(type, posts, item, holder)

    /**
     * Fixes type to 8 and places the fragment in the viewHolder slot and the Float in binding,
     * matching the branch that calls PreviewClassFragment.onMuteToggled.
     */
    constructor(item: q?, fragment: PreviewClassFragment?, binding: Float?) :
        this(8, fragment, item, binding)
}
