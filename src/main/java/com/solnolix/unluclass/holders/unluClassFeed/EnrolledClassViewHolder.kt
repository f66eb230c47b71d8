/*
 * Binds one enrolled-class card from a UnluClass that may be null. A row click goes to the
 * interactor; the thumbnail, names and completion progress are copied in; and the thumbnail
 * background is chosen by class type.
 */
package com.solnolix.unluclass.holders.unluClassFeed

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.binding.EnrolledClassItemBinding
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.utils.Constants
import com.solnolix.utils.Utils
import com.solnolix.utils.picassoSetImageWithCorners

class EnrolledClassViewHolder(private val bindingView: EnrolledClassItemBinding,
                              private val interactor: EnrolledClassInteractor
) : RecyclerView.ViewHolder(bindingView.rootView) {

    fun bind(unluClass: UnluClass?) {
        // A null class returns before any view is touched, so a recycled holder keeps the previous
        // item's content and click listener.
        if (unluClass == null) return

        itemView.setOnClickListener {
            interactor.onEnrolledClassClicked(unluClass)
        }

        bindingView.thumbnailPreview.picassoSetImageWithCorners(unluClass.thumbnail_url)
        bindingView.thumbnailPreview.clipToOutline = true

        // A null or blank celeb_name falls back to title. The type text falls back to
        // workshop_type only when the subtitle is null or empty, so a blank subtitle is still
        // shown.
        bindingView.celebNameText.text = if (unluClass.celeb_name.isNullOrBlank()) unluClass.title else unluClass.celeb_name
        bindingView.classTypeText.text = if (unluClass.celeb_subtitle.isNullOrEmpty()) unluClass.class_extra_meta?.workshop_type else unluClass.celeb_subtitle

        val progressPercentage = unluClass.course_completion_percentage
        // Example: 40 shows "40% " followed by the completed string. Null shows 0% and also sets
        // the indicator to 0.
        bindingView.progressText.text = "${progressPercentage ?: 0}% ${Utils.getS(R.string.completed)}"
        bindingView.progressIndicator.apply {
            progress = unluClass.course_completion_percentage ?:0
            if (unluClass.class_type == Constants.TYPE_UNLU_COURSE) {
                bindingView.thumbnailPreview.setBackgroundColor(Color.parseColor("#F3ECFF"))
            } else {
                bindingView.thumbnailPreview.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    interface EnrolledClassInteractor {
        fun onEnrolledClassClicked(unluClass: UnluClass)
    }
}
