/*
 * Builds a view-binding holder for an enrolled-class list item. inflate loads the layout
 * unattached, then looks up each required child in a fixed order. It returns a holder only when
 * every one is found; otherwise it throws, naming the first missing view. The guideline must be
 * present but is not stored, and thumbnailImage and thumbnailPreview both refer to the same image
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solnolix.R;

import androidx.viewbinding.ViewBindings;

public final class EnrolledClassItemBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView celebNameText;
    public final AppCompatTextView progressText;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView classTypeText;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView thumbnailPreview;

    /**
     * Stores the views without checking them; inflate is the path that guarantees none is null.
     */
    public EnrolledClassItemBinding(ConstraintLayout rootView,
                                    AppCompatTextView celebNameText,
                                    AppCompatTextView classProgressText,
                                    CircularProgressIndicator classProgressIndicator,
                                    AppCompatTextView classTypeText,
                                    AppCompatImageView thumbnailImage) {
        this.rootView = rootView;
        this.celebNameText = celebNameText;
        this.progressText = classProgressText;
        this.progressIndicator = classProgressIndicator;
        this.classTypeText = classTypeText;
        this.thumbnailImage = thumbnailImage;
        // This is the same view as thumbnailImage, so changes made through either field affect one
        // ImageView.
        this.thumbnailPreview = thumbnailImage;
    }

    public static EnrolledClassItemBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent) {

        // With attachToRoot false, parent only supplies layout parameters; adding the view to a
        // parent is left to the caller.
        View view = inflater.inflate(R.layout.enrolled_classview, parent, false);
        // Assumes the layout's root is a ConstraintLayout; any other root type would fail this
        // cast with ClassCastException.
        ConstraintLayout rootView = (ConstraintLayout) view;

        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.celeb_name;
        // findChildViewById searches the view's descendants and returns null when no view has the
        // id, which drives the nested checks below.
        AppCompatTextView celebNameText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.celeb_name);
        if (celebNameText != null) {
            missingId = R.id.class_progress;
            AppCompatTextView classProgressText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.class_progress);
            if (classProgressText != null) {
                missingId = R.id.class_progress_bar;
                CircularProgressIndicator classProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view,
                        R.id.class_progress_bar);
                if (classProgressIndicator != null) {
                    missingId = R.id.class_type;
                    AppCompatTextView classTypeText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.class_type);
                    if (classTypeText != null) {
                        missingId = R.id.guideline50;
                        // The Guideline is required for the binding to succeed, even though the
                        // view itself is not kept.
                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline50) != null) {
                            missingId = R.id.thumbnail_preview;
                            AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.thumbnail_preview);
                            if (thumbnailImage != null) {
                                return new EnrolledClassItemBinding(rootView, celebNameText,
                                        classProgressText, classProgressIndicator, classTypeText, thumbnailImage);
                            }
                        }
                    }
                }
            }
        }

        // missingId holds the id assigned just before the lookup that returned null. If
        // class_progress was absent, for example, it is R.id.class_progress, and its full resource
        // name goes into the message.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
