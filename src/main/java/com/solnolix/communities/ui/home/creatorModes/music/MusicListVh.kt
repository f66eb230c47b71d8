/*
 * Binds one audio preview row: author name and picture, a player loading the post's first
 * attachment, and a close icon that stops playback and reports the post.
 */
package com.solnolix.communities.ui.home.creatorModes.music

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.utils.picassoSetImage
import app.binding.AudioPreviewVhBinding

class MusicListVh(
    val binding: AudioPreviewVhBinding,
    val playerUtils: PlayerUtils,
    val interactor: MusicListAdapter.AudioListInteractor
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(post: CommunityPosts, itemCount: Int) {
        val attachment = post.attachments?.getOrNull(0)
        binding.name.text = post.user?.full_name
        binding.dpView.picassoSetImage(post.user?.profile_pic)
        attachment?.url?.let { url ->
            playerUtils.loadVideo(
                binding.communityMusicView,
                url,
                position,
                false,
                true
            )
        }
        binding.closeIcn.isVisible = !(attachment?.url?.startsWith("https://") ?: false)
        binding.closeIcn.setOnClickListener {
            // Taps do nothing without an attachment; otherwise players are paused and this
            // position's released before the interactor is told.
            attachment?.let {
                playerUtils.pauseAllPlayer()
                playerUtils.releaseRecycledPlayers(position)
                interactor.onAudioCancelled(absoluteAdapterPosition, post)
            }
        }
    }
}
