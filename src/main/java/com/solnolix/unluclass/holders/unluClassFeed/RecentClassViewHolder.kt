/*
 * Binds one recently launched class into a card showing its image, celebrity name and subtitle,
 * and reports taps to the interactor along with the bound class.
 */
package com.solnolix.unluclass.holders.unluClassFeed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.utils.picassoSetImage

class RecentClassViewHolder(
    view: View,
    private val interactor: RecentClassInteractor,
) : RecyclerView.ViewHolder(view) {
    val celebName = itemView.findViewById<AppCompatTextView>(R.id.recent_celeb_name)
    val celebIamge = itemView.findViewById<AppCompatImageView>(R.id.recent_celeb_image)
    val celebCategory = itemView.findViewById<AppCompatTextView>(R.id.recent_celeb_categ)

    fun bind(data: UnluClass) {
        val altImage = data.alt_image_url
        // With no alternate image, the card shows the main image clipped to its outline, plus the
        // name and subtitle. With an alternate image, only that image is set, and this branch
        // leaves the two text views untouched.
        if (altImage.isNullOrEmpty()) {
            celebIamge.picassoSetImage(data.image_url)
            celebIamge.clipToOutline = true
            celebName.text = data.celeb_name
            celebCategory.text = data.celeb_subtitle
        } else {
            celebIamge.picassoSetImage(data.alt_image_url)
        }
        // The listener is replaced on every bind, so a recycled view always reports the class it
        // was bound to most recently.
        itemView.setOnClickListener {
            interactor.onRecentClassClicked(data)
        }
    }

    interface RecentClassInteractor {
        fun onRecentClassClicked(data: UnluClass)
    }
}
