package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class of a layout to display an image only.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {

    /**
     * The image (only).
     */
    public final ImageView image;

    /**
     * Default constructor to pass values to the base class.
     */
    public ImageOnlyBinding(Object _bindingComponent, View _root, ImageView image) {
        // Zero: this base tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
}
