/*
 * Binds a pre-read card. When the item carries an unluclass, that class's thumbnail, title,
 * description and last-watched episode duration are shown instead of the item's own fields. The
 * item's type string picks the type icon, and a card tap passes the item to PreReadsClickListener.
 */
package com.solnolix.fellowship.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextRowBinding
import com.network.sdk.response.unluLive.PreReads
import com.solnolix.R
import com.solnolix.utils.convertSecondsToMinuteHour
import com.solnolix.utils.picassoSetImage

class PreReadsViewHolder(
    private val bindingView: TextRowBinding,
    private val interactor: PreReadsClickListener
) : RecyclerView.ViewHolder(bindingView.root) {

    fun bind(item: PreReads) {
        val unluClass = item.unluclass
        if (unluClass == null) {
            bindingView.preReadThumbnail.picassoSetImage(item.thumbnail_url)
            bindingView.titleView.text = item.title
            bindingView.descView.text = item.desc
            bindingView.durationView.text =
                convertSecondsToMinuteHour(item.duration?.toLong() ?: 0L) + " read"
        } else {
            bindingView.preReadThumbnail.picassoSetImage(unluClass.thumbnail_url)
            bindingView.titleView.text = unluClass.title
            bindingView.descView.text = unluClass.desc
            bindingView.durationView.text =
                convertSecondsToMinuteHour((unluClass.last_watched_episode?.duration ?: 0).toLong()) + " read"
        }
        // Only these four strings set an icon, and "video" and "unluclass" share ic_video. Any
        // other value, including null, leaves typeIcon as it was, so a reused holder keeps its
        // previous icon.
        when (item.type) {
            "video" -> bindingView.typeIcon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_video)
            )
            "document" -> bindingView.typeIcon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.pdf_icn)
            )
            "link" -> bindingView.typeIcon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_link)
            )
            "unluclass" -> bindingView.typeIcon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_video)
            )
        }
        itemView.setOnClickListener { interactor.onPreReadsCardClicked(item) }
    }

    interface PreReadsClickListener {
        fun onPreReadsCardClicked(item: PreReads)
    }
}
