/*
 * Clickable text span whose click does nothing unless a subclass overrides onClick; each draw sets
 * the underline from isUnderline, a fixed colour and a 14sp size.
 */
package com.solnolix.utils.custom

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.solnolix.utils.spToPx

open class TextSpannable(var isUnderline: Boolean, var context: Context) :
    ClickableSpan() {
    override fun onClick(widget: View) {}

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderline
        ds.color = Color.parseColor("#ff8467")
        ds.textSize = context.spToPx(14f).toFloat()
    }
}
