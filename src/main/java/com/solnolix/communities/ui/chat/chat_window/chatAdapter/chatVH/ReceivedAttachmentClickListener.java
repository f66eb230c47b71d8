/*
 * Routes a click on a received message attachment to one of two static handlers on
 * ReceivedMessageVH, chosen by the mode fixed at construction.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH;

import android.view.View;

import com.network.sdk.response.community.Attachment;

public final class ReceivedAttachmentClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Attachment attachment = this.attachment;
        ReceivedMessageVH receivedMessageVH = this.holder;
        switch (i) {
            case 0:
                ReceivedMessageVH.onImageAttachmentClicked(receivedMessageVH, attachment, view);
                break;
            default:
                ReceivedMessageVH.onVideoAttachmentClicked(receivedMessageVH, attachment, view);
                break;
        }
    }

    public final ReceivedMessageVH holder;

    public final Attachment attachment;

    public final int mode;

    /**
     * All three fields are final, so one listener instance stays bound to a single holder,
     * attachment and mode for its lifetime.
     */
    public ReceivedAttachmentClickListener(ReceivedMessageVH receivedMessageVH, Attachment attachment, int i) {
        this.mode = i;
        this.holder = receivedMessageVH;
        this.attachment = attachment;
    }
}
