/*
 * Fakes a horizontal swipe on a RecyclerView item by dispatching a down event, animated move
 * events and a final up event to the RecyclerView. All the events share one down time, so a touch
 * helper attached to it sees one ordinary drag gesture.
 */
package com.solnolix.utils

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

object SwipeUtils {
    /**
     * Swipe the item in [recyclerView] at [index] in one of the directions defined by
     * [direction], which should be [ItemTouchHelper.START] or [ItemTouchHelper.END]
     *
     * [distance] indicates the fraction of the item view's width that will be swiped
     */
    fun swipeRecyclerViewItem(recyclerView: RecyclerView,
                              index: Int,
                              distance: Float,
                              direction: Int,
                              time: Long) {
        // Returns silently when the position has no laid-out holder, for example when it is
        // scrolled off screen.
        val viewHolder = recyclerView.findViewHolderForLayoutPosition(index) ?: return

        val view: View = viewHolder.itemView ?: return

        val x = view.width.toFloat()
        val outLocation = IntArray(2)
        view.getLocationInWindow(outLocation)
        val parentLocation = IntArray(2)
        recyclerView.getLocationInWindow(parentLocation)

        // The vertical middle of the item in RecyclerView coordinates: an item top at 300 in the
        // window, a height of 100 and a RecyclerView top at 200 give y = 300 + 50 - 200 = 150.
        val y = outLocation[1] + view.height / 2f - parentLocation[1]
        val downTime = SystemClock.uptimeMillis()
        view.performClick()
        view.post {
            recyclerView.dispatchTouchEvent(
                MotionEvent.obtain(
                    downTime, downTime, MotionEvent.ACTION_DOWN,
                    x, y, 0
                )
            )
            // Animates the horizontal offset from 0 to distance times width, so width 400 and
            // distance 0.5 move up to 200 pixels from x over time ms.
            ValueAnimator.ofInt(0, (view.width * distance).toInt()).apply {
                this.duration = time
                this.addUpdateListener {
                    val addValue = (it.animatedValue as Int)
                    val moveX = when (direction) {
                        ItemTouchHelper.START -> x - addValue
                        ItemTouchHelper.END -> x + addValue
                        else -> 0f
                    }
                    recyclerView.dispatchTouchEvent(
                        MotionEvent.obtain(
                            downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                            moveX, y, 0
                        )
                    )
                    // The up event is sent only on the frame where the animation ends, at the last
                    // move position.
                    if (it.animatedFraction == 1f) {
                        recyclerView.dispatchTouchEvent(
                            MotionEvent.obtain(
                                downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                                moveX, y, 0
                            )
                        )
                    }
                }
            }.start()
        }
    }

}
