/*
 * Immutable holder for an image view and a ConstraintLayout. The constructor takes the image
 * first, the reverse of the field order.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageLayoutPair {

    public final ConstraintLayout layout;
    public final AppCompatImageView image;

    public ImageLayoutPair(AppCompatImageView image, ConstraintLayout layout) {
        this.layout = layout;
        this.image = image;
    }
}
