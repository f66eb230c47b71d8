/*
 * Shows text collapsed to a character count or a line count, with a tappable " ..." plus "Show
 * more" label; tapping it shows the full text with a "Show less" label that collapses it again.
 * Collapsing runs inside a one-shot global-layout listener because line mode needs the laid-out
 * line positions. mainText keeps the uncollapsed text, isCollapse records which label is shown and
 * isCharEnable chooses the mode. Labels and colors are read when a label is built, so they take
 * effect on the next setShowingChar, setShowingLine or tap.
 */
package com.solnolix.utils

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView : AppCompatTextView {
    /**
     * Guards mainText so only the first layout pass copies it; later passes see text that is
     * already cut and labelled.
     */
    private var isAlreadySet = false
    private var isCharEnable = false
    private var mainText: String? = null
    private var showingChar = 0
    private var showingLine = 1
    private var showMore = "Show more"
    private var showLess = "Show less"
    private val dot = " ..."
    /**
     * Extra characters removed beyond the label's length when room is made on the last line.
     */
    private val MAGIC_NUMBER = 5
    private var showMoreTextColor = Color.parseColor("#66090612")
    private var showLessTextColor = Color.parseColor("#66090612")
    private var isCollapse = true

    /**
     * A null context fails on !! with a NullPointerException.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    private fun addShowMore() {
        // Every path removes the listener, so it runs once per addShowMore call.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val tempText = text.toString()

                if (!isAlreadySet) {
                    mainText = text.toString()
                    isAlreadySet = true
                }
                if (isCharEnable) {
                    // The text is no longer than showingChar, so it stays whole and gets no label.
                    if (showingChar >= tempText.length) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    }
                    // With showingChar 5, "Hello world" becomes "Hello ...Show more".
                    val text: String = tempText.substring(0, showingChar) + dot + showMore
                    isCollapse = true
                    setText(text)
                } else {
                    if (showingLine >= lineCount) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    }
                    var specialLengthCount = 0
                    var tempText1 = ""
                    var pointer = 0
                    // Joins the first showingLine lines by layout offsets and keeps the last
                    // line's length; line ends 20 and 45 with showingLine 2 give characters 0 to
                    // 45 and a length of 25.
                    for (i in 0 until showingLine) {
                        val lineEnd = layout.getLineEnd(i)
                        tempText1 = tempText1.plus(tempText.substring(startIndex = pointer, endIndex = lineEnd))
                        if (i == showingLine - 1) {
                            specialLengthCount = layout.getLineEnd(i) - layout.getLineStart(i)
                        }
                        pointer = lineEnd
                    }
                    tempText1 = tempText1.trim()
                    // Room for the label is cut from the last line: with "Show more" the cut is
                    // 4+9+5=18 characters, or the whole line when it is shorter. A line of 28 or
                    // fewer characters is cut only where the label does not fit after it.
                    if (specialLengthCount > dot.length + showMore.length + MAGIC_NUMBER + 10) {
                        tempText1 = tempText1.substring(
                                startIndex = 0,
                                endIndex = tempText1.length - (dot.length + showMore.length + MAGIC_NUMBER))
                    } else if (layout.getLineWidth(showingLine - 1) + paint.measureText(dot + showMore) > layout.width) {
                        tempText1 = tempText1.substring(
                                startIndex = 0,
                                endIndex = (tempText1.length - minOf(dot.length + showMore.length + MAGIC_NUMBER, specialLengthCount)).coerceAtLeast(0))
                    }
                    val newText = tempText1
                            .plus(dot)
                            .plus(showMore)
                    isCollapse = true
                    setText(newText)
                }
                // Both collapse paths end the text with the label suffix, which the span ranges
                // below rely on.
                setShowMoreColoringAndClickable()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setShowMoreColoringAndClickable() {
        // Spans cover the last dot.length + showMore.length characters, dot included: for "Hello
        // ...Show more" (18 characters) they run from 5 to 18.
        val ss = SpannableString(text)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Lifts the line limit, restores the full text and appends the Show less label.
                maxLines = Int.MAX_VALUE
                text = mainText
                isCollapse = false
                showLessButton()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        ss.setSpan(clickableSpan, text.length - (dot.length + showMore.length), text.length, 0)
        val foregroundColorSpan = ForegroundColorSpan(showMoreTextColor)
        ss.setSpan(foregroundColorSpan, text.length - (dot.length + showMore.length), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A ClickableSpan only receives taps when LinkMovementMethod is set.
        movementMethod = LinkMovementMethod.getInstance()
        setText(ss, TextView.BufferType.SPANNABLE)
    }

    private fun showLessButton() {
        val newText = text
                .toString()
                .plus(dot)
                .plus(showLess)

        val ss = SpannableString(newText)
        val clickableSpanLess: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Restores the line limit and schedules a new collapse for the next layout pass,
                // which rebuilds the Show more label from the expanded text.
                maxLines = showingLine
                addShowMore()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        ss.setSpan(clickableSpanLess, newText.length - (dot.length + showLess.length), newText.length, 0)
        val foregroundColorSpanLess = ForegroundColorSpan(showLessTextColor)
        ss.setSpan(foregroundColorSpanLess, newText.length - (dot.length + showLess.length), newText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        movementMethod = LinkMovementMethod.getInstance()
        setText(ss, TextView.BufferType.SPANNABLE)
    }

    fun addShowLessText(text : String) {
        showLess = text
    }

    fun addShowMoreText(text : String) {
        showMore = text
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Captures the text set in XML as the full text before any collapsing.
        mainText = text.toString()
    }

    /**
     * Only the superclass state is kept; collapse mode, labels and mainText are not saved.
     */
    public override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    fun setShowLessTextColor(color: Int) {
        showLessTextColor = color
    }

    fun setShowMoreColor(color: Int) {
        showMoreTextColor = color
    }

    fun setShowingChar(character: Int) {
        // Zero is rejected: a stack trace is logged and no setting changes.
        if (character != 0) {
            isCharEnable = true
            showingChar = character
            // While expanded, the Show less suffix is stripped and added again so the label stays
            // after the mode changes.
            if (isCollapse) {
                addShowMore()
            } else {
                maxLines = Int.MAX_VALUE
                text = text.toString().removeSuffix(dot + showLess)
                showLessButton()
            }
        } else {
            try {
                throw Exception("Character length cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setShowingLine(lineNumber: Int) {
        if (lineNumber != 0) {
            isCharEnable = false
            showingLine = lineNumber
            // Limits the view to the requested lines at once; the listener then rewrites the text.
            maxLines = lineNumber
            if (isCollapse) {
                addShowMore()
            } else {
                maxLines = Int.MAX_VALUE
                text = text.toString().removeSuffix(dot + showLess)
                showLessButton()
            }
        } else {
            try {
                throw Exception("Line Number cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
