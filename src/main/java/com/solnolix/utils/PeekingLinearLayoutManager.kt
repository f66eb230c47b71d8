/*
 * Makes a LinearLayoutManager size each item to 80% of the padded space along the scroll
 * direction, so part of the next item shows. Each layout-params factory the manager overrides
 * passes its result through scaledLayoutParams.
 */
package com.solnolix.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    private val ratio = .8f

    /**
     * Defaults to a vertical, non-reversed layout.
     */
    constructor(context: Context?) : this(context, RecyclerView.VERTICAL) {}

    constructor(context: Context?, orientation: Int) : this(context, orientation, false) {}
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )


    private fun getHorizontalSpace(): Int {
        // Width minus start and end padding, read when params are generated, so the item size
        // follows the list's size at that moment.
        return width - paddingStart - paddingEnd
    }

    private fun getVerticalSpace(): Int {
        return height - paddingTop - paddingBottom
    }

    // Sizes each item to a fraction of the available space so the next item peeks in.
    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            // For a width of 1000 with 50 padding on each side, items get (900 * 0.8).toInt() =
            // 720 pixels; only the dimension along the orientation changes.
            HORIZONTAL -> layoutParams.width = (getHorizontalSpace() * ratio).toInt()
            VERTICAL -> layoutParams.height = (getVerticalSpace() * ratio).toInt()
        }
        return layoutParams
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(lp))
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(c, attrs))
    }
}
