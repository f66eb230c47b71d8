/*
 * Routes a click on a sent message attachment to SentMessageVH. Mode 0 forwards to
 * onAttachmentOpen and any other mode to onAttachmentSelect.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH;

import android.view.View;

import com.network.sdk.response.community.Attachment;

public final class SentAttachmentClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Attachment attachment = this.attachment;
        SentMessageVH sentMessageVH = this.holder;
        switch (i) {
            case 0:
                SentMessageVH.onAttachmentOpen(sentMessageVH, attachment, view);
                break;
            default:
                SentMessageVH.onAttachmentSelect(sentMessageVH, attachment, view);
                break;
        }
    }

    public final Attachment attachment;

    public final SentMessageVH holder;

    public final int mode;

    /**
     * Binds one holder, attachment and mode per instance; all three fields are final.
     */
    public SentAttachmentClickListener(SentMessageVH sentMessageVH, Attachment attachment, int i) {
        this.mode = i;
        this.holder = sentMessageVH;
        this.attachment = attachment;
    }
}
