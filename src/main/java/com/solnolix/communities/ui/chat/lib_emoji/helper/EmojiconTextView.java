/*
 * A TextView that reads emoji size, alignment, text start, text length and the system-default flag
 * from the Emojicon styleable attributes when it is inflated from XML. Each constructor lets the
 * superclass apply its own attributes first, then calls initAttributes, which ends by setting the
 * current text again so the emoji spans use the values just read. setEmojiconSize refreshes the
 * text in the same way.
 */
package com.solnolix.communities.ui.chat.lib_emoji.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import emoji.EmojiconHandler;

import com.solnolix.R;

/**
 * TextView that passes every non-empty text through EmojiconHandler.addEmojis before display. It
 * uses the size, alignment, text start, text length and system-default flag held in the fields
 * below.
 */
public class EmojiconTextView extends TextView {
    public int emojiconAlignment;

    /**
     * Text size in pixels, cut to int, taken in initAttributes before any Emojicon attribute is
     * read; emojiconSize falls back to the same value.
     */
    public int defaultTextSize;

    public int emojiconSize;

    public int textStart = 0;

    public int textLength = -1;

    public boolean useSystemDefault = false;

    public EmojiconTextView(Context context) {
        super(context);
        initAttributes(null);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        defaultTextSize = (int) getTextSize();
        if (attrs == null) {
            emojiconSize = (int) getTextSize();
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
            emojiconSize = (int) a.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
            emojiconAlignment = a.getInt(R.styleable.Emojicon_emojiconAlignment, 0);
            textStart = a.getInteger(R.styleable.Emojicon_emojiconTextStart, 0);
            textLength = a.getInteger(R.styleable.Emojicon_emojiconTextLength, -1);
            useSystemDefault = a.getBoolean(R.styleable.Emojicon_emojiconUseSystemDefault, useSystemDefault);
            a.recycle();
        }
        // Text set while the TextView constructor ran saw these fields before they were assigned,
        // so the text is set again to rebuild its spans with the final values.
        setText(getText());
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        super.setText(getText());
    }

    /**
     * Stores the flag only; text already shown keeps its spans until setText is called again.
     */
    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        // Null or empty text skips the builder and reaches TextView unchanged.
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            EmojiconHandler.addEmojis(getContext(), builder, emojiconSize, emojiconAlignment, defaultTextSize, textStart, textLength, useSystemDefault);
            text = builder;
        }
        super.setText(text, type);
    }
}
