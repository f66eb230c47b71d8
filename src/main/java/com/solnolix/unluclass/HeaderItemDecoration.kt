/*
 * After every list draw, onDrawOver takes the adapter position of the top child and asks headerFor
 * for the header governing it. It then computes a vertical offset and draws that header over the
 * rows. headerFor builds the header outside the list by creating and binding its own view holder,
 * then measuring and laying it out. It caches one view by position, so the header is rebuilt only
 * when the governing position changes. isHeader is always called with adapter positions.
 */
package com.solnolix.unluclass

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Sticky header: the last header row at or above the list's first visible row is drawn pinned to the
 * top, pushed up by the next header as it arrives, and faded out while pushed when [shouldFadeOutHeader].
 */
class HeaderItemDecoration(
    private val parent: RecyclerView,
    private val shouldFadeOutHeader: Boolean = false,
    private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    private var headerPosition = RecyclerView.NO_POSITION
    private var headerView: View? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no children there is nothing to pin.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val header = headerFor(topPosition) ?: return
        // The y at which the pinned header's bottom edge sits.
        val contactPoint = header.bottom + parent.paddingTop
        val childInContact = (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { it.bottom > contactPoint && it.top <= contactPoint }
        // If the row crossing that line is another header and not the top child, the pinned header
        // is drawn with its bottom on that row's top. For example, with a header height of 80 and
        // the next header's top at 50, the offset is -30, so the header is pushed up 30 px.
        // Otherwise it sits at the top padding.
        val offset = if (childInContact != null && childInContact != topChild &&
            isHeader(parent.getChildAdapterPosition(childInContact))
        ) childInContact.top - header.height else parent.paddingTop
        val saved = c.save()
        c.translate(0f, offset.toFloat())
        if (shouldFadeOutHeader && offset < parent.paddingTop) {
            // The alpha uses integer division. With height 80 and offset -30, it is 255 * 50 / 80
            // = 159. The layer this saves is undone by the restoreToCount(saved) below.
            c.saveLayerAlpha(0f, 0f, c.width.toFloat(), c.height.toFloat(), 255 * (header.height + offset) / header.height)
        }
        header.draw(c)
        c.restoreToCount(saved)
    }

    private fun headerFor(itemPosition: Int): View? {
        val adapter = parent.adapter ?: return null
        // Walks back from the item to the nearest header. If there is none above it, nothing is
        // drawn.
        val position = (itemPosition downTo 0).firstOrNull { isHeader(it) } ?: return null
        if (position == headerPosition && headerView != null) return headerView
        // The holder comes straight from the adapter, so the pinned view is separate from the row
        // of the same position inside the list.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
        val view = holder.itemView
        // The width is exactly the list's width and the height is unspecified, so the header takes
        // its natural height. getChildMeasureSpec subtracts the padding and applies the view's
        // layout params.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        headerPosition = position
        headerView = view
        return view
    }
}
