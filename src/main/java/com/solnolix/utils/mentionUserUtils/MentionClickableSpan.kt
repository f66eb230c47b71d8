package com.solnolix.utils.mentionUserUtils

import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A tappable hashtag or user mention. A hashtag reports its own text; a mention reports the id of
 * the user it names. Its colour comes from the span Linkify sets beside it.
 */
class MentionClickableSpan(
    private val isHashTag: Boolean,
    private val listener: MentionClickListener?,
    private val userId: String?
) : ClickableSpan() {

    interface MentionClickListener {
        fun onHashTagClicked(hashTag: String?)
        fun onUserTagClicked(username: String?)
    }

    override fun onClick(widget: View) {
        if (isHashTag) {
            val text = (widget as? TextView)?.text as? Spanned
            listener?.onHashTagClicked(text?.subSequence(text.getSpanStart(this), text.getSpanEnd(this))?.toString())
        } else {
            listener?.onUserTagClicked(userId)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
