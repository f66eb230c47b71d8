/*
 * Binds the book-a-demo prompt. It tints the container with the theme color (#D84368 when none is
 * set), shows fixed text in the web view and sends taps on the action button to onClickBookDemo.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.binding.WebPageBinding2
import com.solnolix.fellowship.newDesign.FellowshipPdpAdapter
import com.solnolix.utils.loadTitle

class FellowshipDemoClassVh(
    val view: WebPageBinding2,
    val onAction: FellowshipPdpAdapter.OnActionInteractor,
    val color: String?,
) : RecyclerView.ViewHolder(view.root) {

    fun bind() = with(view) {
        val color = color ?: "#D84368"

        view.container.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(color))

        view.webView.loadTitle(
            "<p>not sure yet?</p>",
            3,
        )

        view.webView.setBackgroundColor(Color.TRANSPARENT)

        view.actionButton.setOnClickListener {
            // Each tap passes the fixed "Bottom" argument, so the handler gets no item data from
            // this holder.
            onAction.onClickBookDemo("Bottom")
        }
    }
}
