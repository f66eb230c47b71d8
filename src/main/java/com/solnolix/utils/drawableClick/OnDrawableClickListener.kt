package com.solnolix.utils.drawableClick

import android.view.View

/**
 * Listener for handling click events on a drawable.
 */
interface OnDrawableClickListener {

    /**
     * Called when a click on a drawable is detected.
     *
     * @param view The view that contains the clicked drawable.
     * @param position The position of the clicked drawable.
     */
    fun onClick(view: View, position: DrawablePosition)

}
