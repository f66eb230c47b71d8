/*
 * Click listener that forwards the clicked view and the stored AudioRecordBS to one of four static
 * handlers. The type set at construction decides which handler runs, so a single class can serve
 * several buttons.
 */
package com.solnolix.communities.ui.bottom_sheet;

import android.view.View;

public final class AudioRecordClickListener implements View.OnClickListener {
    public final int type;
    public final AudioRecordBS sheet;

    public AudioRecordClickListener(AudioRecordBS audioRecordBS, int i) {
        this.type = i;
        this.sheet = audioRecordBS;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 2 each have their own handler. Any other value reaches the default handler.
        switch (this.type) {
            case 0:
                AudioRecordBS.initDefaultTab$lambda$14(this.sheet, view);
                break;
            case 1:
                AudioRecordBS.initRecordTab$lambda$38(this.sheet, view);
                break;
            case 2:
                AudioRecordBS.initPreviewTab$lambda$80(this.sheet, view);
                break;
            default:
                AudioRecordBS.bindListeners$lambda$117(this.sheet, view);
                break;
        }
    }
}
