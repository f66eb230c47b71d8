/*
 * onInterceptTouchEvent tracks each gesture from its down event. Once the finger has moved
 * sideways past the touch slop, the rest of that gesture is never intercepted, so the child keeps
 * it. Otherwise the refresh layout decides as usual.
 */
package com.solnolix.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/** A pull-to-refresh layout that leaves horizontal swipes to its children (pagers, carousels). */
class OnlyVerticalSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    /**
     * Set on the first move past the slop and kept until the next ACTION_DOWN clears it.
     */
    private var horizontal = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                horizontal = false
            }
            // Only horizontal distance is compared. For example, with a slop of 16 px, a move 20
            // px across marks the gesture horizontal even if it also moved down.
            MotionEvent.ACTION_MOVE -> if (horizontal || abs(ev.x - downX) > touchSlop) {
                horizontal = true
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
