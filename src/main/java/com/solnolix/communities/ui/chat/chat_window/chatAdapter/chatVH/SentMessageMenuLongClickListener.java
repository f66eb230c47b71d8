/*
 * Long-click router for sent messages with four handlers on SentMessageVH, chosen by mode. 0 goes
 * to onMessageLongClickToggle, 1 to onVideoLongPress, 2 to onMessageLongPress, and any other value
 * to onDocumentLongPress.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH;

import android.view.View;

import com.network.sdk.response.community.chat.Messages;

import kotlin.jvm.functions.Function2;

public final class SentMessageMenuLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Each branch returns the handler's result, which Android uses to decide whether the long
        // click was consumed.
        switch (mode) {
            case 0:
                return SentMessageVH.onMessageLongClickToggle(message, callback, view);
            case 1:
                return SentMessageVH.onVideoLongPress(message, callback, view);
            case 2:
                return SentMessageVH.onMessageLongPress(message, callback, view);
            default:
                return SentMessageVH.onDocumentLongPress(message, callback, view);
        }
    }

    public final Messages message;

    public final Function2 callback;

    public final int mode;

    /**
     * The two-argument form fixes mode at 0, so it always dispatches to onMessageLongClickToggle.
     */
    public SentMessageMenuLongClickListener(Messages messages, Function2 function2) {
        mode = 0;
        this.message = messages;
        this.callback = function2;
    }

    /**
     * The three-argument form takes the mode explicitly and lists the callback before the message,
     * the reverse of the two-argument form.
     */
    public SentMessageMenuLongClickListener(Function2 function2, Messages messages, int i) {
        mode = i;
        this.callback = function2;
        this.message = messages;
    }
}
