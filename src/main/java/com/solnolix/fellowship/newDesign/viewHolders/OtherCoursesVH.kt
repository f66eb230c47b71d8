package com.solnolix.fellowship.newDesign.viewHolders

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.OtherCoursesBinding
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.utils.picassoSetImageNormal

class OtherCoursesVH(

    val bindingView: OtherCoursesBinding,
    val onItemClicked: ((UnluClass) -> Unit)? = null
) : RecyclerView.ViewHolder(bindingView.root) {

    fun bind(data: UnluClass) {
        // Tapping does nothing when no callback was supplied.
        bindingView.root.setOnClickListener {
            onItemClicked?.invoke(data)
        }
        bindingView.titleText.text = data.title
        bindingView.imgView.picassoSetImageNormal(data.thumbnail_url)
        // Clips the image to the view's outline so it follows the background shape.
        bindingView.imgView.clipToOutline = true
        val inflater = LayoutInflater.from(itemView.context)

        // Holders are recycled, so views added by an earlier bind are removed first.
        bindingView.keyPointsContainer.removeAllViews()
        // Populate key points if available
        val keyPoints = data.ui_listing_meta?.key_points
        // Two or more points are listed one per line; otherwise the text is replaced by the single
        // point, or cleared when there is none.
        if (keyPoints != null && keyPoints.size > 1) {
            // Clear text left over from a previous bind of a recycled holder
            bindingView.keyPointsText.text = ""
            for (point in keyPoints) {
                bindingView.keyPointsText.append("✦ $point")
                bindingView.keyPointsText.append("\n")
            }
        } else bindingView.keyPointsText.text = keyPoints?.getOrNull(0)?.let { "✦ $it" } ?: ""
    }
}
