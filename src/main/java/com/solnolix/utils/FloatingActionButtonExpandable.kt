package com.solnolix.utils

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.animation.MotionSpec
import com.google.android.material.animation.MotionTiming
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/** A floating action button that extends to show its label and shrinks to its icon. */
class FloatingActionButtonExpandable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.extendedFloatingActionButtonStyle
) : ExtendedFloatingActionButton(context, attrs, defStyleAttr) {

    /** Shows the label. */
    fun expand() = extend()

    /** Hides the label, leaving the icon. */
    fun collapse() = shrink()

    /** Sets how long expand and collapse animate, in milliseconds. */
    fun setDuration(duration: Long) {
        extendMotionSpec = timed(com.google.android.material.R.animator.mtrl_extended_fab_change_size_expand_motion_spec, duration)
        shrinkMotionSpec = timed(com.google.android.material.R.animator.mtrl_extended_fab_change_size_collapse_motion_spec, duration)
    }

    private fun timed(specRes: Int, duration: Long) = MotionSpec.createFromResource(context, specRes)?.apply {
        listOf("width", "height", "paddingStart", "paddingEnd", "labelOpacity").filter { hasTiming(it) }
            .forEach { setTiming(it, MotionTiming(getTiming(it).delay, duration)) }
    }
}
