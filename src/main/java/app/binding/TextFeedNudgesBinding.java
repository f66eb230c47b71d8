/*
 * Holds the eleven child views of the text_feed_nudges layout and its root as final fields, so
 * callers reach them without looking up ids again. inflate builds the view tree and always passes
 * it to bind. bind finds each child by id, throws at once if any is absent, and casts each found
 * view to its field type. The id array, the views array and the constructor arguments share one
 * order, so any change to the layout's views must touch all three in step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solnolix.R;
import com.solnolix.communities.ui.home.adapter.CustomEditTextWithBackPressEvent;
import com.solnolix.communities.ui.home.adapter.nudges.NudgesSuccessView;
import com.solnolix.utils.custom.CircleImageView;

/**
 * View holder of text_feed_nudges.xml, the profile-update nudge row; bind looks its views up by id.
 */
public final class TextFeedNudgesBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so a layout whose top view is of
     * another type fails with ClassCastException there.
     */
    @NonNull
    public final ConstraintLayout root;
    public final AppCompatTextView txtTitle;
    public final CircleImageView imgProfile;
    public final ImageView closeBtn;
    public final CustomEditTextWithBackPressEvent etBio;
    public final CustomEditTextWithBackPressEvent etName;
    public final ConstraintLayout spinnerBox;
    public final AppCompatSpinner selectSkills;
    public final ImageView downArrow;
    public final AppCompatTextView submit;
    public final ProgressBar progressLoader;
    public final NudgesSuccessView successView;

    public TextFeedNudgesBinding(@NonNull ConstraintLayout root, AppCompatTextView txtTitle, CircleImageView imgProfile,
            ImageView closeBtn, CustomEditTextWithBackPressEvent etBio, CustomEditTextWithBackPressEvent etName,
            ConstraintLayout spinnerBox, AppCompatSpinner selectSkills, ImageView downArrow, AppCompatTextView submit,
            ProgressBar progressLoader, NudgesSuccessView successView) {
        this.root = root;
        this.txtTitle = txtTitle;
        this.imgProfile = imgProfile;
        this.closeBtn = closeBtn;
        this.etBio = etBio;
        this.etName = etName;
        this.spinnerBox = spinnerBox;
        this.selectSkills = selectSkills;
        this.downArrow = downArrow;
        this.submit = submit;
        this.progressLoader = progressLoader;
        this.successView = successView;
    }

    @NonNull
    public static TextFeedNudgesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the root is added below only when asked. A null
        // parent with attachToParent true therefore fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.text_feed_nudges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextFeedNudgesBinding bind(@NonNull View rootView) {
        // Index i of this array feeds constructor argument i+1 through views[i]; for example,
        // views[5] comes from spinner_box and becomes spinnerBox. A new view needs its id appended
        // here and its cast added at the same index below.
        int[] ids = {R.id.txt_title, R.id.img_profile, R.id.close_btn, R.id.et_bio, R.id.et_name, R.id.spinner_box,
                R.id.select_skills, R.id.down_arrow, R.id.submit, R.id.progress_loader, R.id.success_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the root's descendants, so the ids must sit inside this
            // layout and not elsewhere in the window.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The message carries the resource name of the first missing id, and no binding is
                // built in that case.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new TextFeedNudgesBinding((ConstraintLayout) rootView, (AppCompatTextView) views[0],
                (CircleImageView) views[1], (ImageView) views[2], (CustomEditTextWithBackPressEvent) views[3],
                (CustomEditTextWithBackPressEvent) views[4], (ConstraintLayout) views[5], (AppCompatSpinner) views[6],
                (ImageView) views[7], (AppCompatTextView) views[8], (ProgressBar) views[9], (NudgesSuccessView) views[10]);
    }
}
