/*
 * Second click router for CourseCompletionFragment: the actionType given at construction chooses
 * one of four static handlers, each receiving the fragment and the clicked view.
 */
package com.solnolix.unluclass.fragments.previewclass.onCourseCompletionBottomSheet;

import android.view.View;

public final class CourseCompletionSecondaryClickListener implements View.OnClickListener {
    public CourseCompletionSecondaryClickListener(CourseCompletionFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                CourseCompletionFragment.handleWhatsAppShareClick(fragment, view);
                break;
            case 1:
                CourseCompletionFragment.handleTwitterShareClick(fragment, view);
                break;
            case 2:
                CourseCompletionFragment.handleGenericShareClick(fragment, view);
                break;
            // Catches 3 and every value not matched above, so an unexpected actionType still runs
            // handleMoreClassesClick rather than doing nothing.
            default:
                CourseCompletionFragment.handleMoreClassesClick(fragment, view);
                break;
        }
    }
    public final int actionType;
    public final CourseCompletionFragment fragment;
}
