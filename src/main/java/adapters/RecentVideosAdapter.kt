/*
 * Pages VideoItem records into a RecyclerView row and binds each to a RecentVideoViewHolder that
 * carries the one listener given to the adapter. DiffUtil matches rows by videoUrl and rebinds
 * them when equals fails. Binding loads the URL into the thumbnail with Glide.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.solnolix.R
import com.solnolix.RecentVideoViewHolder
import media.VideoItem

/** The recent pictures row of UploadBSDFragment: a thumbnail per item; a tap hands the item to the listener. */
class RecentVideosAdapter(private val listener: RecentVideoViewHolder.RecentVideoClickListener) :
    PagingDataAdapter<VideoItem, RecentVideoViewHolder>(object : DiffUtil.ItemCallback<VideoItem>() {
        /**
         * Identity is the URL alone: two items with the same videoUrl count as one row, so a
         * change to any other field shows up only through areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: VideoItem, newItem: VideoItem) = oldItem.videoUrl == newItem.videoUrl
        override fun areContentsTheSame(oldItem: VideoItem, newItem: VideoItem) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecentVideoViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.recent_video_item, parent, false), listener
    )

    override fun onBindViewHolder(holder: RecentVideoViewHolder, position: Int) {
        // Paging gives null for placeholder positions, and those rows return without touching the
        // holder.
        val item = getItem(position) ?: return
        holder.video = item
        // The source reads pictures, which have no duration.
        holder.durationView.isVisible = false
        Glide.with(holder.thumbnailView).load(item.videoUrl).centerCrop().into(holder.thumbnailView)
    }
}
