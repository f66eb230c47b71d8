/*
 * Gives a ConstraintLayout a short haptic tick when touched. The init block installs a touch
 * listener on the layout itself. handleTouch then vibrates for 25 ms on ACTION_DOWN and calls
 * performClick on ACTION_UP, so ordinary click listeners still fire.
 */
package com.solnolix.utils.push_effect

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

@SuppressLint("ClickableViewAccessibility", "Recycle")
class VibrationConstraintLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The lambda passes the layout twice: handleTouch takes the vibrator's context from the
        // first argument and calls performClick on the second, which is the same view.
        this.setOnTouchListener { view, event -> handleTouch(this, view, event) }
    }


    // vibrates on press and performs the click on release
    private fun handleTouch(
        layout: VibrationConstraintLayout,
        view: View,
        event: MotionEvent
    ) : Boolean {
        var result = true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val mVibrator = layout.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // VibrationEffect exists only from API 26 (O). Older versions use the
                // duration-only vibrate overload, and both paths vibrate for 25 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    mVibrator.vibrate(VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE))
                else
                    mVibrator.vibrate(25)

            }
            MotionEvent.ACTION_UP -> {
                view.performClick()
            }

            else -> {
                // Returning true for DOWN keeps the gesture's later events, including ACTION_UP,
                // coming to this listener. Moves and cancels return false and are left unconsumed.
                result = false
            }
        }
        return result
    }
}
