/*
 * Wraps the icon, root layout and label views of the sub_navigation_item layout, with two inflate
 * entry points that create the layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    public final ImageView iconImage;
    public final RelativeLayout rootLayout;
    public final TextView labelText;
    public static final int layoutId = 0;

    public ImageTextBinding3(final Object component, final View root, final ImageView iconImage, final RelativeLayout rootLayout, final TextView labelText) {
        super(component, root, 0);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    public static ImageTextBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sub_navigation_item, parent, attachToParent, null);
    }

    /**
     * Passes a null parent and false, so the view is inflated without a parent's layout params and
     * is attached nowhere. The caller must add the root to a hierarchy itself.
     */
    public static ImageTextBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
