/*
 * Binds one Feedback item into a RecyclerView row backed by RatingDialogBinding, first sizing the
 * row to a fraction of the screen width and then filling in the image, name, rating and text.
 */
package com.solnolix.fellowship.pdp.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RatingDialogBinding
import com.network.sdk.response.unluLive.Feedback
import com.solnolix.utils.picassoSetImage

class ReviewsViewHolder(private val bindingView: RatingDialogBinding) :
    RecyclerView.ViewHolder(bindingView.root) {

    fun bind(item: Feedback) {
        val displayMetrics = bindingView.root.context.resources.displayMetrics
        val width = displayMetrics?.widthPixels
        if (width != null) {
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The row width is 85% of the display width, truncated to Int (1080 px gives 918), and
            // the height wraps its content; layout params are set on every bind, so recycled rows
            // are resized too.
            val lp = RecyclerView.LayoutParams(
                (width * 0.85).toInt(),
                height
            )
            itemView.layoutParams = lp
        }

        bindingView.iconImage.picassoSetImage(item.image_url)
        bindingView.subtitleText.text = item.name
        // Falls back to a default rating when none is provided
        bindingView.ratingBar.rating = item.rating.takeIf { it.isNullOrEmpty().not() }?.toFloat() ?: 4.5f
        bindingView.titleText.text = item.feedback_text
    }
}
