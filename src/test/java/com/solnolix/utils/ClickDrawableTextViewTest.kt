/*
 * Checks that ClickDrawableTextView tells taps on its compound drawables apart from plain taps. It
 * uses 40 px drawables at both ends of a 300×60 view, then repeats the end tap once the drawable
 * listener is removed.
 */
package com.solnolix.utils

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.solnolix.utils.drawableClick.ClickDrawableTextView
import com.solnolix.utils.drawableClick.DrawablePosition
import com.solnolix.utils.drawableClick.OnDrawableClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The plain Application keeps the app's own application class and its start out of this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClickDrawableTextViewTest {

    /**
     * A down and an up at one point 10 ms apart, then the main looper is idled so that the posted
     * click runs before the caller counts.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTapOnADrawableReportsItsPositionAndElsewhereIsAClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ClickDrawableTextView(activity)
        activity.setContentView(view)
        val end = ColorDrawable().apply { setBounds(0, 0, 40, 40) }
        val start = ColorDrawable().apply { setBounds(0, 0, 40, 40) }
        view.setCompoundDrawablesRelative(start, null, end, null)
        view.text = "COUPON10"
        view.layout(0, 0, 300, 60)
        val clicked = mutableListOf<DrawablePosition>()
        var plainClicks = 0
        view.setOnClickListener { plainClicks++ }
        view.setOnDrawableClickListener(object : OnDrawableClickListener {
            override fun onClick(view: View, position: DrawablePosition) {
                clicked += position
            }
        })

        // x = 290 lies in the last 40 px of the 300 px width and must report END. x = 10, in the
        // first 40 px, must report START. x = 150 hits neither drawable and must reach the plain
        // listener once.
        tap(view, 290f, 30f)
        tap(view, 10f, 30f)
        tap(view, 150f, 30f)

        assertEquals(listOf(DrawablePosition.END, DrawablePosition.START), clicked)
        assertEquals(1, plainClicks)

        view.removeOnDrawableClickListener()
        tap(view, 290f, 30f)
        // With no drawable listener, the tap at 290 becomes a second plain click and adds no
        // position.
        assertTrue(clicked.size == 2 && plainClicks == 2)
    }
}
