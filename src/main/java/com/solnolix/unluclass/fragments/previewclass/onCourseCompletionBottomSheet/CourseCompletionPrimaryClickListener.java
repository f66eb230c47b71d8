/*
 * Routes clicks from several course-completion buttons to static handlers on
 * CourseCompletionFragment, passing along the fragment and the clicked view. The actionType fixed
 * at construction picks the handler, so one class serves five buttons.
 */
package com.solnolix.unluclass.fragments.previewclass.onCourseCompletionBottomSheet;

import android.view.View;

public final class CourseCompletionPrimaryClickListener implements View.OnClickListener {
    public CourseCompletionPrimaryClickListener(CourseCompletionFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                CourseCompletionFragment.handleMasterClassClick(fragment, view);
                break;
            case 1:
                CourseCompletionFragment.handleInstagramShareClick(fragment, view);
                break;
            case 2:
                CourseCompletionFragment.handleLinkedInShareClick(fragment, view);
                break;
            case 3:
                CourseCompletionFragment.handleDismissClick(fragment, view);
                break;
            // Any actionType other than 0 to 3, such as 4 or -1, ends up here.
            default:
                CourseCompletionFragment.handleCertificateDownloadClick(fragment, view);
                break;
        }
    }
    public final int actionType;
    public final CourseCompletionFragment fragment;
}
