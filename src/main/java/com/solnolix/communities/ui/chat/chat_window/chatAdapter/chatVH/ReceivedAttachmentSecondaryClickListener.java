/*
 * Second click router for received attachments. Mode 0 forwards to
 * ReceivedMessageVH.onAttachmentClicked and any other mode to onDocumentAttachmentClicked.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH;

import android.view.View;

import com.network.sdk.response.community.Attachment;

public final class ReceivedAttachmentSecondaryClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Attachment attachment = this.attachment;
        ReceivedMessageVH receivedMessageVH = this.holder;
        switch (i) {
            case 0:
                ReceivedMessageVH.onAttachmentClicked(receivedMessageVH, attachment, view);
                break;
            default:
                ReceivedMessageVH.onDocumentAttachmentClicked(receivedMessageVH, attachment, view);
                break;
        }
    }

    public final ReceivedMessageVH holder;

    public final Attachment attachment;

    public final int mode;

    /**
     * The int comes last in the parameter list but selects the branch; pass 0 to reach the first
     * handler.
     */
    public ReceivedAttachmentSecondaryClickListener(ReceivedMessageVH receivedMessageVH, Attachment attachment, int i) {
        this.mode = i;
        this.holder = receivedMessageVH;
        this.attachment = attachment;
    }
}
