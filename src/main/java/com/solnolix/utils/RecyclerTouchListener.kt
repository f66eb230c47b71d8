/*
 * Turns single taps on RecyclerView items into ClickListener callbacks. Each intercepted event
 * goes to a GestureDetector whose onSingleTapUp returns true, so only the up event of a tap
 * reports the child under the touch and its layout position.
 */
package com.solnolix.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener(context: Context?, clickListener: ClickListener?) :
    RecyclerView.OnItemTouchListener {
    private val clickListener: ClickListener?
    private val gestureDetector: GestureDetector
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child: View? = rv.findChildViewUnder(e.x, e.y)
        // Nothing is reported when the touch is not over a child or no listener was given.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildLayoutPosition(child))
        }
        // Never intercepts, so scrolling and the item's own views still get every event.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    interface ClickListener {
        fun onClick(view: View?, position: Int)
    }

    init {
        this.clickListener = clickListener
        gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return true
                }

                override fun onLongPress(e: MotionEvent) {}
            })
    }

}
