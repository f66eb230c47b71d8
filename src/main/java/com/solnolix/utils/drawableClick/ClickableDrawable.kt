/*
 * Contract for a text view with CsDrawable items on its four sides, which can be added, shown,
 * hidden or cleared, with click reporting and keyboard and focus control.
 */
package com.solnolix.utils.drawableClick

interface ClickableDrawable {
    fun showStartCsDrawable(visible: Boolean)
    fun showTopCsDrawable(visible: Boolean)
    fun showEndCsDrawable(visible: Boolean)
    fun showBottomCsDrawable(visible: Boolean)
    fun removeAllCsDrawables()
    fun addStartCsDrawable(csDrawable: CsDrawable)
    fun addTopCsDrawable(csDrawable: CsDrawable)
    fun addEndCsDrawable(csDrawable: CsDrawable)
    fun addBottomCsDrawable(csDrawable: CsDrawable)
    fun removeOnDrawableClickListener()
    /**
     * The listener receives the view and a DrawablePosition naming the side that was clicked.
     */
    fun setOnDrawableClickListener(listener: OnDrawableClickListener)
    fun openKeyboard()
    fun closeKeyboard()
    fun enableFocusOnText(openKeyboard: Boolean)
    fun disableFocusOnText(preventReFocus: Boolean, closeKeyboard: Boolean)
}
