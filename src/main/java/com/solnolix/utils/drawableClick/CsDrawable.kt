package com.solnolix.utils.drawableClick

import android.graphics.drawable.Drawable

/** A drawable placed beside the text of a [ClickableDrawable] view, shown while [isVisible]. */
class CsDrawable(val drawable: Drawable, var isVisible: Boolean = true)
