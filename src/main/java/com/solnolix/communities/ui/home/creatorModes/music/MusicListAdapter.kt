/*
 * Feeds CommunityPosts into a RecyclerView of audio previews, each row a MusicListVh sharing this
 * adapter's PlayerUtils and AudioListInteractor. Rows are inflated and their four required child
 * views looked up by hand. Binding passes the post to the holder, and recycling asks PlayerUtils
 * to release the player keyed by the holder's position. Items count as the same when ids match and
 * as unchanged when fully equal.
 */
package com.solnolix.communities.ui.home.creatorModes.music

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.R
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.fellowship.adapters.BaseListAdapter
import com.solnolix.utils.custom.CircleImageView
import app.binding.AudioPreviewVhBinding
import androidx.viewbinding.ViewBindings

class MusicListAdapter(
    val playerUtils: PlayerUtils,
    val interactor: AudioListInteractor
) : BaseListAdapter<CommunityPosts>(
    { old, new -> old.id == new.id },
    { old, new -> old == new }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.audio_previews_vh, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.close_icn
        // Lookups are nested so the first missing view stops the search, and missingId is moved on
        // just before each lookup so it names the view that failed.
        val closeIcn = ViewBindings.findChildViewById(view, R.id.close_icn) as AppCompatImageView?
        if (closeIcn != null) {
            missingId = R.id.community_music_view
            val communityMusicView = ViewBindings.findChildViewById(view, R.id.community_music_view) as PlayerView?
            if (communityMusicView != null) {
                missingId = R.id.dp_view
                val dpView = ViewBindings.findChildViewById(view, R.id.dp_view) as CircleImageView?
                if (dpView != null) {
                    missingId = R.id.name
                    val name = ViewBindings.findChildViewById(view, R.id.name) as AppCompatTextView?
                    if (name != null) {
                        val binding = AudioPreviewVhBinding(
                            view as ConstraintLayout,
                            closeIcn,
                            communityMusicView,
                            dpView,
                            name
                        )
                        return MusicListVh(binding, playerUtils, interactor)
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if dp_view is absent, missingId is still
        // R.id.dp_view and its resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MusicListVh
        vh.bind(getItem(position), itemCount)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The holder's position in this adapter is the key PlayerUtils uses to find the player to
        // release.
        val pos = holder.bindingAdapterPosition
        playerUtils.releaseRecycledPlayers(pos)
        super.onViewRecycled(holder)
    }

    // Called from a row's close icon, only for posts that have an attachment.
    interface AudioListInteractor {
        fun onAudioCancelled(position: Int, post: CommunityPosts)
    }
}
