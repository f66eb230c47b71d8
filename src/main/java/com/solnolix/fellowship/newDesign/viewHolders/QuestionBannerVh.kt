/*
 * Tints a banner with the given theme color and sends its button taps to the footer adapter's
 * connectUs action.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractPushButtonBinding
import com.solnolix.fellowship.newDesign.FellowshipFooterAdapter

class QuestionBannerVh(
    val view: AbstractPushButtonBinding,
    val onAction: FellowshipFooterAdapter.OnActionInteractor,
    val themeColor: String?
) : RecyclerView.ViewHolder(view.root) {

    fun bind() {
        // A null themeColor falls back to a fixed hex string. A non-null value that
        // Color.parseColor cannot read throws IllegalArgumentException.
        view.container.backgroundTintList = ColorStateList.valueOf(Color.parseColor(themeColor ?: "#D84368"))
        view.button.setOnClickListener { onAction.connectUs() }
    }

}
