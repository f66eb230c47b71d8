/*
 * Keeps the icon, label, content container and badge container of one grid item as final fields,
 * and inflates the option_grid_item_fr layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MediaItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final RelativeLayout badgeContainer;
    public final ConstraintLayout contentContainer;
    public final TextView labelText;
    public final ImageView iconImage;

    static {
        NONE = 0;
    }

    /**
     * The constructor takes the icon first and the badge container last, which is not the field
     * order; subclasses must pass views in this order.
     */
    public MediaItemBinding(Object bindingComponent, View root, ImageView iconImage, ConstraintLayout contentContainer, TextView labelText, RelativeLayout badgeContainer) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.contentContainer = contentContainer;
        this.labelText = labelText;
        this.badgeContainer = badgeContainer;
    }

    /**
     * The returned object is the binding the library maps to this layout, so that binding must be
     * a MediaItemBinding subclass.
     */
    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.option_grid_item_fr, parent, attachToParent, null);
    }
}
