package com.solnolix.unluclass.fragments.masterclass;

import android.view.View;

/**
 * Type 0 runs the retry handler. Any other value, not only 1, runs the close handler. Both receive
 * the sheet and the clicked view.
 */
public final class MyClassesBSClickListener implements View.OnClickListener {
    public final int type;
    public final MyClassesBS sheet;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MyClassesBS myClassesBS = this.sheet;
        switch (i) {
            case 0:
                MyClassesBS.onRetryClick(myClassesBS, view);
                return;
            default:
                MyClassesBS.onCloseClick(myClassesBS, view);
                return;
        }
    }

    public MyClassesBSClickListener(MyClassesBS myClassesBS, int i) {
        this.type = i;
        this.sheet = myClassesBS;
    }
}
