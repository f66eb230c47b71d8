package com.solnolix.communities.view

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.communities.data.SeeMoreData
import com.solnolix.utils.mentionUserUtils.Linkify
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan.MentionClickListener
import com.solnolix.utils.removeLinksUnderline

/**
 * A text view that shows a post body cut to a set number of lines or characters, ending in a
 * coloured " ..." plus a "Show more" label; tapping the label expands to the full body followed by
 * a "Show less" label, which collapses it again.
 */
class SeeMoreTextView : AppCompatTextView {

    /**
     * True selects character mode (cut at showingChar characters); false selects line mode (cut at
     * showingLine lines).
     */
    private var isCharEnable = false
    private var showingChar: Int = 0
    private var showingLine: Int = 1
    /**
     * Holds the post, its collapse state and whether the "Show more" label reacts to taps; null
     * until setText(post, ...) is called.
     */
    private var item: SeeMoreData? = null

    /**
     * Extra characters cut beyond the label length in line mode, so the label has room on the last
     * line.
     */
    private val MAGIC_NUMBER = 5

    /**
     * The text that the "Show more" click puts back; it is stored as a plain String, so any spans
     * are lost.
     */
    private var mainText: String? = null

    lateinit var onAction: MentionClickListener

    private var isAlreadySet: Boolean = false

    /**
     * The label texts can be changed through addShowMoreText and addShowLessText; the span offsets
     * below use their current lengths.
     */
    private var showMore: String = "Show more"
    private var showLess: String = "Show less"

    private val dot: String = " ..."

    private var showMoreTextColor: Int = Color.parseColor("#66090612")
    private var showLessTextColor: Int = Color.parseColor("#66090612")

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Work is deferred to the next global layout pass, because lineCount and layout are only valid
     * after the view has been measured; the listener removes itself after one run, so each call
     * handles exactly one pass.
     */
    private fun addShowMore() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                var updateText = ""
                val text = item?.item?.body ?: ""
                if (!isAlreadySet) {
                    // Only the first pass records mainText; later collapses keep the first value.
                    mainText = this@SeeMoreTextView.text.toString()
                    isAlreadySet = true
                }

                if (isCharEnable) {
                    // Example: showingChar 10 and a 25-character body give the first 10 characters
                    // + " ..." + "Show more"; a body shorter than showingChar is kept whole and
                    // still gets the label.
                    val finalStr = text.substring(0, minOf(showingChar, text.length)) + dot + showMore

                    item?.isCollapse = true

                    setText(finalStr)
                } else {

                    // The text already fits in the allowed lines, so no label is added; this
                    // return also skips the colouring and click setup.
                    if (showingLine >= lineCount) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Line count too small to add show more
                        return

                    } else {
                        var endLineEnd = 0;

                        var startIndex = 0
                        // Collect the text of the visible lines
                        for (lineIndex in 0..(showingLine - 1)) {

                            // Offsets come from the current layout but index into the raw body, so
                            // they line up only while the shown text matches the body character
                            // for character.
                            val lineEnd = layout.getLineEnd(lineIndex)
                            val line = text.substring(startIndex, lineEnd)
                            updateText += line

                            // endLineEnd ends up as the character count of the last visible line.
                            if (lineIndex == showingLine - 1) {
                                endLineEnd =
                                    (layout.getLineEnd(lineIndex) - layout.getLineStart(
                                        lineIndex
                                    ));
                            }
                            startIndex = lineEnd;
                        }

                        updateText = updateText.trim()
                        // With the defaults (" ..." is 4 characters and "Show more" is 9), this is
                        // 4 + 9 + 10 = 23. A last line of more than 28 characters is trimmed;
                        // a shorter one only where the label does not fit after it (a narrow view).
                        val extraLength = dot.length + showMore.length + 10

                        // Make room on the last line for the dot and the show more label
                        if (endLineEnd > extraLength + MAGIC_NUMBER) {
                            // With the default labels this drops 9 + 4 + 5 = 18 characters; for
                            // example, a 40-character last line loses 18.
                            updateText = updateText.substring(
                                0,
                                updateText.length - (showMore.length + dot.length + MAGIC_NUMBER)
                            )
                        } else if (layout.getLineWidth(showingLine - 1) + paint.measureText(dot + showMore) > layout.width) {
                            // Cuts at most the whole last line, and never goes below zero; for
                            // example, a 12-character last line that is too wide loses 12
                            // characters, not 18.
                            updateText = updateText.substring(
                                0,
                                (updateText.length - minOf(showMore.length + dot.length + MAGIC_NUMBER, endLineEnd)).coerceAtLeast(0)
                            )
                        }
                        item?.isCollapse = true

                        var curText = updateText
                        curText += dot + showMore

                        // Mention spans are added again because the cut text is a new plain
                        // string.
                        var sequence = Linkify.addSpansForTaggedUsers(
                            curText,
                            item?.item?.mentioned_users,
                            context,
                            onAction
                        )

                        setText(sequence)
                    }

                }
                // Expects the view's text to end with dot + showMore, because it spans exactly
                // that many trailing characters.
                setShowMoreColoringAndClickable()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setShowMoreColoringAndClickable() {
        val ss = SpannableString(text)
        // Whether a click span is added depends on isShowMoreClick; the colour span is added
        // either way.
        if (item?.isShowMoreClick ?: false) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {

                    // Removes the line cap before restoring the text, so the expanded text is not
                    // clipped.
                    maxLines = Integer.MAX_VALUE
                    text = mainText
                    item?.isCollapse = false
                    showLessButton()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }

            ss.setSpan(
                clickableSpan,
                text.length - (dot.length + showMore.length),
                text.length,
                0
            )
        }

        ss.setSpan(
            ForegroundColorSpan(showMoreTextColor),
            text.length - (dot.length + showMore.length),
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod, ClickableSpans receive no taps.
        movementMethod = LinkMovementMethod.getInstance()
        setText(ss, TextView.BufferType.SPANNABLE)

        // Web, email, phone and map links are added after the spans are set, then shown without
        // underline and in the link colour.
        android.text.util.Linkify.addLinks(this, android.text.util.Linkify.ALL)
        removeLinksUnderline()
        setLinkTextColor(Color.parseColor("#2f6699"))
    }

    /**
     * Only sets the full text with mention spans; collapsing happens when setShowingLine or
     * setShowingChar runs afterwards and finds item's isCollapse set. A null post or body sets the
     * text to null.
     */
    fun setText(item: CommunityPosts?, onAction: MentionClickListener, isShowMoreClick: Boolean = true) {
        this.item = SeeMoreData(item, true, isShowMoreClick)
        this.onAction = onAction

        var completeText = item?.body

        var sequence: CharSequence? = null
        if (item != null && completeText != null) {
            sequence = Linkify.addSpansForTaggedUsers(
                completeText,
                item.mentioned_users,
                context,
                onAction
            )
        }

        text = sequence
    }

    /**
     * Builds full body + " ..." + "Show less"; the span offsets are taken from updateText, so they
     * assume the mention-span step keeps its length.
     */
    private fun showLessButton() {
        var updateText = item?.item?.body
        updateText = updateText ?: ""

        updateText += dot + showLess

        val sequence = Linkify.addSpansForTaggedUsers(
            updateText,
            item?.item?.mentioned_users,
            context,
            onAction
        )

        val ss = SpannableString(sequence)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Restores the line cap first, so the next layout pass counts lines against
                // showingLine before addShowMore cuts the text.
                maxLines = showingLine
                addShowMore()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        ss.setSpan(
            clickableSpan,
            updateText.length - (showLess.length + dot.length),
            updateText.length,
            0
        )
        ss.setSpan(
            ForegroundColorSpan(showLessTextColor),
            updateText.length - (showLess.length + dot.length),
            updateText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        movementMethod = LinkMovementMethod.getInstance()
        setText(ss, TextView.BufferType.SPANNABLE)

        android.text.util.Linkify.addLinks(this, android.text.util.Linkify.ALL)
        removeLinksUnderline()
        setLinkTextColor(Color.parseColor("#2f6699"))

    }

    /**
     * Takes effect the next time a label is built; text already shown keeps the old label.
     */
    fun addShowLessText(text: String) {
        showLess = text
    }

    fun addShowMoreText(text: String) {
        showMore = text
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Takes the inflated text as a first value; the first layout pass in addShowMore
        // overwrites it because isAlreadySet is still false.
        mainText = text.toString()
    }

    /**
     * The mode, limits and collapse state of this class are not saved or restored here.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
    fun setShowLessTextColor(color: Int) {
        showLessTextColor = color
    }

    fun setShowMoreColor(color: Int) {
        showMoreTextColor = color
    }

    fun setShowingChar(character: Int) {
        // Zero only prints a stack trace and leaves the current mode unchanged; negative values
        // are accepted.
        if (character == 0) {
            try {
                throw Exception("Character length cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            isCharEnable = true
            showingChar = character
            // A collapsed post is cut at the next layout pass; otherwise the line cap is lifted
            // and the expanded text with "Show less" is shown.
            if (item?.isCollapse ?: false) {
                addShowMore()
            } else {
                maxLines = Integer.MAX_VALUE
                showLessButton()
            }
        }
    }

    fun setShowingLine(lineNumber : Int) {
        if (lineNumber == 0) {
            try {
                throw Exception("Line Number cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Caps maxLines at once, but the label is added only when the post is marked
            // collapsed.
            isCharEnable = false
            showingLine = lineNumber
            this.maxLines = lineNumber
            if(item?.isCollapse ?: false) {
                addShowMore()
            }
        }
    }
}
