/*
 * Second click listener for the same sheet, built the same way as AudioRecordClickListener but
 * routing to four other static handlers.
 */
package com.solnolix.communities.ui.bottom_sheet;

import android.view.View;

public final class AudioRecordSecondaryClickListener implements View.OnClickListener {
    public final int type;
    public final AudioRecordBS sheet;

    public AudioRecordSecondaryClickListener(AudioRecordBS audioRecordBS, int i) {
        this.type = i;
        this.sheet = audioRecordBS;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0, 1 and 2 are matched explicitly. Every other value reaches the default branch.
        switch (this.type) {
            case 0:
                AudioRecordBS.initPreviewTab$lambda$83(this.sheet, view);
                break;
            case 1:
                AudioRecordBS.bindRecordTabSecondaryListeners$lambda$47(this.sheet, view);
                break;
            case 2:
                AudioRecordBS.initMetronomeTab$lambda$68(this.sheet, view);
                break;
            // This default branch also covers any type outside 0 to 2.
            default:
                AudioRecordBS.initRecordTab$lambda$36(this.sheet, view);
                break;
        }
    }
}
