/*
 * onTouch feeds each event to a GestureDetector. Its listener turns a tap into onClick and a fling
 * into one of the four swipe callbacks. Subclasses override only the callbacks they need, and the
 * rest do nothing.
 */
package com.solnolix.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/** Reports a tap and flings up, down, left and right on the view it is set on. */
open class SwipeTouchListener(context: Context?) : View.OnTouchListener {
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here makes onTouch consume the down event, so the view keeps receiving
        // the later events of this gesture.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClick()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A fling with no recorded start event is reported as not handled.
            val dx = e2.x - (e1?.x ?: return false)
            val dy = e2.y - e1.y
            when {
                // The dominant axis wins, and its distance must exceed 100 px while velocity is
                // ignored. For example, dx -150 and dy 40 calls onSwipeLeft, while dx 60 and dy 90
                // handles nothing.
                abs(dx) > abs(dy) && abs(dx) > SWIPE_DISTANCE -> if (dx > 0) onSwipeRight() else onSwipeLeft()
                abs(dy) > SWIPE_DISTANCE -> if (dy > 0) onSwipeDown() else onSwipeUp()
                else -> return false
            }
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent) = detector.onTouchEvent(event)

    open fun onClick() {}
    open fun onSwipeUp() {}
    open fun onSwipeDown() {}
    open fun onSwipeLeft() {}
    open fun onSwipeRight() {}

    private companion object {
        const val SWIPE_DISTANCE = 100
    }
}
