/*
 * csDrawables keeps each added CsDrawable and its visibility per position. place rebuilds the
 * compound drawables actually shown from it. Touches are tested against the shown drawables by
 * drawableAt and reported to the listener. The remaining methods drive focus and the soft
 * keyboard.
 */
package com.solnolix.utils.drawableClick

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose start, top, end and bottom drawables (set in XML or added here) report taps to
 * an [OnDrawableClickListener] with their position; a tap elsewhere is an ordinary click.
 */
class ClickDrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), ClickableDrawable {

    /**
     * place relies on DrawablePosition ordinals 0 to 3 following the start, top, end, bottom order
     * of compoundDrawablesRelative.
     */
    private val csDrawables = arrayOfNulls<CsDrawable>(4)
    private var listener: OnDrawableClickListener? = null

    /**
     * Only the slot for this position changes, and the others keep what is shown, including
     * drawables from XML. A null or invisible entry empties the slot. The intrinsic bounds set
     * here are the widths and heights that drawableAt measures against.
     */
    private fun place(position: DrawablePosition, csDrawable: CsDrawable?) {
        csDrawables[position.ordinal] = csDrawable
        val shown = compoundDrawablesRelative
        shown[position.ordinal] = csDrawable?.takeIf { it.isVisible }?.drawable
        setCompoundDrawablesRelativeWithIntrinsicBounds(shown[0], shown[1], shown[2], shown[3])
    }

    private fun show(position: DrawablePosition, visible: Boolean) {
        // Does nothing when no drawable was added at that position.
        csDrawables[position.ordinal]?.let { it.isVisible = visible; place(position, it) }
    }

    override fun showStartCsDrawable(visible: Boolean) = show(DrawablePosition.START, visible)
    override fun showTopCsDrawable(visible: Boolean) = show(DrawablePosition.TOP, visible)
    override fun showEndCsDrawable(visible: Boolean) = show(DrawablePosition.END, visible)
    override fun showBottomCsDrawable(visible: Boolean) = show(DrawablePosition.BOTTOM, visible)
    /**
     * Empties all four slots, including drawables that came from XML.
     */
    override fun removeAllCsDrawables() = DrawablePosition.values().forEach { place(it, null) }
    override fun addStartCsDrawable(csDrawable: CsDrawable) = place(DrawablePosition.START, csDrawable)
    override fun addTopCsDrawable(csDrawable: CsDrawable) = place(DrawablePosition.TOP, csDrawable)
    override fun addEndCsDrawable(csDrawable: CsDrawable) = place(DrawablePosition.END, csDrawable)
    override fun addBottomCsDrawable(csDrawable: CsDrawable) = place(DrawablePosition.BOTTOM, csDrawable)

    override fun removeOnDrawableClickListener() {
        listener = null
    }

    override fun setOnDrawableClickListener(listener: OnDrawableClickListener) {
        this.listener = listener
    }

    /** The drawable under the point (x, y), if one is shown there. */
    fun drawableAt(x: Float, y: Float): DrawablePosition? {
        // Reads the shown drawables, so hidden entries and empty slots are never hit.
        val (start, top, end, bottom) = compoundDrawablesRelative
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        // Relative start and end swap sides in right-to-left layouts, so they are mapped to the
        // physical left and right before testing x.
        val fromLeft = if (rtl) end else start
        val fromRight = if (rtl) start else end
        return when {
            // Left, right, top and bottom are tested in that order, and each side zone spans the
            // full height, so a corner counts as a side. For example, with paddingLeft 16 and a 48
            // px icon, any x up to 64 hits the left drawable.
            fromLeft != null && x <= paddingLeft + fromLeft.bounds.width() -> if (rtl) DrawablePosition.END else DrawablePosition.START
            fromRight != null && x >= width - paddingRight - fromRight.bounds.width() -> if (rtl) DrawablePosition.START else DrawablePosition.END
            top != null && y <= paddingTop + top.bounds.height() -> DrawablePosition.TOP
            bottom != null && y >= height - paddingBottom - bottom.bounds.height() -> DrawablePosition.BOTTOM
            else -> null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val current = listener
        if (current != null) {
            val position = drawableAt(event.x, event.y)
            if (position != null) {
                // Every event over a drawable is consumed, so the ordinary click does not fire
                // there, and the listener is called only on ACTION_UP. Without a listener, super
                // handles everything.
                if (event.action == MotionEvent.ACTION_UP) current.onClick(this, position)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Looked up on each use rather than stored.
     */
    private val inputMethods get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Focus is requested first so that the keyboard has this focused view to attach to.
     */
    override fun openKeyboard() {
        requestFocus()
        inputMethods.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun closeKeyboard() {
        inputMethods.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun enableFocusOnText(openKeyboard: Boolean) {
        isFocusable = true
        isFocusableInTouchMode = true
        if (openKeyboard) openKeyboard()
    }

    /**
     * Focus is always cleared. The view stays unfocusable only with preventReFocus, and
     * enableFocusOnText can make it focusable again.
     */
    override fun disableFocusOnText(preventReFocus: Boolean, closeKeyboard: Boolean) {
        clearFocus()
        if (preventReFocus) {
            isFocusable = false
            isFocusableInTouchMode = false
        }
        if (closeKeyboard) closeKeyboard()
    }
}
