/*
 * Keeps the views of a course card in one immutable holder: a title, an image, a key-points label
 * and the container that holds the key points. The constructor copies its arguments into public
 * final fields without checks, so the adapter that looks the views up decides whether any of them
 * is null. titleText is a plain TextView rather than an AppCompat one.
 */
package app.binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder of the views of other_courses_item_view.xml, which the adapter looks up and hands in.
 */
public final class OtherCoursesBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView keyPointsText;
    public final AppCompatImageView imgView;
    public final LinearLayoutCompat keyPointsContainer;
    public final TextView titleText;

    public OtherCoursesBinding(ConstraintLayout root, AppCompatTextView keyPointsText, AppCompatImageView imgView, LinearLayoutCompat keyPointsContainer, TextView titleText) {
        this.root = root;
        this.keyPointsText = keyPointsText;
        this.imgView = imgView;
        this.keyPointsContainer = keyPointsContainer;
        this.titleText = titleText;
    }
}
