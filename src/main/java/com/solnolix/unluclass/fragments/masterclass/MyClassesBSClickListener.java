package com.solnolix.unluclass.fragments.masterclass;

import android.view.View;

/**
 * Type 0 reloads the sheet's lists, as its retry button does. Any other value, not only 1, closes
 * the sheet, as its close button does.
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
                myClassesBS.initData();
                return;
            default:
                myClassesBS.dismissAllowingStateLoss();
                return;
        }
    }

    public MyClassesBSClickListener(MyClassesBS myClassesBS, int i) {
        this.type = i;
        this.sheet = myClassesBS;
    }
}
