/*
 * Holds a row's root ConstraintLayout and its image view as two final references, set once through
 * the constructor.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PreviewRowViews {
    public final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public PreviewRowViews(ConstraintLayout rootView, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }
}
