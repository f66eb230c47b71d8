/*
 * Applies styling and click spans to post text: mentions, tagged links and hashtags.
 * addSpansForTaggedUsers colors and optionally bolds each mention's range at its stored offset and
 * attaches a MentionClickableSpan carrying the user id. It then hands the same builder to
 * addSpansToHashTags, which marks every #word run. addSpansForTaggedUrl only attaches clickable
 * spans over link ranges, and setSpannableText rebuilds a text around a styled replacement word.
 * textTillNextSpace is the shared helper that ends a token at the first space or line break.
 */
package com.solnolix.utils.mentionUserUtils

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.core.content.ContextCompat as ColorResolver
import com.network.sdk.response.community.MentionedUsers
import com.solnolix.R
import com.solnolix.communities.data.LinkData
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan.MentionClickListener
import java.util.regex.Pattern

object Linkify {

    /**
     * Marks each hashtag with the accent color and a hashtag MentionClickableSpan with no id;
     * spans already on text are kept because the builder copies them.
     */
    private fun addSpansToHashTags(
        text: CharSequence,
        context: Context,
        listener: MentionClickListener
    ): CharSequence {

        val sbf = SpannableStringBuilder(text)
        try {
            val pattern = Pattern.compile("(#\\w+)")
            // The matcher scans text while spans go onto sbf; both hold the same characters, so
            // match offsets are valid in sbf.
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                val sidx = matcher.start()
                if (sidx >= 0) {
                    // The regex only finds where a tag starts, and the span length comes from
                    // textTillNextSpace, so trailing punctuation is included: in "#tag, ok" the
                    // span covers "#tag," (0..5).
                    val word: CharSequence = textTillNextSpace(sbf.subSequence(sidx, sbf.length).toString())

                    val text1Span: ForegroundColorSpan = ForegroundColorSpan(
                        ColorResolver.getColor(
                            context,
                            R.color.bg_float_action_default
                        )
                    )
                    sbf.setSpan(text1Span, sidx, sidx + word.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The click span uses the same range as the color span, so the tappable area
                    // matches the colored one.
                    sbf.setSpan(
                        MentionClickableSpan(isHashTag = true, listener, null),
                        sidx,
                        sidx + word.length,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                }
            }

            return sbf


        } catch (e: Exception) {

        }
        return sbf
    }

    fun setSpannableText(length: Int,currentText:SpannableStringBuilder,text:String,style: Int = Typeface.BOLD,color:Int =R.color.bg_float_action_default,start:Int, context: Context):CharSequence{

        val last = SpannableStringBuilder(currentText.subSequence(start, length))
        val result = last.delete(0, textTillNextSpace(last).length)

        val first = SpannableStringBuilder(currentText.subSequence(0, start))

        val middle = SpannableStringBuilder(text)

        val text1Span: ForegroundColorSpan =
            ForegroundColorSpan(ColorResolver.getColor(context, color))
        middle.setSpan(text1Span, 0, text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        middle.setSpan(StyleSpan(style), 0, text.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        return TextUtils.concat(
            first,
            middle,
            " ",
            result
        )
    }

    /**
     * Makes each LinkData range tappable without coloring it, using modfyLink's length when
     * present and link's otherwise. Example: start 5 with a four-character link spans 5..9. Each
     * span is built with an empty id string.
     */
    fun addSpansForTaggedUrl(
        text: String,
        mentionedUsers: List<LinkData>?,
        context: Context,
        listener: MentionClickListener
    ): CharSequence {

        val sbf = SpannableStringBuilder(text)

        if (!mentionedUsers.isNullOrEmpty()) {
            for (linkData in mentionedUsers) {
                try {
                    if (linkData.modfyLink.isNullOrEmpty()) {
                        sbf.setSpan(
                            MentionClickableSpan(false, listener, ""),
                            linkData.start,
                            linkData.start + linkData.link.length,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        sbf.setSpan(
                            MentionClickableSpan(false, listener, ""),
                            linkData.start,
                            linkData.start + linkData.modfyLink!!.length,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } catch (e: Exception) {
                    // A range outside the text makes setSpan throw; the error is logged and the
                    // loop goes on to the next entry.
                    Log.e("Error", e.message.orEmpty())
                }
            }
        }

        return sbf
    }

    fun addSpansForTaggedUsers(
        text: String,
        mentionedUsers: List<MentionedUsers>?,
        context: Context,
        listener: MentionClickListener,
        color:Int =R.color.bg_float_action_default,
        isBold:Boolean=false
    ): CharSequence {

        val sbf = SpannableStringBuilder(text)
        return try {


            if (mentionedUsers?.isNotEmpty() == true) {

                for (mention in mentionedUsers) {

                    val taggedText = mention.text
                    if(taggedText!=null){
                        // A null start counts as 0. A mention whose end runs past text is skipped.
                        if(text.length >= (mention.start ?: 0) + taggedText.length){
                            if (isBold){
                                // mention span
                                val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
                                sbf.setSpan(
                                    boldSpan,
                                    mention.start ?: 0,
                                    (mention.start ?: 0) + taggedText.length,
                                    SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // mention span
                            val text1Span: ForegroundColorSpan =
                                ForegroundColorSpan(ColorResolver.getColor(context, color))
                            sbf.setSpan(
                                text1Span,
                                mention.start ?: 0,
                                (mention.start ?: 0) + taggedText.length,
                                SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // The span carries the mention's user_id, the only per-user value
                            // handed to the click span.
                            sbf.setSpan(
                                MentionClickableSpan(false, listener, mention.user_id),
                                mention.start ?: 0,
                                (mention.start ?: 0) + (mention.text?.length ?: 0),
                                SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                    }
                }
            }
            // Hashtags are styled on the same builder, so the mention spans stay in the returned
            // text.
            addSpansToHashTags(sbf, context, listener)

        } catch (e: Exception) {
            Log.e("Error", e.message.orEmpty())
            // On failure the spans set before the exception remain and hashtags are still styled,
            // so the caller always gets text back.
            addSpansToHashTags(sbf, context, listener)
        }
    }

    /**
     * Returns the prefix before the first space or line break, whichever comes first, or the whole
     * sequence if it has neither. Example: "ab\ncd ef" has its space at 5 and its newline at 2, so
     * "ab" is returned; an empty sequence returns empty.
     */
    fun textTillNextSpace(sequence: CharSequence): CharSequence {
        var indexOfNextSpace = sequence.toString().indexOf(" ")
        val indexOfNextLine = sequence.toString().indexOf("\n")
        if (indexOfNextSpace != -1 && indexOfNextLine == -1) {
            // only a space was found, it already marks the end
        } 
        else if (indexOfNextSpace == -1 && indexOfNextLine != -1) {
            indexOfNextSpace = indexOfNextLine
        }
        else if (indexOfNextSpace != -1 && indexOfNextLine != -1) {
            if (indexOfNextSpace >= indexOfNextLine) {
                indexOfNextSpace = indexOfNextLine
            }
        } else {
            indexOfNextSpace = sequence.length
        }

        return sequence.subSequence(0, indexOfNextSpace)
    }
}
