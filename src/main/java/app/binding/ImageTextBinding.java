package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Declares a binding base for the sub-group item layout that holds an icon, a container and a
 * label. The inflate helper builds it through the library.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;


    public final ImageView icon;

    public final RelativeLayout layout;

    public final TextView label;

    public ImageTextBinding(Object component, View view, ImageView icon, RelativeLayout layout, TextView label) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields.
        super(component, view, 0);
        this.icon = icon;
        this.layout = layout;
        this.label = label;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout with the default binding component. The library's object for that
        // layout must be an ImageTextBinding, or the returned value throws ClassCastException at
        // this return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_sub_group_item, parent, attachToParent, null);
    }
}
