/*
 * Long-click router for sent messages that hands the message and a two-argument Kotlin callback to
 * a static SentMessageVH handler. Mode 0 goes to onMessageLongPressSelect and other modes go to
 * onMediaLongPress.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH;

import android.view.View;

import com.network.sdk.response.community.chat.Messages;

import kotlin.jvm.functions.Function2;

public final class SentMessageActionLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.mode;
        Messages messages = this.message;
        Function2 function2 = this.callback;
        switch (i) {
            case 0:
                return SentMessageVH.onMessageLongPressSelect(messages, function2, view);
            default:
                return SentMessageVH.onMediaLongPress(messages, function2, view);
        }
    }

    public final int mode;

    public final Messages message;

    public final Function2 callback;

    /**
     * The parameter order is callback, message, mode; only the mode changes which handler runs.
     */
    public SentMessageActionLongClickListener(Function2 function2, Messages messages, int i) {
        this.mode = i;
        this.callback = function2;
        this.message = messages;
    }
}
